package dynamite;

import dalvik.system.DelegateLastClassLoader;

/**
 * Builds module class loaders with the platform's DelegateLastClassLoader (API 29 and later).
 */
public final class ApiLoaderFactory {
    // The platform loader needs nothing set up before use.
    public static void prepare() {
    }

    public static ClassLoader createLoader(ClassLoader parent, String path) {
        return new DelegateLastClassLoader(path, parent);
    }
}
