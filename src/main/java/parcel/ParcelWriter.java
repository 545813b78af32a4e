/*
 * Writes a binder into a parcel as a strong binder reference.
 */
package parcel;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelWriter {
    public static void writeBinder(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
