/*
 * Static helpers that write each dependency into the matching field of a transaction details
 * fragment. Each method sets one field and touches nothing else, so the calls can happen in any
 * order once the fragment exists.
 */
package payment.transactiondetails;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.payment.presentation.scene.transactionDetails.TransactionDetailsFragment;
import com.garteren.android.payment.presentation.scene.transactionDetails.controller.TransactionDetailsController;

import app.util4.DeviceUtils;
import app.util4.UserPreferences;

public final class TransactionDetailsInjectors {
    public static void injectMController(TransactionDetailsFragment instance, TransactionDetailsController controller) {
        instance.mController = controller;
    }

    /**
     * Stores the Provider rather than a layout manager, so the fragment obtains an instance
     * whenever it calls get.
     */
    public static void injectLinearLayoutManager(TransactionDetailsFragment instance, javax.inject.Provider<LinearLayoutManager> layoutManager) {
        instance.linearLayoutManager = layoutManager;
    }

    public static void injectToolUtil(TransactionDetailsFragment instance, DeviceUtils toolUtil) {
        instance.toolUtil = toolUtil;
    }

    public static void injectIdentityUtil(TransactionDetailsFragment instance, UserPreferences identityUtil) {
        instance.identityUtil = identityUtil;
    }
}
