/*
 * Base for an Android Binder service that registers itself under a descriptor and routes incoming
 * calls to handleTransaction. Codes up to 0x00ffffff, the user call range, have the caller's
 * interface token checked before dispatch. Higher codes go first to Binder's own handling, such as
 * interface queries and dumps, and reach the subclass only if Binder does not handle them.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface
{

    public BinderStub( String descriptor )
    {
        // Attaching the descriptor lets queryLocalInterface return this object for in-process
        // callers.
        attachInterface( this, descriptor );
    }

    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    @Override
    public final boolean onTransact( final int code, final Parcel data, final Parcel reply,
                                     final int flags ) throws RemoteException
    {
        boolean stubTransact;
        if ( code > 0x00ff_ffff )
        {
            stubTransact = super.onTransact( code, data, reply, flags );
            if ( stubTransact )
            {
                return true;
            }
        }
        else
        {
            // Throws SecurityException if the parcel was written for a different interface
            // descriptor.
            data.enforceInterface( getInterfaceDescriptor() );
        }

        return handleTransaction( code, data, reply, flags );
    }

    public abstract boolean handleTransaction( int code, Parcel data, Parcel reply, int flags );
}
