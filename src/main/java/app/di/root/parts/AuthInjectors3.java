/*
 * Wires the e-mail and social registration screens and e-mail verification. Fragment injectors run
 * the shared base injection, then set analytics and, depending on the screen, UserPreferences,
 * MainState, AuthRepository and a referral-code input built over FeatureToggleManager. The
 * registration and verify-email view models are built from the validation, customer-creation,
 * profile and verification use cases bound in AuthInjectors. They then receive feature toggles
 * through setters before being returned, and the registration one also gets analytics.
 */
package app.di.root.parts;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.customer.register.RegisterFragmentInjector;
import app.customer.register.RegisterFragmentMembersInjector;
import app.customer.register.RegisterWithSocialFragmentInjector;
import app.customer.register.RegisterViewModelInjector;
import app.customer.register.RegisterWithSocialFragmentMembersInjector;
import app.di.root.Registry;
import app.referral.ReferralCodeInput;
import app.registration.MainState;
import app.usecase.CreateCustomerUseCase;
import app.usecase.GetUserProfileUseCaseRx;
import app.usecase.SendEmailVerificationUseCase;
import app.usecase.ValidateEmailUseCase;
import app.util4.DeviceUtils;
import app.util4.PreferenceStore;
import app.util4.Schedulers;
import app.util4.UserPreferences;
import app.verifyEmail.VerifyEmailFragmentInjections;
import app.verifyEmail.VerifyEmailFragmentInjector;
import app.verifyEmail.VerifyEmailViewModelInjections;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel;
import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragmentViewModel;

/** Auth's DI table (see {@link Registry}), registration (e-mail and social) and e-mail verification: view models and fragment injectors. */
public final class AuthInjectors3 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, RegisterFragmentInjector.class, s -> (RegisterFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            RegisterFragmentMembersInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            RegisterFragmentMembersInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            // A new ReferralCodeInput is constructed on each injection instead of being resolved
            // from the scope, so every registration fragment holds its own instance. The social
            // registration injector builds its own the same way.
            RegisterFragmentMembersInjector.injectRegisterUtils(f, new ReferralCodeInput(s.get(FeatureToggleManager.class)));
            RegisterFragmentMembersInjector.injectMainState(f, s.get(MainState.class));
            // FeatureToggleManager reaches this fragment twice: once inside the ReferralCodeInput
            // and once through its own setter.
            RegisterFragmentMembersInjector.injectFeatureToggleManager(f, s.get(FeatureToggleManager.class));
        });
        r.injector(Registry.Level.FRAGMENT, RegisterWithSocialFragmentInjector.class, s -> (RegisterWithSocialFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            RegisterWithSocialFragmentMembersInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            RegisterWithSocialFragmentMembersInjector.injectRegisterUtils(f, new ReferralCodeInput(s.get(FeatureToggleManager.class)));
            // The social registration screen takes AuthRepository but no UserPreferences or
            // MainState, unlike the e-mail one.
            RegisterWithSocialFragmentMembersInjector.injectFirebaseAuthManager(f, s.get(AuthRepository.class));
        });
        r.injector(Registry.Level.FRAGMENT, VerifyEmailFragmentInjector.class, s -> (VerifyEmailFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            VerifyEmailFragmentInjections.injectMainState(f, s.get(MainState.class));
            VerifyEmailFragmentInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            VerifyEmailFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
        });

        r.viewModel(RegisterFragmentViewModel.class, s -> {
            // All seven constructor arguments are scope lookups, with no application among them.
            // AuthRepository is passed in directly beside the use cases.
            RegisterFragmentViewModel vm = new RegisterFragmentViewModel(s.get(ValidateEmailUseCase.class),
                    s.get(UserPreferences.class), s.get(Schedulers.class), s.get(CreateCustomerUseCase.class),
                    s.get(AuthRepository.class), s.get(SendEmailVerificationUseCase.class), s.get(DeviceUtils.class));
            // Analytics and feature toggles are set after construction and before return, so the
            // registry only ever hands out a fully set view model.
            RegisterViewModelInjector.injectAnalyticManager(vm, s.get(AnalyticsTracker.class));
            RegisterViewModelInjector.injectFeatureToggleManager(vm, s.get(FeatureToggleManager.class));
            return vm;
        });
        r.viewModel(VerifyEmailFragmentViewModel.class, s -> {
            // Takes the application plus six scope lookups, then only a feature-toggle setter is
            // applied; no analytics setter is used for this view model.
            VerifyEmailFragmentViewModel vm = new VerifyEmailFragmentViewModel(s.application,
                    s.get(PreferenceStore.class), s.get(GetUserProfileUseCaseRx.class), s.get(Schedulers.class),
                    s.get(UserPreferences.class), s.get(SendEmailVerificationUseCase.class), s.get(DeviceUtils.class));
            VerifyEmailViewModelInjections.injectFeatureToggleManager(vm, s.get(FeatureToggleManager.class));
            return vm;
        });
    }
}
