/*
 * Registers fragment injectors for the TalnoTor list, the active booking, pick-up preparation,
 * BeldaTia and the booking cancellation confirmation screens. Each injector is a lambda over a
 * Scope that returns the screen's injector interface. It calls CoreInjectors.injectBase first and
 * then sets the screen's members, taking shared objects from the scope and creating controllers
 * and layout managers per fragment. The view models these screens use are registered in
 * CarRentalManageInjectors1.
 */
package app.di.root.parts;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import activebooking.ActiveBookingComponent;
import activebooking.ActiveBookingInjector;
import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.beldatia.di.BeldaTiaInjections;
import app.beldatia.di.BeldaTiaInjector;
import app.di.root.Registry;
import app.di.root.Scope;
import app.pickup.inject.EvmePrepareToPickupFragmentInjector;
import app.pickup.inject.EvmePrepareToPickupInjections;
import app.registration.MainState;
import app.talnotor.TalnoTorFragmentInjectionHelper;
import app.talnotor.TalnoTorFragmentInjector;
import app.util4.DeviceUtils;
import app.util4.UserPreferences;
import bookingcancel.BookingCancellationConfirmFragmentInjections;
import bookingcancel.BookingCancellationConfirmFragmentInjector;

import com.garteren.android.car_rental.presentation.scene.activeBooking.controller.ActiveBookingController;
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.controller.BookingCancellationConfirmController;
import com.garteren.android.car_rental.presentation.scene.car_inspection.controller.InspectionImageEpoxyController;
import com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.controller.EvmePrepareToPickUpController;

/**
 * Car-rental-manage's DI table (see {@link Registry}), the injectors of my bookings (and its upcoming
 * list), pick-up preparation, inspection photos and the cancellation's confirmation.
 */
public final class CarRentalManageInjectors2 implements Registry.PartInjectors {

    /**
     * Each get() on the returned Provider builds a new LinearLayoutManager from the scope's
     * fragment context at that moment.
     */
    private static Provider<LinearLayoutManager> layoutManager(Scope s) {
        return () -> new LinearLayoutManager(s.fragment.requireContext());
    }

    @Override
    public void register(Registry r) {

        // TalnoTor's screen gets only the layout manager provider and MainState. Its view model,
        // registered elsewhere, takes the rental list use case.
        r.injector(Registry.Level.FRAGMENT, TalnoTorFragmentInjector.class, s -> (TalnoTorFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            TalnoTorFragmentInjectionHelper.injectLinearLayoutManager(f, layoutManager(s));
            TalnoTorFragmentInjectionHelper.injectMainState(f, s.get(MainState.class));
        });
        r.injector(Registry.Level.FRAGMENT, ActiveBookingComponent.class, s -> (ActiveBookingComponent) f -> {
            CoreInjectors.injectBase(f, s);
            ActiveBookingInjector.injectLinearLayoutManager(f, layoutManager(s));
            ActiveBookingInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            ActiveBookingInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            // ActiveBookingController reads f.requireContext() while the injector runs, so the
            // fragment must already be attached. The layout manager provider above defers its
            // context read until get().
            ActiveBookingInjector.injectMController(f, new ActiveBookingController(f.requireContext()));
        });
        r.injector(Registry.Level.FRAGMENT, EvmePrepareToPickupFragmentInjector.class, s -> (EvmePrepareToPickupFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // The pick-up preparation controller takes no arguments and is created per fragment.
            EvmePrepareToPickupInjections.injectMController(f, new EvmePrepareToPickUpController());
            EvmePrepareToPickupInjections.injectMFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            EvmePrepareToPickupInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            EvmePrepareToPickupInjections.injectMLinearLayoutManager(f, layoutManager(s));
        });
        r.injector(Registry.Level.FRAGMENT, BeldaTiaInjector.class, s -> (BeldaTiaInjector) f -> {
            CoreInjectors.injectBase(f, s);
            BeldaTiaInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            // The inspection image controller reads the fragment's context now, at injection time,
            // rather than later.
            BeldaTiaInjections.injectImageInspectionController(f, new InspectionImageEpoxyController(f.requireContext()));
            // This builds a grid with two spans per row. The lambda creates a new
            // GridLayoutManager on each get() and reads the context from f directly, not from
            // s.fragment as the layoutManager helper does.
            BeldaTiaInjections.injectGridLayoutManager(f, () -> new GridLayoutManager(f.requireContext(), 2));
        });
        r.injector(Registry.Level.FRAGMENT, BookingCancellationConfirmFragmentInjector.class, s -> (BookingCancellationConfirmFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            BookingCancellationConfirmFragmentInjections.injectLinearLayoutManager(f, layoutManager(s));
            BookingCancellationConfirmFragmentInjections.injectMController(f, new BookingCancellationConfirmController());
            // DeviceUtils reaches this screen through injectToolUtil, the same kind of object the
            // more booking detail screen gets in CarRentalManageInjectors1.
            BookingCancellationConfirmFragmentInjections.injectToolUtil(f, s.get(DeviceUtils.class));
            BookingCancellationConfirmFragmentInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            BookingCancellationConfirmFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
    }
}
