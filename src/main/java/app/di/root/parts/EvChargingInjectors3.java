package app.di.root.parts;

import app.di.root.Registry;
import app.galvorio.EvChargingVoltalityWebViewInjector;
import app.util4.UserPreferences;
import app.welvivia.WelviViaFragmentInjector;
import app.welvivia.WelviViaInjector;

/**
 * EV-charging's screens in the cross-part cycle: the Voltality charger web view (the base
 * fragment's members) and the charging history (the user's preferences).
 */
public final class EvChargingInjectors3 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, EvChargingVoltalityWebViewInjector.class,
                s -> (EvChargingVoltalityWebViewInjector) f -> CoreInjectors.injectBase(f, s));
        r.injector(Registry.Level.FRAGMENT, WelviViaFragmentInjector.class, s -> (WelviViaFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            WelviViaInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
    }
}
