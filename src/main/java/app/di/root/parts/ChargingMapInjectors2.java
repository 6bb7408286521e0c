/*
 * Registers the FRAGMENT-level injectors of the charging station favourites, map filter and map
 * search screens. Each injector takes shared objects such as AnalyticsTracker, UserPreferences and
 * PreferenceStore from the scope s, and builds a new controller on each injection. Each one also
 * hands over a Provider that makes a fresh LinearLayoutManager from the fragment's context on each
 * get(). The filter and search injectors fill BaseFragment's fields through
 * CoreInjectors.injectBase first, while the favourites injector sets its base fields one by one.
 */
package app.di.root.parts;

import androidx.recyclerview.widget.LinearLayoutManager;
import app.analytics2.AnalyticsTracker;
import app.di.modules.NavOptionsModule;
import app.di.root.Registry;
import app.di.root.Scope;
import app.mapfilter.MapFilterFragmentComponent;
import app.mapfilter.MapFilterFragmentInjector;
import app.util4.DeviceUtils;
import app.util4.PreferenceStore;
import app.util4.Schedulers;
import app.util4.UserPreferences;
import chargingstation.favorite.injection.ChargingStationFavoriteComponent;
import chargingstation.favorite.injection.ChargingStationFavoriteInjector;
import com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.controller.ChargingStationFavoriteController;
import com.garteren.android.charging_station.presentation.scene.mapFilter.controller.MapFilterController;
import com.garteren.android.charging_station.presentation.scene.mapSearch.controller.MapSearchController;
import injection.mapsearch.MapSearchFragmentInjections;
import injection.mapsearch.MapSearchFragmentInjector;
import javax.inject.Provider;

/** Charging-map's DI table, the favourites, filter and search screens' fields (see ChargingMapInjectors1). */
public final class ChargingMapInjectors2 implements Registry.PartInjectors {

    /**
     * Works as in ChargingMapInjectors1: each get() builds a new LinearLayoutManager from
     * s.fragment.requireContext(), which throws if the fragment is detached then.
     */
    private static Provider<LinearLayoutManager> layoutManager(Scope s) {
        return () -> new LinearLayoutManager(s.fragment.requireContext());
    }

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, ChargingStationFavoriteComponent.class, s -> (ChargingStationFavoriteComponent) f -> {
            // The sheet's base (BaseController) fields.
            f.schedulersFacade = s.get(Schedulers.class);
            f.deviceUtils = s.get(DeviceUtils.class);
            // A method reference on a NavOptionsModule created for this injection, not
            // CoreInjectors' shared module. provideNavOptionsNext runs only when the reference is
            // invoked.
            f.navOptionsNext = new NavOptionsModule()::provideNavOptionsNext;
            ChargingStationFavoriteInjector.injectLinearLayoutManager(f, layoutManager(s));
            // The favourites controller takes no context, so unlike the filter and search
            // injectors this one never calls requireContext itself.
            ChargingStationFavoriteInjector.injectMController(f, new ChargingStationFavoriteController());
            ChargingStationFavoriteInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
        });
        r.injector(Registry.Level.FRAGMENT, MapFilterFragmentComponent.class, s -> (MapFilterFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            MapFilterFragmentInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            MapFilterFragmentInjector.injectLinearLayoutManager(f, layoutManager(s));
            // Built with f.requireContext(), so the filter fragment must be attached when its
            // injector runs.
            MapFilterFragmentInjector.injectMController(f, new MapFilterController(f.requireContext()));
        });
        r.injector(Registry.Level.FRAGMENT, MapSearchFragmentInjector.class, s -> (MapSearchFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            MapSearchFragmentInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            MapSearchFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
            MapSearchFragmentInjections.injectLinearLayoutManager(f, layoutManager(s));
            MapSearchFragmentInjections.injectMController(f, new MapSearchController(f.requireContext()));
            // PreferenceStore is the object CoreInjectors3 builds from the app's
            // SharedPreferences.
            MapSearchFragmentInjections.injectSharedPreferences(f, s.get(PreferenceStore.class));
        });
    }
}
