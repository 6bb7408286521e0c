/*
 * Wires the introduction and onboarding screens. Each fragment injector first applies
 * CoreInjectors.injectBase, and the onboarding one then adds the analytics tracker. Both view
 * models are built from UserPreferences and AnalyticsTracker, and the introduction one also takes
 * the application and the scope's SavedStateHandle.
 */
package app.di.root.parts;

import app.analytics2.AnalyticsTracker;
import app.di.root.Registry;
import app.onboarding.callbacks.OnBoardingFragmentInjections;
import app.onboarding.callbacks.OnBoardingFragmentInjector;
import app.util4.UserPreferences;
import introduction.IntroductionComponent;

import com.garteren.android.base.presentation.scene.introduction.IntroductionViewModel;
import com.garteren.android.onboarding.presentation.scene.OnBoardingViewModel;

/** Auth's DI table (see {@link Registry}), introduction and onboarding slides: their view models and fragment injectors. */
public final class AuthInjectors1 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // The fragment lambda is cast to IntroductionComponent, so that type has a single abstract
        // method; the shared base injection is its only work.
        r.injector(Registry.Level.FRAGMENT, IntroductionComponent.class, s -> (IntroductionComponent) f -> {
            CoreInjectors.injectBase(f, s);
        });
        r.injector(Registry.Level.FRAGMENT, OnBoardingFragmentInjector.class, s -> (OnBoardingFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            OnBoardingFragmentInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
        });

        r.viewModel(IntroductionViewModel.class, s -> new IntroductionViewModel(s.application, s.savedStateHandle,
                s.get(UserPreferences.class), s.get(AnalyticsTracker.class)));
        r.viewModel(OnBoardingViewModel.class, s -> new OnBoardingViewModel(s.get(UserPreferences.class), s.get(AnalyticsTracker.class)));
    }
}
