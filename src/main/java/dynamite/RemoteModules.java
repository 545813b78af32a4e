package dynamite;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

/**
 * The loader choice and per-thread state that ModuleLoader reads and writes, and the calls that
 * reach Google Play services through the package manager and its content provider.
 */
public final class RemoteModules {
    public static final String PACKAGE = "com.google.android.gms";
    // The provider answers a query on content://AUTHORITY/<module> with one row: the module's
    // version and its path, and the call "getLoader" with the loader's binder under "loader".
    public static final String AUTHORITY = "com.google.android.gms.chimera";
    public static final String MODULE = "com.google.android.gms.providerinstaller.dynamite";
    // The class that a V2 loader's class loader provides.
    public static final String V2_LOADER = "com.google.android.gms.dynamiteloader.DynamiteLoaderV2";

    public static Boolean useV2Loader;
    public static boolean v2Disabled;
    public static String modulePath;
    public static Object v2Loader;
    public static final ThreadLocal<ModuleState> moduleState = new ThreadLocal<>();
    public static final ThreadLocal<Long> requestStartTime = ThreadLocal.withInitial(() -> 0L);

    public static boolean canLoadRemote(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The installed version of the module; readModulePath also keeps its path in modulePath. */
    public static int fetchRemoteVersion(Context context, boolean newestAvailable, boolean readModulePath)
            throws ModuleLoadException {
        Uri uri = Uri.parse("content://" + AUTHORITY + "/" + MODULE + "?newest=" + newestAvailable);
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                throw new ModuleLoadException("Failed to connect to dynamite module ContentResolver.", null);
            }
            if (readModulePath) {
                modulePath = cursor.getString(1);
            }
            return cursor.getInt(0);
        }
    }

    /** Sets up the V2 loader that the class loader provides, and caches the class loader. */
    public static void initLoader(ClassLoader classLoader) throws ModuleLoadException {
        try {
            v2Loader = classLoader.loadClass(V2_LOADER).getConstructor().newInstance();
            LoaderCache.cachedLoader = classLoader;
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new ModuleLoadException("Failed to instantiate dynamite loader", e);
        }
    }

    /** Google Play services' module loader, or null when there is none. */
    public static LoaderBinder getLoader(Context context) {
        try {
            Bundle reply = context.getContentResolver().call(Uri.parse("content://" + AUTHORITY), "getLoader", null, null);
            IBinder binder = reply == null ? null : reply.getBinder("loader");
            return binder == null ? null : new LoaderBinder(binder);
        } catch (IllegalArgumentException e) {
            // No provider answers for the authority.
            return null;
        }
    }
}
