/*
 * Turns a reply parcel's strong binder into an ObjectWrapper and recycles the parcel, so callers
 * must not read it again.
 */
package app.loader;

import android.os.Parcel;

import app.wrapper.ObjectWrapper;

public final class WrapperParcelReader
{

    public static ObjectWrapper readWrapper(Parcel parcel)
    {
        ObjectWrapper wrappedObject =  ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrappedObject;
    }

}
