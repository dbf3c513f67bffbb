// Stand-in for the module-loader service of the phone's Play services, a host program that
// can't be had here. It answers the calls of app.loader's proxies from the modules it is given.
// See README, "Stand-ins".
package dynamite;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

import app.wrapper.ObjectWrapper;

/**
 * Under {@link #V1}: 2 and 4 load a module, 3 and 5 give a module's version, 6 its own version.
 * Under {@link #V2}: 2 and 3 load a module. A load answers an ObjectWrapper binder for a module
 * held at a version not below the one asked, else null; a module not held has version 0.
 */
public class ModuleLoaderBinder extends Binder {
    public static final String V1 = "com.google.android.gms.dynamite.IDynamiteLoader";
    public static final String V2 = "com.google.android.gms.dynamite.IDynamiteLoaderV2";

    private final String descriptor;
    private final int version;
    private final Map<String, Integer> modules;

    public ModuleLoaderBinder(String descriptor, int version, Map<String, Integer> modules) {
        this.descriptor = descriptor;
        this.version = version;
        this.modules = modules;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean v2 = descriptor.equals(V2);
        boolean load = v2 ? code == 2 || code == 3 : code == 2 || code == 4;
        boolean moduleVersion = !v2 && (code == 3 || code == 5);
        boolean ownVersion = !v2 && code == 6;
        if (!load && !moduleVersion && !ownVersion) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        reply.writeNoException();
        if (ownVersion) {
            reply.writeInt(version);
            return true;
        }
        data.readStrongBinder();
        Integer held = modules.get(data.readString());
        int asked = data.readInt();
        if (moduleVersion) {
            reply.writeInt(held == null ? 0 : held);
        } else {
            reply.writeStrongBinder(held != null && held >= asked ? new ObjectWrapper.ObjectWrapperStub() : null);
        }
        return true;
    }
}
