/*
 * Registers four fragment injectors. Each is a function from a scope s to a member injector that
 * first runs CoreInjectors.injectBase and then, except for the Voltality web view, sets the
 * screen's own fields from s. UserPreferences is resolved for each of the other three screens,
 * AnalyticsTracker only for confirmation, and FeatureToggleManager only for QuabeNex.
 */
package app.di.root.parts;

import app.analytics2.AnalyticsTracker;
import app.chargingstation.confirm.EvChargingStationConfirmFragmentComponent;
import app.chargingstation.confirm.EvChargingStationConfirmInjector;
import app.di.root.Registry;
import app.galvorio.EvChargingVoltalityWebViewInjector;
import app.payment.fail.EvChargingPaymentFailFragmentInjections;
import app.payment.fail.EvChargingPaymentFailFragmentInjector;
import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;

import quabenex.EvChargingStationQuabeNexMembersInjector;
import quabenex.QuabeNexFieldInjector;

/**
 * EV-charging's screens in the cross-part cycle: the Voltality charger web view (the base
 * fragment's members); the start-charge confirmation, the failed-payment screen and the charge
 * detail (their own members too).
 */
public final class EvChargingInjectors3 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, EvChargingVoltalityWebViewInjector.class,
                s -> (EvChargingVoltalityWebViewInjector) f -> CoreInjectors.injectBase(f, s));
        r.injector(Registry.Level.FRAGMENT, EvChargingStationConfirmFragmentComponent.class,
                s -> (EvChargingStationConfirmFragmentComponent) f -> {
                    // injectBase runs before the screen fields, as in the other entries, so the
                    // screen's own setters come last.
                    CoreInjectors.injectBase(f, s);
                    EvChargingStationConfirmInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
                    EvChargingStationConfirmInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
                });
        r.injector(Registry.Level.FRAGMENT, EvChargingPaymentFailFragmentInjector.class,
                s -> (EvChargingPaymentFailFragmentInjector) f -> {
                    CoreInjectors.injectBase(f, s);
                    EvChargingPaymentFailFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
                });
        // QuabeNex resolves FeatureToggleManager from the scope, the same key HomeInjectors2 and
        // HomeInjectors3 resolve for their fragments.
        r.injector(Registry.Level.FRAGMENT, EvChargingStationQuabeNexMembersInjector.class,
                s -> (EvChargingStationQuabeNexMembersInjector) f -> {
                    CoreInjectors.injectBase(f, s);
                    QuabeNexFieldInjector.injectFeatureToggleManager(f, s.get(FeatureToggleManager.class));
                    QuabeNexFieldInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
                });
    }
}
