/*
 * Registers the home fragment's injector, which runs CoreInjectors.injectBase and then sets ten
 * fields. A single UserPreferences lookup feeds the identity field and both epoxy controllers, and
 * the controllers are built new on each injection. The two layout managers arrive as suppliers.
 */
package app.di.root.parts;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.di.modules.LayoutManagerModule;
import app.di.root.Registry;
import app.home.callbacks.HomeFragmentInjector;
import app.home.callbacks.HomeFragmentInjectors;
import app.registration.MainState;
import app.util4.DeviceUtils;
import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.home.controller.HomePageEpoxyController;
import com.garteren.android.base.presentation.scene.home.controller.HomePageMiniAppEpoxyController;

/** Home's DI table, home screen: the home fragment (its view model is in {@code HomeInjectors}). */
public final class HomeInjectors2 implements Registry.PartInjectors {

    /**
     * One LayoutManagerModule per class, shared by every injection; it is used only inside the
     * layout-manager suppliers.
     */
    private static final LayoutManagerModule LAYOUTS = new LayoutManagerModule();

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, HomeFragmentInjector.class, s -> (HomeFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            UserPreferences user = s.get(UserPreferences.class);
            HomeFragmentInjectors.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            HomeFragmentInjectors.injectFeatureToggleManager(f, s.get(FeatureToggleManager.class));
            HomeFragmentInjectors.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            // The supplier reads s.fragment's context when invoked, not when injected, so the
            // fragment must be attached by then or requireContext throws IllegalStateException.
            HomeFragmentInjectors.injectFourColumnGridLayoutManager(f,
                    () -> LAYOUTS.provideVerticalFourColumnLayoutManager(s.fragment.requireContext()));
            HomeFragmentInjectors.injectHomePageEpoxyController(f, new HomePageEpoxyController(user));
            HomeFragmentInjectors.injectHomePageMiniAppEpoxyController(f, new HomePageMiniAppEpoxyController(user));
            HomeFragmentInjectors.injectIdentityUtil(f, user);
            HomeFragmentInjectors.injectLinearLayoutManager(f, () -> LAYOUTS.provideLayoutManager(s.fragment.requireContext()));
            HomeFragmentInjectors.injectMainState(f, s.get(MainState.class));
            HomeFragmentInjectors.injectToolUtil(f, s.get(DeviceUtils.class));
        });
    }
}
