/*
 * Holds one ModuleLoader and one VersionHelper, created once when the class is initialized and
 * shared from then on.
 */
package app.module.loader;

import helpers.VersionHelper;

public final class LoaderHolder {
    public static final ModuleLoader moduleLoader = new ModuleLoader();
    public static final VersionHelper versionHelper = new VersionHelper();
}
