package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

/**
 * Binder interface whose proxy calls use transaction code 2 for warmUp and 3 for newSession. The
 * serving side must use the same codes.
 */
public interface ICustomTabsService extends IInterface {

    boolean newSession(ICustomTabsCallback customTabsCallback) throws RemoteException;

    boolean warmUp(long l) throws RemoteException;


    public static abstract class Stub extends Binder implements ICustomTabsService {

        public static ICustomTabsService asInterface(IBinder iBinder) {
            if(iBinder == null) return null;
            else {
                // In the same process the local object is returned directly. Otherwise calls go
                // through a Proxy over the binder. The descriptor must match the one written in
                // each call.
                IInterface iInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
                return (iInterface != null && iInterface instanceof ICustomTabsService) ? (ICustomTabsService) iInterface : new Proxy(iBinder);
            }
        }

        private static class Proxy implements ICustomTabsService {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean warmUp(long flags) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token lets the receiver check that the call is for this descriptor.
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeLong(flags);
                    // Flag 0 makes the call block until the reply arrives.
                    remote.transact(2, _data, _reply, 0);
                    // Rethrows a failure reported by the remote side before the result is read.
                    _reply.readException();
                    // Any nonzero int means true.
                    return 0 != _reply.readInt();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean newSession(ICustomTabsCallback customTabsCallback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback is sent as a null binder.
                    _data.writeStrongBinder(customTabsCallback != null ? customTabsCallback.asBinder() : null);
                    remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    return 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }

    }

}
