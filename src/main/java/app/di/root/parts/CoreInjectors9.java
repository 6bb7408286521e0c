/*
 * Wires the push-messaging service and MainActivity's fields into the Registry. The service is
 * filled on two paths: the singleton entry builds one with new, and the SERVICE-level injector
 * fills the instance Android creates. Both go through injectService, so both receive the same
 * three fields. MainActivity's injector pulls the singleton-registered service from the graph
 * along with ten other objects, so the activity works with a different object from the one Android
 * starts.
 */
package app.di.root.parts;

import androidx.credentials.CredentialManager;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.analytics2.RemoteConfigAccessor;
import app.di.root.Registry;
import app.main.callbacks.MainActivityFieldInjector;
import app.main.callbacks.MainActivityInjector;
import app.messaging.EvmeFirebaseMessagingServiceInjector;
import app.messaging.FirebaseEventsQueue;
import app.messaging.FirebaseServiceInjections;
import app.registration.MainState;
import app.util4.ImageCacheHelper;
import app.util4.NotificationHelper;
import app.util4.UserPreferences;

import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.shared_ui.MainActivity;

import java.util.function.Function;

/** Core's DI table: MainActivity's fields (MainActivityFieldInjector) and the messaging service it is given. */
public final class CoreInjectors9 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // the instance MainActivity and its view model hold (token fetch and delete) gets the service's fields too
        r.singleton(EvmeFirebaseMessagingService.class, g -> {
            EvmeFirebaseMessagingService service = new EvmeFirebaseMessagingService();
            // Fields are set before the instance is returned, so anything resolving the service
            // from the graph gets it already filled; g::get adapts the graph's lookup to the
            // Function that injectService takes.
            injectService(service, g::get);
            return service;
        });
        // the service Android starts from the manifest for FCM's messages and new tokens
        r.injector(Registry.Level.SERVICE, EvmeFirebaseMessagingServiceInjector.class,
                s -> service -> injectService(service, s::get));

        // The cast gives the inner lambda MainActivity as its parameter type. Each of the eleven
        // fields is resolved from the scope s when the injector runs, one s.get per field.
        r.injector(Registry.Level.ACTIVITY, MainActivityInjector.class, s -> (MainActivity a) -> {
            MainActivityFieldInjector.injectFirebaseEventsQueue(a, s.get(FirebaseEventsQueue.class));
            MainActivityFieldInjector.injectNotificationUtil(a, s.get(NotificationHelper.class));
            MainActivityFieldInjector.injectEvmeFirebaseMessagingService(a, s.get(EvmeFirebaseMessagingService.class));
            MainActivityFieldInjector.injectFirebaseRemoteConfigManager(a, s.get(RemoteConfigAccessor.class));
            MainActivityFieldInjector.injectFirebaseAuthManager(a, s.get(AuthRepository.class));
            MainActivityFieldInjector.injectIdentityUtil(a, s.get(UserPreferences.class));
            MainActivityFieldInjector.injectFeatureToggleManager(a, s.get(FeatureToggleManager.class));
            MainActivityFieldInjector.injectAnalyticManager(a, s.get(AnalyticsTracker.class));
            MainActivityFieldInjector.injectCredentialManager(a, s.get(CredentialManager.class));
            MainActivityFieldInjector.injectMainState(a, s.get(MainState.class));
            MainActivityFieldInjector.injectImageUtils(a, s.get(ImageCacheHelper.class));
        });
    }

    /**
     * Takes the lookup as a Function so that both the graph (g::get) and an injection scope
     * (s::get) can feed it. Each result is cast, so a graph entry of the wrong type fails here
     * with ClassCastException. Adding a field for either path means adding it here.
     */
    private static void injectService(EvmeFirebaseMessagingService service, Function<Class<?>, Object> get) {
        FirebaseServiceInjections.injectIdentityUtil(service, (UserPreferences) get.apply(UserPreferences.class));
        FirebaseServiceInjections.injectNotificationUtil(service, (NotificationHelper) get.apply(NotificationHelper.class));
        FirebaseServiceInjections.injectFirebaseEventsQueue(service, (FirebaseEventsQueue) get.apply(FirebaseEventsQueue.class));
    }
}
