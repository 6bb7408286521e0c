/*
 * Registers the fragment-level injector for SmileyRegisterFragmentComponent, which runs the base
 * injection and then assigns the screen's fields directly from the scope.
 */
package app.di.root.parts;

import app.analytics2.AnalyticsTracker;
import app.di.root.Registry;
import app.smiley.SmileyRegisterFragmentComponent;
import app.registration.MainState;
import app.util4.UserPreferences;

import util.ImageUtils;

/** Subscription's DI table, the Smiley registration screen's fields. */
public final class SubscriptionInjectors2 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, SmileyRegisterFragmentComponent.class, s -> (SmileyRegisterFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            f.identityUtil = s.get(UserPreferences.class);
            // ImageUtils is built fresh on each injection rather than taken from the scope, so
            // each injected fragment gets its own instance.
            f.imageUtils = new ImageUtils();
            f.mainState = s.get(MainState.class);
            f.analyticManager = s.get(AnalyticsTracker.class);
        });
    }
}
