/*
 * Registers fragment-level injectors for the profile and loyalty card screens. Each entry maps a
 * component interface to a function that takes the fragment's Scope and returns a lambda filling
 * that fragment's fields. Nothing is resolved at registration: every s.get runs when the fragment
 * is injected, so a type missing from the graph surfaces then as an IllegalStateException.
 */
package app.di.root.parts;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.bluecard.AddBlueCardFragmentInjections;
import app.bluecard.AddBlueCardFragmentInjector;
import app.di.root.Registry;
import app.inject.profile.ProfileFragmentComponent;
import app.inject.profile.ProfileFragmentInjector;
import app.registration.MainState;
import app.util4.DeviceUtils;
import app.util4.ImageCacheHelper;
import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.profile.controller.ProfileController;


/** Account's DI table, profile: the profile screen and the loyalty (Blue) card screen (their view models: {@link AccountInjectors5}). */
public final class AccountInjectors1 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // The cast gives the lambda its target type, so the component interface must have a single
        // abstract method taking the fragment.
        r.injector(Registry.Level.FRAGMENT, ProfileFragmentComponent.class, s -> (ProfileFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            ProfileFragmentInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            ProfileFragmentInjector.injectFeatureToggleManager(f, s.get(FeatureToggleManager.class));
            ProfileFragmentInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            ProfileFragmentInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            ProfileFragmentInjector.injectImageUtils(f, s.get(ImageCacheHelper.class));
            // Each injection builds a new controller here; it does not come from the graph.
            ProfileFragmentInjector.injectMController(f, new ProfileController());
            ProfileFragmentInjector.injectMainState(f, s.get(MainState.class));
            ProfileFragmentInjector.injectToolUtil(f, s.get(DeviceUtils.class));
        });
        r.injector(Registry.Level.FRAGMENT, AddBlueCardFragmentInjector.class, s -> (AddBlueCardFragmentInjector) f -> {
            // CoreInjectors.injectBase runs before the screen's own fields, as in every injector
            // in this file.
            CoreInjectors.injectBase(f, s);
            AddBlueCardFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
    }
}
