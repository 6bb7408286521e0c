/*
 * Wires the vehicle list fragment after CoreInjectors.injectBase with identity, controller, remote
 * config, MainState, a layout manager provider and analytics.
 */
package app.di.root.parts;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.di.root.Registry;
import app.registration.MainState;
import app.rental.vehiclelist.VehicleListComponent;
import app.util4.UserPreferences;
import com.garteren.android.base.common.application.IdentityUtilInjector;
import app.rental.vehiclelist.VehicleListInjector;
import com.garteren.android.rental.presentation.scene.vehicleList.controller.VehicleListController;

/**
 * Rental-book's vehicle list screen (the search): its fragment component's member injection.
 */
public final class RentalBookInjectors1 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, VehicleListComponent.class, s -> (VehicleListComponent) f -> {
            CoreInjectors.injectBase(f, s);
            // Identity goes through IdentityUtilInjector, while the remaining fields go through
            // VehicleListInjector.
            IdentityUtilInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            // Calls f.requireContext() immediately rather than inside a lambda, so the fragment
            // must already be attached when this injector runs or requireContext throws. Handler
            // must also be registered by some part of the Registry.
            VehicleListInjector.injectController(f, new VehicleListController(f.requireContext(), s.get(Handler.class)));
            VehicleListInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            VehicleListInjector.injectMainState(f, s.get(MainState.class));
            VehicleListInjector.injectLinearLayoutManager(f, () -> new LinearLayoutManager(s.fragment.requireContext()));
            VehicleListInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
        });
    }
}
