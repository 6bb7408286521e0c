/*
 * Registers the charging map's view models and the map fragment's injector with the registry.
 * register adds four view model factories and one FRAGMENT-level injector, and each factory takes
 * its use cases, Schedulers, UserPreferences and MainState from the scope s when it runs. The map
 * view model gets its six constructor arguments first and two fields after that. The fragment
 * injector fills BaseFragment's fields through CoreInjectors.injectBase before the map's own
 * fields. It builds the controller from the fragment's context, so the fragment must be attached
 * when the injector runs.
 */
package app.di.root.parts;

import androidx.recyclerview.widget.LinearLayoutManager;
import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.chargingstation.usecase.DeleteChargingStationFavoriteUseCase;
import app.chargingstation.usecase.GetChargingStationsFavoriteListUseCase;
import app.chargingstation.usecase.GetChargingStationsUseCase;
import app.chargingstation.usecase.GetGoogleAddressDetailUseCase;
import app.chargingstation.usecase.GetGoogleAddressPredictionsUseCase;
import app.chargingstation.usecase.SaveChargingStationFavoriteUseCase;
import app.di.root.Registry;
import app.di.root.Scope;
import app.registration.MainState;
import app.rental.remote.GetBookingRentalListUseCase;
import app.util4.Schedulers;
import app.util4.UserPreferences;
import charging.map.di.ChargingMapFragmentFieldInjector;
import charging.map.di.ChargingMapFragmentInjector;
import charging.map.di.ChargingMapViewModelFactory;
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.controller.ChargingStationController;
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapViewModel;
import com.garteren.android.charging_station.presentation.scene.main.ShareChargingStationViewModel;
import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterViewModel;
import com.garteren.android.charging_station.presentation.scene.mapSearch.MapSearchViewModel;
import javax.inject.Provider;

/** Charging-map's DI table, the map screen: its view models (and the filter and search screens' view models) and the map's fields. */
public final class ChargingMapInjectors1 implements Registry.PartInjectors {

    /**
     * Returns a Provider, not a layout manager. Each get() builds a new LinearLayoutManager from
     * s.fragment.requireContext() at that moment, so each list gets its own instance, and a get()
     * while the fragment is detached throws IllegalStateException.
     */
    private static Provider<LinearLayoutManager> layoutManager(Scope s) {
        return () -> new LinearLayoutManager(s.fragment.requireContext());
    }

    @Override
    public void register(Registry r) {
        r.viewModel(ChargingMapViewModel.class, s -> {
            // The generated factory receives the five use cases and the schedulers. identityUtil
            // and mainState are assigned only after it returns, so neither the constructor nor
            // newInstance can rely on them.
            ChargingMapViewModel vm = ChargingMapViewModelFactory.newInstance(
                    s.get(GetChargingStationsUseCase.class), s.get(GetChargingStationsFavoriteListUseCase.class),
                    s.get(GetBookingRentalListUseCase.class), s.get(SaveChargingStationFavoriteUseCase.class),
                    s.get(DeleteChargingStationFavoriteUseCase.class), s.get(Schedulers.class));
            vm.identityUtil = s.get(UserPreferences.class);
            vm.mainState = s.get(MainState.class);
            return vm;
        });
        r.viewModel(ShareChargingStationViewModel.class, s -> new ShareChargingStationViewModel());
        r.viewModel(MapFilterViewModel.class, s -> new MapFilterViewModel(s.get(UserPreferences.class)));
        r.viewModel(MapSearchViewModel.class, s -> new MapSearchViewModel(s.application,
                s.get(GetGoogleAddressPredictionsUseCase.class), s.get(Schedulers.class),
                s.get(GetGoogleAddressDetailUseCase.class)));

        // The cast gives the inner lambda ChargingMapFragmentInjector as its target type, with f
        // as the fragment it fills.
        r.injector(Registry.Level.FRAGMENT, ChargingMapFragmentInjector.class, s -> (ChargingMapFragmentInjector) f -> {
            // Base fields are set first, then the map's own fields. No step here reads a field
            // that an earlier step set.
            CoreInjectors.injectBase(f, s);
            f.identityUtil = s.get(UserPreferences.class);
            ChargingMapFragmentFieldInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            // Each injection makes a new controller from f.requireContext(), which throws if the
            // fragment is not attached at that point.
            ChargingMapFragmentFieldInjector.injectController(f, new ChargingStationController(f.requireContext()));
            ChargingMapFragmentFieldInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            ChargingMapFragmentFieldInjector.injectLinearLayoutManager(f, layoutManager(s));
            ChargingMapFragmentFieldInjector.injectMainState(f, s.get(MainState.class));
        });
    }
}
