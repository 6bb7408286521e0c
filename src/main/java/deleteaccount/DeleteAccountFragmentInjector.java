package deleteaccount;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.registration.MainState;

import com.garteren.android.base.presentation.scene.setting.deleteAccount.DeleteAccountFragment;
import com.garteren.android.base.presentation.scene.setting.deleteAccount.controller.DeleteAccountController;

import javax.inject.Provider;

/**
 * Static setters that write each dependency straight into a fragment field.
 */
public final class DeleteAccountFragmentInjector {
    /**
     * Stores the Provider wrapper itself rather than a LinearLayoutManager instance.
     */
    public static void injectLinearLayoutManager(DeleteAccountFragment instance,
                                                 Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        instance.linearLayoutManagerProvider = (linearLayoutManagerProvider);
    }

    public static void injectMainState(DeleteAccountFragment instance, MainState mainState) {
        instance.mainState = (mainState);
    }

    /**
     * The method name says mController, but the value goes into the controller field.
     */
    public static void injectMController(DeleteAccountFragment instance,
                                         DeleteAccountController mController) {
        instance.controller = (mController);
    }

    public static void injectAnalyticManager(DeleteAccountFragment instance,
                                             AnalyticsTracker analyticsTracker) {
        instance.analyticManager = (analyticsTracker);
    }
}
