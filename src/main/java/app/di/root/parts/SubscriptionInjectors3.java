/*
 * Registers the fragment-level injector for PackageDetailFragmentInjector. After the base
 * injection it sets analytics, feature toggles, user preferences, a layout manager provider and a
 * privilege list controller through PackageDetailFragmentInjections.
 */
package app.di.root.parts;

import app.analytics2.AnalyticsTracker;
import app.di.root.Registry;
import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;

import subscription.packagedetail.PackageDetailFragmentInjections;
import subscription.packagedetail.PackageDetailFragmentInjector;

/** Subscription's DI table, the package detail screen's fields. */
public final class SubscriptionInjectors3 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // The cast gives the inner lambda its target type, so PackageDetailFragmentInjector must
        // be a single-method interface taking the fragment; s is the scope that each lookup below
        // resolves against.
        r.injector(Registry.Level.FRAGMENT, PackageDetailFragmentInjector.class, s -> (PackageDetailFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            PackageDetailFragmentInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            PackageDetailFragmentInjections.injectFeatureToggleManager(f, s.get(FeatureToggleManager.class));
            PackageDetailFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
            PackageDetailFragmentInjections.injectLinearLayoutManager(f, SubscriptionInjectors.layoutManager(s));
            PackageDetailFragmentInjections.injectPrivilegeEpoxyController(f, SubscriptionInjectors.privilegeController(s));
        });
    }
}
