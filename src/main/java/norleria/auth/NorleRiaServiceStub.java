/*
 * Base class for a local NorleRiaService implementation; its static asInterface turns an IBinder
 * into a NorleRiaService.
 */
package norleria.auth;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.auth.zzb;

public abstract class NorleRiaServiceStub extends zzb implements NorleRiaService {
    public static NorleRiaService asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.account.INorleRiaService");
        // A binder in the same process that already implements the interface is returned as is;
        // any other binder is wrapped in a NorleRiaServiceProxy.
        if (queryLocalInterface instanceof NorleRiaService) {
            return (NorleRiaService) queryLocalInterface;
        }
        return new NorleRiaServiceProxy(iBinder);
    }

    protected NorleRiaServiceStub() {
        super(null);
    }
}
