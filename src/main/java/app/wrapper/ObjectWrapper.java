/*
 * Binder interface for a wrapped object, with a stub base class and a nested proxy that both use
 * the same descriptor string. asInterface is the entry point for turning an IBinder into an
 * ObjectWrapper.
 */
package app.wrapper;

import android.os.IBinder;
import android.os.IInterface;

import binder.BaseProxy;
import binder.BaseStub;

public interface ObjectWrapper
    extends IInterface
{
    public static class ObjectWrapperStub extends BaseStub implements ObjectWrapper
    {

        public static final class ObjectWrapperProxy extends BaseProxy
            implements ObjectWrapper
        {

            public ObjectWrapperProxy(IBinder ibinder)
            {
                super(ibinder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }


        /**
         * Returns null for a null binder. If queryLocalInterface finds a local ObjectWrapper, it
         * is returned directly. Otherwise the binder is wrapped in a new ObjectWrapperProxy.
         */
        public static ObjectWrapper asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if(iinterface instanceof ObjectWrapper)
                return (ObjectWrapper)iinterface;
            else
                return new ObjectWrapperProxy(ibinder);
        }

        public ObjectWrapperStub()
        {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }


}
