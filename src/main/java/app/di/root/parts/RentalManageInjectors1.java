/*
 * Registers member injection for the my-bookings container fragment and its active and history
 * tabs. Each injector sets base members first, then a layout manager provider; the two tab
 * injectors also build a list controller from the fragment's own context, a main-looper Handler
 * and user preferences.
 */
package app.di.root.parts;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import activebooking.RentalActiveBookingFragmentInjector;

import app.di.root.Registry;
import app.registration.MainState;
import app.rental.booking.RentalBookingHistoryFieldInjector;
import app.rental.booking.RentalBookingHistoryInjector;
import app.rental.di.RentalTalnoTorFragmentInjections;
import app.rental.di.RentalTalnoTorFragmentInjector;
import app.util4.DeviceUtils;
import app.util4.UserPreferences;

import com.garteren.android.rental.presentation.scene.talnoTor.activeBooking.controller.RentalActiveBookingController;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingHistory.controller.RentalBookingHistoryController;

/** Rental-manage's DI table, my bookings: the my-bookings screen with its active and history tabs. */
public final class RentalManageInjectors1 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, RentalTalnoTorFragmentInjector.class, s -> (RentalTalnoTorFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            RentalTalnoTorFragmentInjections.injectLinearLayoutManager(f, () -> new LinearLayoutManager(s.fragment.requireContext()));
            RentalTalnoTorFragmentInjections.injectToolUtil(f, s.get(DeviceUtils.class));
            RentalTalnoTorFragmentInjections.injectMainState(f, s.get(MainState.class));
        });
        r.injector(Registry.Level.FRAGMENT, RentalActiveBookingFragmentInjector.class, s -> (RentalActiveBookingFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            f.setLinearLayoutManager(() -> new LinearLayoutManager(s.fragment.requireContext()));
            // Unlike the layout manager provider, f.requireContext() runs here at injection, so
            // the fragment must already have a context; the Handler is bound to the main looper,
            // so anything posted through it runs on the UI thread.
            f.setController(new RentalActiveBookingController(f.requireContext(), new Handler(Looper.getMainLooper()),
                    s.get(UserPreferences.class)));
        });
        r.injector(Registry.Level.FRAGMENT, RentalBookingHistoryInjector.class, s -> (RentalBookingHistoryInjector) f -> {
            CoreInjectors.injectBase(f, s);
            RentalBookingHistoryFieldInjector.injectLinearLayoutManager(f, () -> new LinearLayoutManager(s.fragment.requireContext()));
            // Same controller inputs as the active tab, set through the static field injector
            // instead of setters.
            RentalBookingHistoryFieldInjector.injectController(f, new RentalBookingHistoryController(f.requireContext(),
                    new Handler(Looper.getMainLooper()), s.get(UserPreferences.class)));
        });
    }
}
