package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.BinderWrapper;

/**
 * Talks to Google Play services' module loader over its binder.
 */
public final class LoaderBinder {
    private final IBinder binder;

    LoaderBinder(IBinder binder) {
        this.binder = binder;
    }

    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    /** Sends the parcel as transaction code and returns the reply; the caller recycles it. */
    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Transaction 7: the module's version as a wrapped cursor. */
    public IBinder queryVersionCursor(BinderWrapper context, boolean newestAvailable, Long requestStartTime)
            throws RemoteException {
        Parcel data = obtainParcel();
        data.writeStrongBinder(context);
        data.writeString(RemoteModules.MODULE);
        data.writeInt(newestAvailable ? 1 : 0);
        data.writeLong(requestStartTime);
        Parcel reply = transact(data, 7);
        IBinder cursor = reply.readStrongBinder();
        reply.recycle();
        return cursor;
    }
}
