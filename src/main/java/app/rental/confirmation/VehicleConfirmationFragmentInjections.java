/*
 * Static setters that each write one dependency straight into a VehicleConfirmationFragment field.
 * They write distinct fields, so they can run in any order, and none checks its argument for null.
 */
package app.rental.confirmation;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.registration.MainState;
import app.util4.UserPreferences;
import com.garteren.android.payment.presentation.scene.paymentConfirmation.controller.PaymentConfirmationController;
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment;
import javax.inject.Provider;

public final class VehicleConfirmationFragmentInjections {
    public static void injectAnalyticManager(VehicleConfirmationFragment instance,
                                             AnalyticsTracker analyticManager) {
        instance.analyticManager = analyticManager;
    }

    public static void injectController(VehicleConfirmationFragment instance,
                                        PaymentConfirmationController controller) {
        instance.controller = controller;
    }

    /**
     * The UserPreferences argument is stored in the field named identityUtil.
     */
    public static void injectIdentityUtil(VehicleConfirmationFragment instance,
                                          UserPreferences preferences) {
        instance.identityUtil = preferences;
    }

    /**
     * Stores the provider itself, not a layout manager, so no manager is created here; one comes
     * only from a later get() on the stored provider.
     */
    public static void injectLinearLayoutManager(VehicleConfirmationFragment instance,
                                                 Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        instance.linearLayoutManager = linearLayoutManagerProvider;
    }

    public static void injectMainState(VehicleConfirmationFragment instance, MainState mainState) {
        instance.mainState = mainState;
    }
}
