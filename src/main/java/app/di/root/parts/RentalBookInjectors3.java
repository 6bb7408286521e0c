/*
 * Registers how the vehicle confirmation fragment gets its members: base members first, then a new
 * payment confirmation controller, the main state, user preferences, the analytics tracker and a
 * layout manager provider.
 */
package app.di.root.parts;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.di.root.Registry;
import app.registration.MainState;
import app.rental.confirmation.VehicleConfirmationComponent;
import app.rental.confirmation.VehicleConfirmationFragmentInjections;
import app.util4.UserPreferences;
import com.garteren.android.payment.presentation.scene.paymentConfirmation.controller.PaymentConfirmationController;

/**
 * Rental-book's booking confirmation screen: its fragment component's member injection.
 */
public final class RentalBookInjectors3 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, VehicleConfirmationComponent.class, s -> (VehicleConfirmationComponent) f -> {
            CoreInjectors.injectBase(f, s);
            VehicleConfirmationFragmentInjections.injectController(f, new PaymentConfirmationController());
            VehicleConfirmationFragmentInjections.injectMainState(f, s.get(MainState.class));
            VehicleConfirmationFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
            VehicleConfirmationFragmentInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            // The provider calls requireContext only when a layout manager is asked for, and
            // returns a new LinearLayoutManager each time, since one layout manager can be
            // attached to only one RecyclerView.
            VehicleConfirmationFragmentInjections.injectLinearLayoutManager(f, () -> new LinearLayoutManager(s.fragment.requireContext()));
        });
    }
}
