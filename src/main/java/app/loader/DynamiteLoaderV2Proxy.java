/*
 * Client side of the second loader interface. Both methods write the same four arguments in the
 * same order: wrapped object, string, int, then the second wrapped object. They differ only in
 * transaction code. WrapperParcelReader reads the returned binder and recycles the reply.
 */
package app.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.ParcelHelper;
import app.wrapper.ObjectWrapper;

public final class DynamiteLoaderV2Proxy extends BaseProxy
    implements DynamiteLoaderV2
{

    
    public DynamiteLoaderV2Proxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }



        public final ObjectWrapper loadModuleWithContext(ObjectWrapper wrappedObject, String s, int i, ObjectWrapper wrappedObject1)
        throws RemoteException
    {
        Parcel parcel = obtainData();
        ParcelHelper.writeStrongInterface(parcel, wrappedObject);
        parcel.writeString(s);
        parcel.writeInt(i);
        ParcelHelper.writeStrongInterface(parcel, wrappedObject1);
        // Code 3 is loadModuleWithContext and code 2 is loadModuleLocal. Swapping them would run
        // the other remote method with identical arguments.
        Parcel parcel1 = transact(3, parcel);
        return WrapperParcelReader.readWrapper(parcel1);
    }

    public final ObjectWrapper loadModuleLocal(ObjectWrapper wrappedObject, String s, int i, ObjectWrapper wrappedObject1)
        throws RemoteException
    {
        Parcel parcel = obtainData();
        ParcelHelper.writeStrongInterface(parcel, wrappedObject);
        parcel.writeString(s);
        parcel.writeInt(i);
        ParcelHelper.writeStrongInterface(parcel, wrappedObject1);
        Parcel parcel1 = transact(2, parcel);
        return WrapperParcelReader.readWrapper(parcel1);
    }
}
