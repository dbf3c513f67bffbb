/*
 * Client side of the loader interface. Each method writes its arguments into a request parcel in a
 * fixed order, sends it under its own transaction code and unpacks the reply. The version calls
 * read one int and recycle the reply themselves. The two module calls hand reading and recycling
 * to WrapperParcelReader.
 */
package app.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.ParcelHelper;
import app.wrapper.ObjectWrapper;

public final class DynamiteLoaderProxy extends BaseProxy 
    implements DynamiteLoader
{

    public DynamiteLoaderProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final int getLocalModuleVersion(ObjectWrapper wrappedObject, String s, boolean flag)
        throws RemoteException
    {
        Parcel parcel = obtainData();
        ParcelHelper.writeStrongInterface(parcel, wrappedObject);
        parcel.writeString(s);
        // The boolean is sent as an int, 1 for true and 0 for false, because the types and order
        // written must match what the receiving side reads.
        parcel.writeInt(flag ? 1 : 0);
        // The codes do not follow declaration order: 2 is loadModuleContext, 3 local version, 4
        // the fallback load, 5 remote version and 6 the service version. Changing a code would
        // reach a different remote method.
        Parcel parcel1 = transact(3, parcel);
        int i = parcel1.readInt();
        parcel1.recycle();
        return i;
    }

    public final int getRemoteModuleVersion(ObjectWrapper wrappedObject, String s, boolean flag)
        throws RemoteException
    {
        Parcel parcel = obtainData();
        ParcelHelper.writeStrongInterface(parcel, wrappedObject);
        parcel.writeString(s);
        parcel.writeInt(flag ? 1 : 0);
        Parcel parcel1 = transact(5, parcel);
        int i = parcel1.readInt();
        parcel1.recycle();
        return i;
    }

    public final ObjectWrapper loadModuleContext(ObjectWrapper wrappedObject, String s, int i)throws RemoteException
    {
        Parcel parcel = obtainData();
        ParcelHelper.writeStrongInterface(parcel, wrappedObject);
        parcel.writeString(s);
        parcel.writeInt(i);
        Parcel parcel1 = transact(2, parcel);
        // readWrapper recycles the reply, so the parcel must not be touched after this call.
        return WrapperParcelReader.readWrapper(parcel1);
    }

    public final ObjectWrapper loadModuleContextFallback(ObjectWrapper wrappedObject, String s, int i)throws RemoteException   
    {
        Parcel parcel = obtainData();
        ParcelHelper.writeStrongInterface(parcel, wrappedObject);
        parcel.writeString(s);
        parcel.writeInt(i);
        Parcel parcel1 = transact(4, parcel);
        return WrapperParcelReader.readWrapper(parcel1);
    }

    public final int getVersion()
        throws RemoteException
    {
        // No arguments are written, and the reply carries only the version int.
        Parcel parcel = transact(6, obtainData());
        int i = parcel.readInt();
        parcel.recycle();
        return i;
    }
}
