/*
 * Wires eight rental booking fragments. Each entry runs CoreInjectors.injectBase and then sets its
 * fields through that screen's static setter class. Controllers are built new on every injection,
 * while layout managers go in as providers from layouts, so each LinearLayoutManager and its
 * requireContext call wait until the provider's get is called. Shared classes (UserPreferences,
 * RemoteConfigAccessor, AnalyticsTracker, MainState, DeviceUtils, FeatureToggleManager,
 * CoroutineDispatcher) are resolved from s by class.
 */
package app.di.root.parts;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.di.root.Registry;
import app.di.root.Scope;
import app.di.vehiclecover.VehicleCoverDetailFragmentInjector;
import app.di.vehiclecover.VehicleCoverDetailInjections;
import app.registration.MainState;
import app.rental.calendar2.SelectNormalBookingCalendarFragmentInjector;
import app.rental.calendar2.SelectNormalBookingCalendarInjections;
import app.rental.vehicledetail.VehicleDetailFragmentInjector;
import app.rental.vehicledetail.VehicleDetailInjector;
import app.rental2.GalvaTraFragmentInjector;
import app.rental2.GalvaTraInjections;
import app.util4.DeviceUtils;
import app.util4.UserPreferences;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.rental.presentation.scene.galvaTra.controller.GalvaTraController;
import com.garteren.android.rental.presentation.scene.requiredDocument.controller.BookingInformController;
import com.garteren.android.rental.presentation.scene.selectLocation.controller.SelectLocationListController;
import com.garteren.android.rental.presentation.scene.vehicleCoverDetail.controller.VehicleCoverCheckListController;
import com.garteren.android.rental.presentation.scene.vehicleCoverDetail.controller.VehicleCoverDetailBulletsController;
import com.garteren.android.rental.presentation.scene.vehicleDetail.controller.VehicleDetailController;
import com.garteren.android.rental.presentation.scene.vehicleFeatureDetail.controller.VehicleFeatureDetailController;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import rental.booking.args.VehicleSuccessComponent;
import rental.booking.args.VehicleSuccessInjector;
import rental.requireddocument.RequiredDocumentInjector;
import rental.requireddocument.RequiredDocumentInjectors;
import rental.selectlocation.SelectLocationInjectionHelper;
import rental.selectlocation.SelectLocationMembersInjector;
import rental.vehiclefeature.VehicleFeatureDetailComponent;
import rental.vehiclefeature.VehicleFeatureDetailFragmentMembersInjector;

/**
 * Rental-book's screens in the build: their fragment components' member injection (package menu,
 * location and calendar pickers, vehicle detail with its features and cover, required documents,
 * success).
 */
public final class RentalBookInjectors2 implements Registry.PartInjectors {

    /**
     * Works the same as PaymentInjectors3's layoutManager: a fresh LinearLayoutManager per get(),
     * built from the fragment's context at that time, which throws if the fragment is detached.
     */
    private static Provider<LinearLayoutManager> layouts(Scope s) {
        return () -> new LinearLayoutManager(s.fragment.requireContext());
    }

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, GalvaTraFragmentInjector.class, s -> (GalvaTraFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // UserPreferences is resolved twice in this entry, once for the field and once for the
            // controller. Whether both are one object depends on how UserPreferences is
            // registered.
            GalvaTraInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
            GalvaTraInjections.injectRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            GalvaTraInjections.injectFeatureToggleManager(f, s.get(FeatureToggleManager.class));
            GalvaTraInjections.injectMController(f, new GalvaTraController(s.get(UserPreferences.class)));
            GalvaTraInjections.injectLinearLayoutManager(f, layouts(s));
        });
        r.injector(Registry.Level.FRAGMENT, SelectLocationMembersInjector.class, s -> (SelectLocationMembersInjector) f -> {
            CoreInjectors.injectBase(f, s);
            SelectLocationInjectionHelper.injectController(f, new SelectLocationListController());
            SelectLocationInjectionHelper.injectLinearLayoutManager(f, layouts(s));
        });
        // The calendar picker takes only remote config and identity, with no controller or layout
        // manager.
        r.injector(Registry.Level.FRAGMENT, SelectNormalBookingCalendarFragmentInjector.class,
                s -> (SelectNormalBookingCalendarFragmentInjector) f -> {
                    CoreInjectors.injectBase(f, s);
                    SelectNormalBookingCalendarInjections.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
                    SelectNormalBookingCalendarInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
                });
        r.injector(Registry.Level.FRAGMENT, VehicleDetailFragmentInjector.class, s -> (VehicleDetailFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            VehicleDetailInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            VehicleDetailInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            VehicleDetailInjector.injectLinearLayoutManager(f, layouts(s));
            VehicleDetailInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            VehicleDetailInjector.injectToolUtil(f, s.get(DeviceUtils.class));
            VehicleDetailInjector.injectController(f, new VehicleDetailController());
            VehicleDetailInjector.injectMainState(f, s.get(MainState.class));
        });
        r.injector(Registry.Level.FRAGMENT, VehicleFeatureDetailComponent.class, s -> (VehicleFeatureDetailComponent) f -> {
            CoreInjectors.injectBase(f, s);
            // This is the only entry in these files that resolves CoroutineDispatcher by class, so
            // whatever dispatcher is registered under that bare type is what this screen receives.
            VehicleFeatureDetailFragmentMembersInjector.injectDispatcherIO(f, s.get(CoroutineDispatcher.class));
            VehicleFeatureDetailFragmentMembersInjector.injectController(f, new VehicleFeatureDetailController());
            VehicleFeatureDetailFragmentMembersInjector.injectLinearLayoutManager(f, layouts(s));
        });
        // Builds two separate controllers, each created new; nothing else comes from s beyond the
        // base injection.
        r.injector(Registry.Level.FRAGMENT, VehicleCoverDetailFragmentInjector.class, s -> (VehicleCoverDetailFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            VehicleCoverDetailInjections.injectCoverCheckListEpoxyController(f, new VehicleCoverCheckListController());
            VehicleCoverDetailInjections.injectCoverDetailBulletsEpoxyController(f, new VehicleCoverDetailBulletsController());
        });
        // Gets a new BookingInformController and a layout manager provider, plus analytics and
        // identity from s.
        r.injector(Registry.Level.FRAGMENT, RequiredDocumentInjector.class, s -> (RequiredDocumentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            RequiredDocumentInjectors.injectMController(f, new BookingInformController());
            RequiredDocumentInjectors.injectMLinearLayoutManager(f, layouts(s));
            RequiredDocumentInjectors.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            RequiredDocumentInjectors.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
        // The success screen gets analytics and identity only, with no controller or layout
        // manager.
        r.injector(Registry.Level.FRAGMENT, VehicleSuccessComponent.class, s -> (VehicleSuccessComponent) f -> {
            CoreInjectors.injectBase(f, s);
            VehicleSuccessInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            VehicleSuccessInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
    }
}
