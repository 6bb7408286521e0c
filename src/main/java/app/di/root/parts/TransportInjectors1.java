/*
 * Registers fragment-level injectors for the pickup location selector, booking confirmation and
 * transport history screens. Each runs the base injection first and then fills the fragment's
 * fields. These include a list controller built from the fragment's context, a layout manager
 * provider, and lookups such as UserPreferences and MainState from the scope.
 */
package app.di.root.parts;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.RemoteConfigAccessor;
import app.di.root.Registry;
import app.di.root.Scope;
import app.registration.MainState;
import app.transport.confirmation.BookingConfirmationFragmentComponent;
import app.util4.UserPreferences;

import com.garteren.android.transport.presentation.scene.bookingConfirmation.controller.BookingConfirmationController;
import com.garteren.android.transport.presentation.scene.history.controller.TransportActivityHistoryController;
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.controller.PickupLocationSelectorController;

import javax.inject.Provider;

import history.TransportHistoryComponent;
import transport.pickup.PickupLocationSelectorComponent;

/** Transport's DI table, screens: the fields of each transport screen and their view models (those
 *  whose classes compile already are in {@link TransportInjectors2}; the ride activity screen's in
 *  {@link TransportInjectors3}). */
public final class TransportInjectors1 implements Registry.PartInjectors {

    /**
     * Returns a provider rather than a manager: each get builds a new LinearLayoutManager and
     * reads the fragment's context only then, so requireContext throws if the fragment is not
     * attached at that moment.
     */
    private static Provider<LinearLayoutManager> layoutManager(Scope s) {
        return () -> new LinearLayoutManager(s.fragment.requireContext());
    }

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, PickupLocationSelectorComponent.class, s -> (PickupLocationSelectorComponent) f -> {
            CoreInjectors.injectBase(f, s);
            // The controller is built from f.requireContext(), so this injector must run while the
            // fragment is attached to a context.
            f.mController = new PickupLocationSelectorController(f.requireContext());
            f.linearLayoutManager = layoutManager(s);
            f.identityUtil = s.get(UserPreferences.class);
        });
        r.injector(Registry.Level.FRAGMENT, BookingConfirmationFragmentComponent.class, s -> (BookingConfirmationFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            f.linearLayoutManager = layoutManager(s);
            f.mainState = s.get(MainState.class);
            f.identityUtil = s.get(UserPreferences.class);
            f.firebaseRemoteConfigManager = s.get(RemoteConfigAccessor.class);
            f.mController = new BookingConfirmationController(f.requireContext());
        });
        r.injector(Registry.Level.FRAGMENT, TransportHistoryComponent.class, s -> (TransportHistoryComponent) f -> {
            CoreInjectors.injectBase(f, s);
            // This controller also receives a Handler bound to the main looper and the user
            // preferences, in addition to the context.
            f.mController = new TransportActivityHistoryController(f.requireContext(),
                    new Handler(Looper.getMainLooper()), s.get(UserPreferences.class));
            f.mLinearLayoutManager = layoutManager(s);
        });

    }
}
