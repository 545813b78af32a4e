// Stand-in for Google Play services, which is not here: its module provider and module loader.
// A test registers it as the provider of dynamite.RemoteModules.AUTHORITY (and installs the
// package); it answers from the modules and loader version that the test fills in.
package hosts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import wrapper.BinderWrapper;

public final class PlayServices extends ContentProvider {
    // Installed modules: name to version.
    public static final Map<String, Integer> modules = new HashMap<>();
    public static String modulePath = "";
    // The loader's interface version; 0 for no loader. A loader knows only its version's calls.
    public static int loaderVersion = 3;
    public static boolean loaderDead;

    private static MatrixCursor row(String module) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"version", "path"});
        if (modules.containsKey(module)) {
            cursor.addRow(new Object[] {modules.get(module), modulePath});
        }
        return cursor;
    }

    private final Binder loader = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (loaderDead) {
                throw new DeadObjectException();
            }
            if (code == 6) {
                reply.writeInt(loaderVersion);
            } else if (code == 7 && loaderVersion >= 3) {
                data.readStrongBinder();
                reply.writeStrongBinder(new BinderWrapper(row(data.readString())));
            } else if (code == (loaderVersion == 2 ? 5 : 3) && loaderVersion < 3) {
                data.readStrongBinder();
                reply.writeInt(modules.getOrDefault(data.readString(), 0));
            } else {
                return false;
            }
            return true;
        }
    };

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle reply = new Bundle();
        if (method.equals("getLoader") && loaderVersion > 0) {
            reply.putBinder("loader", loader);
        }
        return reply;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return row(uri.getLastPathSegment());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
