/*
 * Registers one fragment injector that sets five fields on the pop-up banner dialog: four resolved
 * from the scope and a carousel controller built new for each injection.
 */
package app.di.root.parts;

import app.analytics2.AnalyticsTracker;
import app.di.root.Registry;
import app.home.callbacks.PopUpBannerFragmentInjector;
import app.home.callbacks.PopUpBannerFragmentInjectors;
import app.registration.MainState;
import app.util4.DeviceUtils;
import app.util4.UserPreferences;

import com.garteren.android.base.presentation.scene.home.controller.PopUpBannerCarouselController;

/** Home's DI table, pop-up banner: the home screen's pop-up banner dialog. */
public final class HomeInjectors1 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // Unlike the other fragment-level injectors in these registries, this one does not call
        // CoreInjectors.injectBase, so only these five fields are set.
        r.injector(Registry.Level.FRAGMENT, PopUpBannerFragmentInjector.class, s -> (PopUpBannerFragmentInjector) f -> {
            PopUpBannerFragmentInjectors.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            PopUpBannerFragmentInjectors.injectIdentityUtil(f, s.get(UserPreferences.class));
            PopUpBannerFragmentInjectors.injectMainState(f, s.get(MainState.class));
            PopUpBannerFragmentInjectors.injectPopUpBannerCarouselController(f, new PopUpBannerCarouselController());
            PopUpBannerFragmentInjectors.injectToolUtil(f, s.get(DeviceUtils.class));
        });
    }
}
