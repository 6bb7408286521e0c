package app.di.root.parts;

import app.di.root.Registry;
import app.galvorio.EvChargingVoltalityWebViewInjector;

/**
 * EV-charging's screen in the cross-part cycle: the Voltality charger web view (the base
 * fragment's members).
 */
public final class EvChargingInjectors3 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, EvChargingVoltalityWebViewInjector.class,
                s -> (EvChargingVoltalityWebViewInjector) f -> CoreInjectors.injectBase(f, s));
    }
}
