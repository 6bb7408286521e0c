/*
 * LiveData observer that forwards each new value to a static handler on the
 * AuthorizingPaymentActivity. The type code picks both the handler and the cast: 0 for an
 * authentication status, 1 for a Boolean, 2 for a SolvilixException, and any other code for a
 * TransactionStatus.
 */
package co.solvilix.android.ui;

import androidx.lifecycle.Observer;

import co.solvilix.android.SolvilixException;
import co.solvilix.android.models.Authentication;

public final class AuthorizingPaymentObserver implements Observer {
    public final int type;
    public final AuthorizingPaymentActivity activity;

    public AuthorizingPaymentObserver(AuthorizingPaymentActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        int nType = this.type;
        AuthorizingPaymentActivity activity = this.activity;
        switch (nType) {
            case 0:
                AuthorizingPaymentActivity.i(activity, (Authentication.AuthenticationStatus)object);
                return;
            case 1:
                AuthorizingPaymentActivity.l(activity, (Boolean)object);
                return;
            case 2:
                AuthorizingPaymentActivity.j(activity, (SolvilixException)object);
                return;
            default:
                AuthorizingPaymentActivity.k(activity, (TransactionStatus)object);
        }
    }
}
