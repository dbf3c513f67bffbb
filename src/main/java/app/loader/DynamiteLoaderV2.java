/*
 * Declares a second loader binder interface whose two calls each take two wrapped objects, a
 * string and an int, and return a wrapped object.
 */
package app.loader;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ObjectWrapper;

public interface DynamiteLoaderV2
 extends IInterface
{

    public abstract ObjectWrapper loadModuleWithContext(ObjectWrapper wrappedObject, String s, int i, ObjectWrapper wrappedObject1) throws RemoteException;
    public abstract ObjectWrapper loadModuleLocal(ObjectWrapper wrappedObject, String s, int i, ObjectWrapper wrappedObject1) throws RemoteException;

}
