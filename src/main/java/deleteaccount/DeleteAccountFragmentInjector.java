/*
 * Each static helper assigns one dependency to a field of an existing DeleteAccountFragment. There
 * is no null check, and a later call overwrites an earlier one.
 */
package deleteaccount;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.registration.MainState;

import com.garteren.android.base.presentation.scene.setting.deleteAccount.DeleteAccountFragment;
import com.garteren.android.base.presentation.scene.setting.deleteAccount.controller.DeleteAccountController;

import javax.inject.Provider;

public final class DeleteAccountFragmentInjector {
    /**
     * Stores the Provider wrapper itself rather than a LinearLayoutManager instance.
     */
    public static void injectLinearLayoutManager(DeleteAccountFragment instance,
                                                 Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        // The field named linearLayoutManager must be declared with a type that accepts
        // Provider<LinearLayoutManager>, since only then does this assignment compile.
        instance.linearLayoutManager = (linearLayoutManagerProvider);
    }

    public static void injectMainState(DeleteAccountFragment instance, MainState mainState) {
        instance.mainState = (mainState);
    }

    /**
     * Writes the fragment's mController field.
     */
    public static void injectMController(DeleteAccountFragment instance,
                                         DeleteAccountController mController) {
        instance.mController = (mController);
    }

    public static void injectAnalyticManager(DeleteAccountFragment instance,
                                             AnalyticsTracker analyticsTracker) {
        // The AnalyticsTracker goes into the field named analyticManager, the same field name the
        // verify-phone fragments use.
        instance.analyticManager = (analyticsTracker);
    }
}
