/*
 * Wraps an IBinder and implements NorleRiaService by packing each call's arguments into a Parcel.
 * Each method obtains the parcel from zza(), writes the callbacks first and its own argument
 * second, and passes the parcel to zzc with a per-method code: 1 for setNorleRiaEnabled, 2 for
 * fetchAccountByName and 3 for addNorleRia.
 */
package norleria.auth;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.auth.zza;
import com.google.android.gms.internal.auth.zzc;

public final class NorleRiaServiceProxy extends zza implements NorleRiaService {
    public NorleRiaServiceProxy(IBinder iBinder) {
        // This descriptor must equal the one NorleRiaServiceStub.asInterface queries.
        super(iBinder, "com.google.android.gms.auth.account.INorleRiaService");
    }

    @Override
    public final void addNorleRia(NorleRiaCallbacks norleRiaCallbacks, Account account) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzd(parcel, norleRiaCallbacks);
        // Parcel data is read back sequentially, so the callbacks must stay ahead of the account.
        zzc.zzc(parcel, account);
        zzc(3, parcel);
    }

    @Override
    public final void fetchAccountByName(NorleRiaCallbacks norleRiaCallbacks, String accountName) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzd(parcel, norleRiaCallbacks);
        parcel.writeString(accountName);
        zzc(2, parcel);
    }

    @Override
    public final void setNorleRiaEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = zza();
        int ignored = zzc.zza;
        // The boolean travels as an int: true writes 1, false writes 0.
        parcel.writeInt(enabled ? 1 : 0);
        zzc(1, parcel);
    }
}
