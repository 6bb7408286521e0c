/*
 * Registers fragment injectors for the car-rental host, the car list and the booking confirmation
 * screens with the Registry. Each registration is a lambda that takes a Scope and returns the
 * screen's injector interface, which fills a fragment's members from that scope. Every injector
 * first calls CoreInjectors.injectBase and then sets the screen's own members. Shared objects come
 * from s.get, while controllers and layout managers are created by the injector itself.
 */
package app.di.root.parts;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.carlist.CarListFragmentComponent;
import app.carlist.CarListMembersInjector;
import app.di.root.Registry;
import app.di.root.Scope;
import app.injection.bookingconfirmation.BookingConfirmationFragmentInjector;
import app.injection.bookingconfirmation.BookingConfirmationFragmentMembersInjector;
import app.registration.MainState;
import app.util4.UserPreferences;
import carrental.CarRentalFragmentInjector;
import carrental.CarRentalMainStateInjector;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.controller.BookingConfirmationController;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

/**
 * Car-rental-book's screens on the booking path: the car-rental host (its tabs), the car list and
 * the booking confirmation, with what their Hilt bases ask their components to inject.
 */
public final class CarRentalBookInjectors4 implements Registry.PartInjectors {

    /**
     * Returns a Provider rather than a LinearLayoutManager, so each get() builds a fresh manager
     * from the scope's fragment context at the moment it is asked for. A fresh instance per call
     * matters because a layout manager can serve only one RecyclerView. requireContext throws
     * IllegalStateException if the fragment is not attached at that moment.
     */
    private static Provider<LinearLayoutManager> layoutManager(Scope s) {
        return () -> new LinearLayoutManager(s.fragment.requireContext());
    }

    @Override
    public void register(Registry r) {
        // The host fragment's injector sets only the base members and the scope's MainState.
        r.injector(Registry.Level.FRAGMENT, CarRentalFragmentInjector.class, s -> (CarRentalFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            CarRentalMainStateInjector.injectMainState(f, s.get(MainState.class));
        });
        r.injector(Registry.Level.FRAGMENT, CarListFragmentComponent.class, s -> (CarListFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            CarListMembersInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            CarListMembersInjector.injectLinearLayoutManager(f, layoutManager(s));
            // The car list gets Kotlin's IO dispatcher directly from Dispatchers rather than from
            // the scope.
            CarListMembersInjector.injectDispatcherIO(f, Dispatchers.getIO());
            CarListMembersInjector.injectFeatureToggleManager(f, s.get(FeatureToggleManager.class));
            CarListMembersInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            CarListMembersInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
        r.injector(Registry.Level.FRAGMENT, BookingConfirmationFragmentInjector.class, s -> (BookingConfirmationFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // The controller is constructed new for every fragment injected, while the other four
            // members are resolved from the scope.
            BookingConfirmationFragmentMembersInjector.injectMController(f, new BookingConfirmationController());
            BookingConfirmationFragmentMembersInjector.injectFeatureToggleManager(f, s.get(FeatureToggleManager.class));
            BookingConfirmationFragmentMembersInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            BookingConfirmationFragmentMembersInjector.injectLinearLayoutManager(f, layoutManager(s));
            BookingConfirmationFragmentMembersInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
        });
    }
}
