/*
 * Registers Firebase remote config and what is built over it, the account repository with the use
 * cases MainActivity's start needs, and a few platform services. FirebaseRemoteConfig and its
 * settings feed RemoteConfigAccessor, which together with Gson feeds FeatureToggleManager.
 * AccountRepository, built over BaseService, feeds four use cases registered through r.factory.
 * EndpointFetcher combines the remote config objects with the remote_config_defaults resource and
 * EvmePreferences.
 */
package app.di.root.parts;

import android.content.Context;

import androidx.credentials.CredentialManager;

import app.analytics2.RemoteConfigAccessor;
import app.consent.GetAcceptedConsentDocumentUseCase;
import app.consent.sync.EndpointFetcher;
import app.data.repository.AccountRepository;
import app.data.repository.RemoteEndpointFetcher;
import app.di.root.Registry;
import app.prefs.EvmePreferences;
import app.usecase.GetCountryCodesUseCase;
import app.usecase.GetUserProfileUseCaseRx;
import app.usecase.RegisterFcmTokenUseCase;
import app.util4.PreferenceStore;
import app.util4.UserPreferences;

import com.garteren.android.base.data.api.BaseService;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.pttplc.EVme.R;

import firebase.modules.RemoteConfigModule;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Core's DI table: remote config, feature toggles, the account repository and the start's use cases. */
public final class CoreInjectors5 implements Registry.PartInjectors {

    /**
     * One module instance, used by all three remote config registrations.
     */
    private static final RemoteConfigModule REMOTE = new RemoteConfigModule();

    @Override
    public void register(Registry r) {
        r.singleton(FirebaseRemoteConfig.class, g -> REMOTE.provideFirebaseRemoteConfig());
        r.singleton(FirebaseRemoteConfigSettings.class, g -> REMOTE.provideRemoteConfigSettings());
        // Takes the FirebaseRemoteConfig and settings registered just above, plus Gson.
        r.singleton(RemoteConfigAccessor.class, g -> REMOTE.providerFirebaseRemoteManager(
                g.get(FirebaseRemoteConfig.class), g.get(FirebaseRemoteConfigSettings.class), g.get(Gson.class)));
        // Built over RemoteConfigAccessor and Gson, so it depends on the whole remote config chain
        // above.
        r.singleton(FeatureToggleManager.class, g -> new FeatureToggleManager(g.get(RemoteConfigAccessor.class), g.get(Gson.class)));
        r.singleton(AccountRepository.class, g -> new AccountRepository(g.get(BaseService.class)));
        // The use cases are registered with factory while the repository is registered with
        // singleton, and all four ask the graph for the same AccountRepository registration.
        r.factory(GetCountryCodesUseCase.class, g -> new GetCountryCodesUseCase(g.get(AccountRepository.class)));
        r.factory(GetUserProfileUseCaseRx.class, g -> new GetUserProfileUseCaseRx(g.get(AccountRepository.class), g.get(UserPreferences.class)));
        r.factory(RegisterFcmTokenUseCase.class, g -> new RegisterFcmTokenUseCase(g.get(AccountRepository.class)));
        r.factory(GetAcceptedConsentDocumentUseCase.class, g -> new GetAcceptedConsentDocumentUseCase(g.get(AccountRepository.class), g.get(UserPreferences.class)));
        // Wraps the PreferenceStore registered in CoreInjectors3.
        r.singleton(EvmePreferences.class, g -> new EvmePreferences(g.get(PreferenceStore.class)));
        // Each run of the lambda creates a new RemoteEndpointFetcher and wraps it at once. It
        // receives the XML resource id, both remote config objects, EvmePreferences and the
        // accessor.
        r.factory(EndpointFetcher.class, g -> new EndpointFetcher(new RemoteEndpointFetcher(R.xml.remote_config_defaults,
                g.get(FirebaseRemoteConfig.class), g.get(FirebaseRemoteConfigSettings.class), g.get(EvmePreferences.class),
                g.get(RemoteConfigAccessor.class))));
        // CredentialManager.create needs a Context, which is taken from the graph.
        r.singleton(CredentialManager.class, g -> CredentialManager.create(g.get(Context.class)));
        // Dispatchers.getIO() is the Java accessor for Kotlin's Dispatchers.IO.
        // MainActivityViewModel receives this dispatcher.
        r.singleton(CoroutineDispatcher.class, g -> Dispatchers.getIO());
    }
}
