package binder;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {

    private ParcelHelper() {
    }

    /** Writes the interface's binder, or null for no interface. */
    public static void writeStrongInterface(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
