/*
 * Registers the fragment-level injector for RedeemHistoryFragmentComponent. When it runs for a
 * fragment, it applies the base injection first. It then sets the analytics tracker, a layout
 * manager provider and a redemption history controller through the generated members injector.
 */
package app.di.root.parts;

import app.analytics2.AnalyticsTracker;
import app.di.root.Registry;
import app.subscription.ui.RedemptionHistoryControllerFactory;
import app.util4.UserPreferences;

import com.garteren.android.subscription.presentation.scene.main.controller.epoxy_model.RedemptionHistoryEpoxyController;

import subscription.redeem.RedeemHistoryFragmentComponent;
import subscription.redeem.RedeemHistoryFragmentMembersInjector;

/** Subscription's DI table, the redemption history screen's fields. */
public final class SubscriptionInjectors1 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, RedeemHistoryFragmentComponent.class, s -> (RedeemHistoryFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            RedeemHistoryFragmentMembersInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            RedeemHistoryFragmentMembersInjector.injectLinearLayoutManager(f, SubscriptionInjectors.layoutManager(s));
            // The controller gets its UserPreferences field set before it is handed to the
            // fragment, so the fragment receives it already set up.
            RedemptionHistoryEpoxyController c = RedemptionHistoryControllerFactory.newInstance();
            c.identityUtil = s.get(UserPreferences.class);
            RedeemHistoryFragmentMembersInjector.injectRedemptionHistoryEpoxyController(f, c);
        });
    }
}
