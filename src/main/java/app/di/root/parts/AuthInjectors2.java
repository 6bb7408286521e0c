/*
 * Wires the login portal, both e-mail login steps and the forgotten-password screen. Each fragment
 * injector runs CoreInjectors.injectBase before its screen-specific setters. It then fills fields
 * from the scope with UserPreferences, AuthRepository, AnalyticsTracker and RemoteConfigAccessor
 * as each screen needs. The portal view model takes the profile, consent and e-mail-verification
 * use cases bound in AuthInjectors, and receives analytics and feature toggles through setters
 * after construction.
 */
package app.di.root.parts;

import androidx.credentials.CredentialManager;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.analytics2.RemoteConfigAccessor;
import app.consent.GetAcceptedConsentDocumentUseCase;
import app.di.root.Registry;
import app.login.LoginPortalFragmentInjections;
import app.login.LoginPortalFragmentInjector;
import app.login.LoginPortalViewModelInjections;
import app.login.LoginWithEmailAndPasswordFragmentInjections;
import app.login.LoginWithEmailAndPasswordFragmentInjector;
import app.login.LoginWithEmailFragmentInjections;
import app.login.LoginWithEmailFragmentInjector;
import app.usecase.GetUserProfileUseCaseRx;
import app.usecase.MarkEmailAsVerifiedUseCase;
import app.usecase.SendEmailVerificationUseCase;
import app.util4.DeviceUtils;
import app.util4.PreferenceStore;
import app.util4.Schedulers;
import app.util4.UserPreferences;
import forgotpassword.AnalyticManagerInjector;
import forgotpassword.ForgotPasswordFragmentInjector;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService;
import com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragmentViewModel;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel;
import kotlinx.coroutines.Dispatchers;

/** Auth's DI table (see {@link Registry}), login: the login portal, e-mail login (both steps) and forgotten password screens, their view models and fragment injectors. */
public final class AuthInjectors2 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, LoginPortalFragmentInjector.class, s -> (LoginPortalFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            LoginPortalFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
            LoginPortalFragmentInjections.injectFirebaseAuthManager(f, s.get(AuthRepository.class));
            LoginPortalFragmentInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            // CredentialManager.create needs the fragment's context, so a new manager is made on
            // every injection. Because requireContext() throws IllegalStateException when the
            // fragment has no host, this injector has to run while the fragment is attached.
            LoginPortalFragmentInjections.injectCredentialManager(f, CredentialManager.create(f.requireContext()));
            LoginPortalFragmentInjections.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
        });
        r.injector(Registry.Level.FRAGMENT, LoginWithEmailFragmentInjector.class, s -> (LoginWithEmailFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            LoginWithEmailFragmentInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            LoginWithEmailFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
        // The second e-mail step takes AuthRepository and remote config but, unlike the first
        // step, not UserPreferences.
        r.injector(Registry.Level.FRAGMENT, LoginWithEmailAndPasswordFragmentInjector.class, s -> (LoginWithEmailAndPasswordFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            LoginWithEmailAndPasswordFragmentInjections.injectFirebaseAuthManager(f, s.get(AuthRepository.class));
            LoginWithEmailAndPasswordFragmentInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            LoginWithEmailAndPasswordFragmentInjections.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
        });
        r.injector(Registry.Level.FRAGMENT, ForgotPasswordFragmentInjector.class, s -> (ForgotPasswordFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // The forgotten-password fragment's only setter after the base injection is analytics,
            // applied through AnalyticManagerInjector.
            AnalyticManagerInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
        });

        r.viewModel(LoginPortalViewModel.class, s -> {
            // The constructor takes eleven arguments. The last is Dispatchers.getIO(), the
            // coroutines IO dispatcher, read directly instead of from the scope; the other ten
            // come from the scope or its application field.
            LoginPortalViewModel vm = new LoginPortalViewModel(s.application,
                    s.get(GetUserProfileUseCaseRx.class), s.get(GetAcceptedConsentDocumentUseCase.class),
                    s.get(MarkEmailAsVerifiedUseCase.class), s.get(PreferenceStore.class), s.get(UserPreferences.class),
                    s.get(EvmeFirebaseMessagingService.class), s.get(SendEmailVerificationUseCase.class),
                    s.get(DeviceUtils.class), s.get(Schedulers.class), Dispatchers.getIO());
            // Both setters run before the instance is returned, so the view model is never handed
            // out without its tracker and toggle manager.
            LoginPortalViewModelInjections.injectAnalyticManager(vm, s.get(AnalyticsTracker.class));
            LoginPortalViewModelInjections.injectFeatureToggleManager(vm, s.get(FeatureToggleManager.class));
            return vm;
        });
        // Built from the application alone; no graph binding is resolved for this view model.
        r.viewModel(ForgotPasswordFragmentViewModel.class, s -> new ForgotPasswordFragmentViewModel(s.application));
    }
}
