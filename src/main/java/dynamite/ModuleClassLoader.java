package dynamite;

import dalvik.system.PathClassLoader;

/**
 * The module class loader before API 29.
 */
public final class ModuleClassLoader extends PathClassLoader {
    public ModuleClassLoader(String path, ClassLoader parent) {
        super(path, parent);
    }
}
