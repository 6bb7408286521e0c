/*
 * Static helpers that each write one dependency straight into a field of a transaction details
 * fragment. The fragment must exist before they run, and its fields must be reachable from this
 * package for the assignments to compile.
 */
package payment.transactiondetails.injection;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util4.DeviceUtils;
import app.util4.UserPreferences;
import com.garteren.android.payment.presentation.scene.transactionDetails.controller.TransactionDetailsController;
import com.garteren.android.payment.presentation.scene.transactionDetailsV2.TransactionDetailsFragment;

import javax.inject.Provider;

public final class TransactionDetailsInjector {

    public static void injectIdentityUtil(TransactionDetailsFragment fragment, UserPreferences identityUtil) {
        fragment.identityUtil = identityUtil;
    }

    public static void injectToolUtil(TransactionDetailsFragment fragment, DeviceUtils toolUtil) {
        fragment.toolUtil = toolUtil;
    }

    public static void injectMController(TransactionDetailsFragment fragment, TransactionDetailsController controller) {
        fragment.mController = controller;
    }

    /**
     * Stores the provider itself rather than a layout manager, leaving it to the fragment when to
     * get one.
     */
    public static void injectLinearLayoutManager(TransactionDetailsFragment fragment, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        fragment.linearLayoutManager = linearLayoutManagerProvider;
    }

}
