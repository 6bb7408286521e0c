/*
 * Registers the fragment injectors of the booking detail and booking cancellation screens. Each
 * injector is a lambda over a Scope that returns the screen's injector interface. It calls
 * CoreInjectors.injectBase first and then sets the screen's members from the scope.
 */
package app.di.root.parts;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.bookingdetail.BookingDetailFragmentInjections;
import app.bookingdetail.EvmeBookingDetailFragmentComponent;
import app.carrental.cancellation.BookingCancellationFragmentComponent;
import app.carrental.cancellation.BookingCancellationFragmentInjector;
import app.di.root.Registry;
import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.car_rental.presentation.scene.booking_detail.controller.CompletedBookingController;

/**
 * Car-rental-manage's DI table (see {@link Registry}), the injectors of the booking detail and the
 * cancellation screens. The objects, use cases and view models they take are in
 * {@link CarRentalManageInjectors1}; the part's other screens are in {@link CarRentalManageInjectors2}.
 */
public final class CarRentalManageInjectors implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, EvmeBookingDetailFragmentComponent.class, s -> (EvmeBookingDetailFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            BookingDetailFragmentInjections.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            BookingDetailFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
            // CompletedBookingController takes f.requireContext() at injection time, so the
            // fragment must be attached when this injector runs or requireContext throws
            // IllegalStateException. A new controller is created for each fragment.
            BookingDetailFragmentInjections.injectMController(f, new CompletedBookingController(f.requireContext()));
            BookingDetailFragmentInjections.injectFeatureToggleManager(f, s.get(FeatureToggleManager.class));
            BookingDetailFragmentInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
        });
        // The cancellation screen builds no controller here and takes only scope-resolved members.
        // Its view model and the use cases behind it are registered in CarRentalManageInjectors1.
        r.injector(Registry.Level.FRAGMENT, BookingCancellationFragmentComponent.class, s -> (BookingCancellationFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            BookingCancellationFragmentInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            BookingCancellationFragmentInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            BookingCancellationFragmentInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
    }
}
