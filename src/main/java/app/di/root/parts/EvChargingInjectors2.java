package app.di.root.parts;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.root.Registry;
import app.evcharging.di2.EvChargingStationPickerInjector;

import evcharging.vehicle.args.VehicleSelectionInjectionHelper;
import evcharging.vehicle.args.VehicleSelectionMembersInjector;
import evcharging.webview.di.EvChargingStationWebViewInjector;

/**
 * EV-charging's screens' member injection: the EV selection list (a new layout manager each time
 * it asks), the picker and the charging-map web view (the base fragment's members only).
 */
public final class EvChargingInjectors2 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, VehicleSelectionMembersInjector.class, s -> (VehicleSelectionMembersInjector) f -> {
            CoreInjectors.injectBase(f, s);
            VehicleSelectionInjectionHelper.injectLinearLayoutManager(f, () -> new LinearLayoutManager(f.requireContext()));
        });
        r.injector(Registry.Level.FRAGMENT, EvChargingStationPickerInjector.class,
                s -> (EvChargingStationPickerInjector) f -> CoreInjectors.injectBase(f, s));
        r.injector(Registry.Level.FRAGMENT, EvChargingStationWebViewInjector.class,
                s -> (EvChargingStationWebViewInjector) f -> CoreInjectors.injectBase(f, s));
    }
}
