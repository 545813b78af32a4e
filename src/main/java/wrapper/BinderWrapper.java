package wrapper;

import android.os.Binder;
import android.os.IBinder;

/**
 * Wraps an object as a binder, so that it can cross a binder call in this process.
 */
public final class BinderWrapper extends Binder {
    public final Object wrapped;

    public BinderWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    /** The wrapped object, or null for a binder that is no BinderWrapper. */
    public static Object unwrap(IBinder binder) {
        return binder instanceof BinderWrapper ? ((BinderWrapper) binder).wrapped : null;
    }
}
