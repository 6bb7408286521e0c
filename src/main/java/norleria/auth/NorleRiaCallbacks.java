package norleria.auth;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Passed into NorleRiaService calls; each result method may throw RemoteException.
 */
public interface NorleRiaCallbacks extends IInterface {
    void onAccountResult(Account account) throws RemoteException;

    void onStatusResult(boolean status) throws RemoteException;
}
