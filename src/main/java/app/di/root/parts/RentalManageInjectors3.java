/*
 * Registers member injection for the booking detail screens and the cancel and extend flows
 * reached from them, nine fragment injectors in all. Each begins with the base members, then sets
 * its own from the scope: user preferences, remote config, MainState or analytics, plus a newly
 * built controller and a layout manager provider where the screen has a list. Members are set
 * either through static injection helpers or by writing fields on f directly, depending on the
 * target type.
 */
package app.di.root.parts;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.di.driverinfo.DriverInformationComponent;
import app.di.driverinfo.DriverInformationFragmentInjector;
import app.di.rentalcancel.RentalBookingCancellationSuccessFragmentInjector;
import app.di.rentalcancel.RentalBookingCancellationSuccessInjections;
import app.di.root.Registry;
import app.registration.MainState;
import app.rental.extendsconfirm.RentalExtendsConfirmFragmentInjector;
import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.payment.presentation.scene.paymentConfirmation.controller.PaymentConfirmationController;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.controller.RentalBookingCancellationConfirmController;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.controller.RentalBookingDetailController;
import com.garteren.android.rental.presentation.scene.talnoTor.driverInformation.controller.DriverInformationController;
import com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.controller.RentalExtendsBookingController;
import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.controller.GalneLioController;

import draratra.RentalExtendsSuccessComponent;
import draratra.RentalExtendsSuccessInjections;

import extendcalendarinjection.SelectExtendBookingCalendarFragment_GeneratedInjector;

import galnelio.GalneLioInjector;
import galnelio.MoreDetailComponent;

import rental.bookingcancel.RentalBookingCancellationConfirmFragmentInjectors;
import rental.bookingcancel.RentalBookingCancellationConfirmInjector;
import rental.bookingdetail.injection.RentalBookingDetailFragmentInjector;
import rental.bookingdetail.injection.RentalBookingDetailInjector;
import rental.extendsbooking.injection.RentalExtendsBookingInjections;
import rental.extendsbooking.injection.RentalExtendsBookingInjector;

/**
 * Rental-manage's DI table, booking detail and its flows: the booking detail and its more detail,
 * the cancellation confirmation and success, the extension calendar, offer, driver information,
 * confirmation and success screens.
 */
public final class RentalManageInjectors3 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, RentalBookingDetailFragmentInjector.class, s -> (RentalBookingDetailFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // The detail controller is new for each injection and carries FeatureToggleManager and
            // user preferences; the fragment itself gets only remote config and a layout manager
            // besides.
            RentalBookingDetailInjector.injectController(f, new RentalBookingDetailController(
                    s.get(FeatureToggleManager.class), s.get(UserPreferences.class)));
            // The provider reads s.fragment's context only when invoked and makes a new
            // LinearLayoutManager each time, since one layout manager can be attached to only one
            // RecyclerView.
            RentalBookingDetailInjector.injectLinearLayoutManager(f, () -> new LinearLayoutManager(s.fragment.requireContext()));
            RentalBookingDetailInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
        });
        r.injector(Registry.Level.FRAGMENT, MoreDetailComponent.class, s -> (MoreDetailComponent) f -> {
            CoreInjectors.injectBase(f, s);
            GalneLioInjector.injectRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            // The more-detail controller is built with user preferences, while the fragment takes
            // remote config itself.
            GalneLioInjector.injectController(f, new GalneLioController(s.get(UserPreferences.class)));
            GalneLioInjector.injectLinearLayoutManager(f, () -> new LinearLayoutManager(s.fragment.requireContext()));
        });
        r.injector(Registry.Level.FRAGMENT, RentalBookingCancellationConfirmInjector.class,
                s -> (RentalBookingCancellationConfirmInjector) f -> {
                    CoreInjectors.injectBase(f, s);
                    // The cancellation confirm controller also takes user preferences, and the
                    // fragment gets remote config separately.
                    RentalBookingCancellationConfirmFragmentInjectors.injectMController(f,
                            new RentalBookingCancellationConfirmController(s.get(UserPreferences.class)));
                    RentalBookingCancellationConfirmFragmentInjectors.injectLinearLayoutManager(f,
                            () -> new LinearLayoutManager(s.fragment.requireContext()));
                    RentalBookingCancellationConfirmFragmentInjectors.injectRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
                });
        r.injector(Registry.Level.FRAGMENT, RentalBookingCancellationSuccessFragmentInjector.class,
                s -> (RentalBookingCancellationSuccessFragmentInjector) f -> {
                    CoreInjectors.injectBase(f, s);
                    // Cancellation success needs only the analytics tracker beyond the base
                    // members.
                    RentalBookingCancellationSuccessInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
                });
        r.injector(Registry.Level.FRAGMENT, SelectExtendBookingCalendarFragment_GeneratedInjector.class,
                s -> (SelectExtendBookingCalendarFragment_GeneratedInjector) f -> {
                    CoreInjectors.injectBase(f, s);
                    // The extension calendar fragment's two fields are written directly; it gets
                    // no controller and no layout manager.
                    f.identityUtil = s.get(UserPreferences.class);
                    f.firebaseRemoteConfigManager = s.get(RemoteConfigAccessor.class);
                });
        r.injector(Registry.Level.FRAGMENT, RentalExtendsBookingInjector.class, s -> (RentalExtendsBookingInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // The extension offer screen's controller has no constructor inputs, and the screen
            // gets MainState rather than user preferences.
            RentalExtendsBookingInjections.injectMController(f, new RentalExtendsBookingController());
            RentalExtendsBookingInjections.injectMainState(f, s.get(MainState.class));
            RentalExtendsBookingInjections.injectLinearLayoutManager(f, () -> new LinearLayoutManager(s.fragment.requireContext()));
        });
        r.injector(Registry.Level.FRAGMENT, DriverInformationComponent.class, s -> (DriverInformationComponent) f -> {
            CoreInjectors.injectBase(f, s);
            // The driver information controller takes user preferences; the fragment gets
            // MainState and a layout manager provider.
            DriverInformationFragmentInjector.injectMController(f, new DriverInformationController(s.get(UserPreferences.class)));
            DriverInformationFragmentInjector.injectMainState(f, s.get(MainState.class));
            DriverInformationFragmentInjector.injectLinearLayoutManager(f, () -> new LinearLayoutManager(s.fragment.requireContext()));
        });
        r.injector(Registry.Level.FRAGMENT, RentalExtendsConfirmFragmentInjector.class, s -> (RentalExtendsConfirmFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // Extension confirmation uses PaymentConfirmationController, the same type the vehicle
            // confirmation screen in RentalBookInjectors3 gets, and all four members are direct
            // field writes.
            f.controller = new PaymentConfirmationController();
            f.identityUtil = s.get(UserPreferences.class);
            f.mainState = s.get(MainState.class);
            f.linearLayoutManager = () -> new LinearLayoutManager(s.fragment.requireContext());
        });
        r.injector(Registry.Level.FRAGMENT, RentalExtendsSuccessComponent.class, s -> (RentalExtendsSuccessComponent) f -> {
            CoreInjectors.injectBase(f, s);
            // The extension success screen gets user preferences and analytics only.
            RentalExtendsSuccessInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
            RentalExtendsSuccessInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
        });
    }
}
