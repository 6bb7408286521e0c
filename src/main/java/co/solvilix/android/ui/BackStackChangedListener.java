/*
 * Relays each back-stack change from a FragmentManager to a static handler on the stored target,
 * with the type code choosing the handler.
 */
package co.solvilix.android.ui;

import androidx.fragment.app.FragmentManager;

/**
 * Back-stack listener; type 0 expects an SolvilixFragment and every other value expects a
 * PaymentCreatorActivity.
 */
public final class BackStackChangedListener implements FragmentManager.OnBackStackChangedListener {
    public final int type;
    public final Object target;

    public BackStackChangedListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onBackStackChanged() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // The target is cast unchecked, so a target that does not match its type code
                // fails with ClassCastException on the first back-stack change.
                SolvilixFragment.b((SolvilixFragment)target);
                return;
            default:
                PaymentCreatorActivity.h((PaymentCreatorActivity)target);
        }
    }
}
