/*
 * Declares the binder calls a loader service offers: two return a wrapped object for a module
 * named by a string, two return module version numbers, and one returns the service's own version.
 */
package app.loader;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ObjectWrapper;

public interface DynamiteLoader
 extends IInterface {
    public ObjectWrapper loadModuleContext(ObjectWrapper wrappedObject, String s, int i)throws RemoteException;
    public ObjectWrapper loadModuleContextFallback(ObjectWrapper wrappedObject, String s, int i)throws RemoteException;
    public int getLocalModuleVersion(ObjectWrapper wrappedObject, String s, boolean flag) throws RemoteException;
    public int getRemoteModuleVersion(ObjectWrapper wrappedObject, String s, boolean flag) throws RemoteException;
    public int getVersion() throws RemoteException;

}
