/*
 * Wires the phone-number and OTP verification screens and the country picker. Both verification
 * fragment injectors apply the base injection and set MainState, analytics and UserPreferences.
 * The phone one adds remote config, and the OTP one adds PreferenceStore, feature toggles and
 * FirebaseCrashlytics. The single view model registered here, VerifyPhoneViewModel, takes
 * seventeen constructor arguments, mostly the phone, OTP and whitelist use cases bound in
 * AuthInjectors.
 */
package app.di.root.parts;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.countrypicker.CountrySelectPickerComponent;
import app.countrypicker.CountrySelectPickerInjector;
import app.di.root.Registry;
import app.registration.MainState;
import app.usecase.CreateCustomerUseCase;
import app.usecase.GetCountryCodesUseCase;
import app.usecase.GetUserProfileUseCaseRx;
import app.usecase.GetWhiteListUseCase;
import app.usecase.MarkEmailAsVerifiedUseCase;
import app.usecase.RequestOtpUseCase;
import app.usecase.SubmitOtpUseCase;
import app.usecase.UpdateUserProfileUseCase;
import app.usecase.ValidatePhoneNumberUseCase;
import app.usecase.VerifyWhiteListOtpUseCase;
import app.util4.PreferenceStore;
import app.util4.Schedulers;
import app.util4.UserPreferences;
import app.verifyphone.VerifyPhoneCodeComponent;
import app.verifyphone.VerifyPhoneCodeFragmentInjector;
import app.verifyphone.VerifyPhoneComponent;
import app.verifyphone.VerifyPhoneFragmentInjector;
import app.verifyphone.VerifyPhoneViewModelInjector;

import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.countrySelectPicker.controller.CountrySelectPickerController;
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Auth's DI table (see {@link Registry}), phone verification: the phone and OTP screens' view model, their fragment injectors and the country picker's. */
public final class AuthInjectors4 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, VerifyPhoneComponent.class, s -> (VerifyPhoneComponent) f -> {
            CoreInjectors.injectBase(f, s);
            VerifyPhoneFragmentInjector.injectMainState(f, s.get(MainState.class));
            VerifyPhoneFragmentInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            VerifyPhoneFragmentInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            VerifyPhoneFragmentInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
        });
        r.injector(Registry.Level.FRAGMENT, VerifyPhoneCodeComponent.class, s -> (VerifyPhoneCodeComponent) f -> {
            CoreInjectors.injectBase(f, s);
            VerifyPhoneCodeFragmentInjector.injectSharedPreferences(f, s.get(PreferenceStore.class));
            VerifyPhoneCodeFragmentInjector.injectFeatureToggleManager(f, s.get(FeatureToggleManager.class));
            VerifyPhoneCodeFragmentInjector.injectMainState(f, s.get(MainState.class));
            // This is the FirebaseCrashlytics key that AuthInjectors binds under a has() guard, so
            // it receives whichever table's binding was registered first.
            VerifyPhoneCodeFragmentInjector.injectCrashlytics(f, s.get(FirebaseCrashlytics.class));
            VerifyPhoneCodeFragmentInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            VerifyPhoneCodeFragmentInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
        r.injector(Registry.Level.FRAGMENT, CountrySelectPickerComponent.class, s -> (CountrySelectPickerComponent) f -> {
            CoreInjectors.injectBase(f, s);
            CountrySelectPickerInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            CountrySelectPickerInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            // A supplier is injected, not a manager. Each call builds a new LinearLayoutManager,
            // and requireContext() is evaluated at that call instead of during injection.
            CountrySelectPickerInjector.injectLinearLayoutManager(f, () -> new LinearLayoutManager(f.requireContext()));
            // The controller is constructed directly, one per injected picker fragment, and is not
            // shared through the scope.
            CountrySelectPickerInjector.injectMController(f, new CountrySelectPickerController());
        });

        r.viewModel(VerifyPhoneViewModel.class, s -> {
            // Arguments are positional across seventeen parameters, so an added dependency has to
            // go in the constructor's order. The crash reporter and the two whitelist use cases at
            // the end come from AuthInjectors like the other use cases.
            VerifyPhoneViewModel vm = new VerifyPhoneViewModel(s.application,
                s.get(UpdateUserProfileUseCase.class), s.get(CreateCustomerUseCase.class), s.get(ValidatePhoneNumberUseCase.class),
                s.get(GetUserProfileUseCaseRx.class), s.get(GetCountryCodesUseCase.class), s.get(RequestOtpUseCase.class),
                s.get(SubmitOtpUseCase.class), s.get(MainState.class), s.get(AnalyticsTracker.class), s.get(Schedulers.class),
                s.get(UserPreferences.class), s.get(EvmeFirebaseMessagingService.class), s.get(MarkEmailAsVerifiedUseCase.class),
                s.get(FirebaseCrashlytics.class), s.get(GetWhiteListUseCase.class), s.get(VerifyWhiteListOtpUseCase.class));
            // Feature toggles are set after construction and before the view model is returned.
            VerifyPhoneViewModelInjector.injectFeatureToggleManager(vm, s.get(FeatureToggleManager.class));
            return vm;
        });
    }
}
