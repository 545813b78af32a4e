package dynamite;

/**
 * The V2 class loader that RemoteModules.initLoader last set up.
 */
public final class LoaderCache {
    static volatile ClassLoader cachedLoader;

    public static ClassLoader getCachedLoader() {
        return cachedLoader;
    }
}
