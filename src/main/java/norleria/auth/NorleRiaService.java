/*
 * Declares three remote operations, each able to throw RemoteException. addNorleRia and
 * fetchAccountByName take a NorleRiaCallbacks object alongside their argument, while
 * setNorleRiaEnabled takes only a boolean.
 */
package norleria.auth;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

public interface NorleRiaService extends IInterface {
    void addNorleRia(NorleRiaCallbacks norleRiaCallbacks, Account account) throws RemoteException;

    void fetchAccountByName(NorleRiaCallbacks norleRiaCallbacks, String accountName) throws RemoteException;

    void setNorleRiaEnabled(boolean enabled) throws RemoteException;
}
