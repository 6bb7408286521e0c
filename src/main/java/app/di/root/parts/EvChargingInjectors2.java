/*
 * Registers fragment injectors and two view models for the EV-charging screens. Each injector
 * entry is a function from a scope s to a member injector. When that injector runs on a fragment,
 * it first calls CoreInjectors.injectBase and then sets any screen-specific fields resolved from
 * s. Layout managers are handed over as suppliers that read the fragment's context only when
 * called, and the web-view view model gets a BackgroundQueryUseCase built inline.
 */
package app.di.root.parts;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.auth.api.AuthorizeTokenUseCase;
import app.auth.repository.BackgroundQueryUseCase;
import app.auth.repository.GetCustomerPartnerTokenUseCase;
import app.auth.repository.GetEvMasterDataUseCase;
import app.auth.repository.PutEvInfoUseCase;
import app.di.root.Registry;
import app.evcharging.EvChargingStationFragmentInjector;
import app.evcharging.EvChargingStationInjectors;
import app.evcharging.di.EvChargingStationAddEditInjector;
import app.evcharging.di2.EvChargingStationPickerInjector;
import app.util4.Schedulers;
import app.util4.UserPreferences;
import app.welvivia.WelviViaFragmentInjector;
import app.welvivia.WelviViaInjector;

import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditViewModel;
import com.garteren.android.ev_charging_station.presentation.scene.webview.map.EvChargingStationWebViewViewModel;

import evcharging.vehicle.args.VehicleSelectionInjectionHelper;
import evcharging.vehicle.args.VehicleSelectionMembersInjector;
import evcharging.webview.di.EvChargingStationWebViewInjector;

import location.district.GetProvincesUseCase;

/**
 * EV-charging's screens' member injection: the landing, the EV add/edit form, the EV selection
 * list (a new layout manager each time it asks), the picker, the charging-map web view and the
 * history; and the view models of the add/edit form and the charging-map web view.
 */
public final class EvChargingInjectors2 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // The cast gives the inner lambda its target type, so f is typed by
        // VehicleSelectionMembersInjector's method.
        r.injector(Registry.Level.FRAGMENT, VehicleSelectionMembersInjector.class, s -> (VehicleSelectionMembersInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // the supplier must be invoked while it is attached; each invocation constructs a new
            // LinearLayoutManager.
            VehicleSelectionInjectionHelper.injectLinearLayoutManager(f, () -> new LinearLayoutManager(f.requireContext()));
        });
        r.injector(Registry.Level.FRAGMENT, EvChargingStationPickerInjector.class,
                s -> (EvChargingStationPickerInjector) f -> CoreInjectors.injectBase(f, s));
        r.injector(Registry.Level.FRAGMENT, EvChargingStationWebViewInjector.class,
                s -> (EvChargingStationWebViewInjector) f -> CoreInjectors.injectBase(f, s));
        // The landing screen also gets AnalyticsTracker and UserPreferences, set after the base
        // members.
        r.injector(Registry.Level.FRAGMENT, EvChargingStationFragmentInjector.class, s -> (EvChargingStationFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            EvChargingStationInjectors.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            EvChargingStationInjectors.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
        r.injector(Registry.Level.FRAGMENT, EvChargingStationAddEditInjector.class,
                s -> (EvChargingStationAddEditInjector) f -> CoreInjectors.injectBase(f, s));
        r.injector(Registry.Level.FRAGMENT, WelviViaFragmentInjector.class, s -> (WelviViaFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            WelviViaInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
        });

        // GetEvMasterDataUseCase and PutEvInfoUseCase come from EvChargingInjectors;
        // GetProvincesUseCase is also resolved from the graph.
        r.viewModel(EvChargingStationAddEditViewModel.class, s -> new EvChargingStationAddEditViewModel(
                s.get(GetEvMasterDataUseCase.class), s.get(GetProvincesUseCase.class), s.get(PutEvInfoUseCase.class),
                s.get(Schedulers.class), s.savedStateHandle, s.get(UserPreferences.class)));
        // BackgroundQueryUseCase is not looked up: each view model built here gets a new one over
        // the scope's Schedulers, and Schedulers is also passed separately as its own argument.
        r.viewModel(EvChargingStationWebViewViewModel.class, s -> new EvChargingStationWebViewViewModel(
                s.get(RemoteConfigAccessor.class), s.savedStateHandle, s.get(AuthorizeTokenUseCase.class),
                s.get(GetCustomerPartnerTokenUseCase.class), s.get(AnalyticsTracker.class), s.get(Schedulers.class),
                new BackgroundQueryUseCase(s.get(Schedulers.class)), s.get(UserPreferences.class)));
    }
}
