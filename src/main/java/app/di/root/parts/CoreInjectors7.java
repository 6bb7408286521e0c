/*
 * Registers MainActivity's view model with fourteen arguments taken from the scope s. They are the
 * Application, the IO dispatcher, and the remote config, identity, endpoint, profile, auth,
 * credential, country code, push token, messaging, analytics and feature toggle objects.
 * CoreInjectors, CoreInjectors3 and CoreInjectors5 register most of them.
 */
package app.di.root.parts;

import androidx.credentials.CredentialManager;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.analytics2.RemoteConfigAccessor;
import app.consent.sync.EndpointFetcher;
import app.di.root.Registry;
import app.usecase.GetCountryCodesUseCase;
import app.usecase.GetUserProfileUseCaseRx;
import app.usecase.RegisterFcmTokenUseCase;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.shared_ui.MainActivityViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

/** Core's DI table: MainActivity's view model (the start: remote config, force update, maintenance, routing). */
public final class CoreInjectors7 implements Registry.PartInjectors {
    @Override
    public void register(Registry r) {
        // s.application is read from the scope directly. Every other argument is resolved through
        // s.get each time this factory runs, in the constructor's order.
        r.viewModel(MainActivityViewModel.class, s -> new MainActivityViewModel(
                s.application,
                s.get(CoroutineDispatcher.class),
                s.get(RemoteConfigAccessor.class),
                s.get(UserPreferences.class),
                s.get(EndpointFetcher.class),
                s.get(Schedulers.class),
                s.get(GetUserProfileUseCaseRx.class),
                s.get(AuthRepository.class),
                s.get(CredentialManager.class),
                s.get(GetCountryCodesUseCase.class),
                s.get(RegisterFcmTokenUseCase.class),
                s.get(EvmeFirebaseMessagingService.class),
                s.get(AnalyticsTracker.class),
                s.get(FeatureToggleManager.class)));
    }
}
