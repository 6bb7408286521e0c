/*
 * Registers the app-wide storage, analytics and identity objects, plus the injector used by the
 * androidx.startup initializers. The registrations form a chain. The private "app_preferences"
 * SharedPreferences feeds PreferenceStore, which feeds DeviceUtils, and DeviceUtils feeds
 * AnalyticsTracker and AuthRepository. UserPreferences then takes PreferenceStore,
 * AnalyticsTracker, AuthRepository and Gson. The SINGLETON-level Injector resolves the Timber tree
 * and the Epoxy handler inside its inject methods.
 */
package app.di.root.parts;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.di.modules.AnalyticsModule;
import app.di.modules.AppProvidersModule;
import app.di.modules.FirebaseModule;
import app.di.modules.TreeFactory;
import app.di.root.Registry;
import app.inject.EpoxyControllerInitializerInjector;
import app.inject.TimberInitializerInjector;
import app.injection.Injector;
import app.messaging.FirebaseEventsQueue;
import app.util4.DeviceUtils;
import app.util4.ImageCacheHelper;
import app.util4.NotificationHelper;
import app.util4.PreferenceStore;
import app.util4.UserPreferences;

import com.garteren.android.base.common.initializer.EpoxyControllerInitializer;
import com.garteren.android.base.common.initializer.FirebaseCrashlyticsInitializer;
import com.garteren.android.base.common.initializer.TimberInitializer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import timber.log.Timber;

/** Core's DI table: the app-wide objects MainActivity and the screens are given (AppProvidersModule & co.). */
public final class CoreInjectors3 implements Registry.PartInjectors {

    /**
     * One module instance for the class. It backs PreferenceStore, DeviceUtils, UserPreferences,
     * the Timber tree and the Epoxy handler.
     */
    private static final AppProvidersModule APP = new AppProvidersModule();

    @Override
    public void register(Registry r) {
        // MODE_PRIVATE makes the preferences file accessible only to this app.
        r.singleton(SharedPreferences.class, g -> g.get(Context.class).getSharedPreferences("app_preferences", Context.MODE_PRIVATE));
        r.singleton(PreferenceStore.class, g -> APP.provideEvmeSharedPreferences(g.get(SharedPreferences.class)));
        r.singleton(DeviceUtils.class, g -> APP.provideToolUtil(g.get(PreferenceStore.class)));
        r.singleton(AnalyticsTracker.class, g -> new AnalyticsModule().provideAnalyticManager(g.get(DeviceUtils.class), g.get(Context.class)));
        r.singleton(AuthRepository.class, g -> new AuthRepository(g.get(PreferenceStore.class), g.get(DeviceUtils.class)));
        r.singleton(Gson.class, g -> new Gson());
        r.singleton(UserPreferences.class, g -> APP.provideIdentityUtil(g.get(PreferenceStore.class), g.get(AnalyticsTracker.class), g.get(AuthRepository.class), g.get(Gson.class)));
        r.singleton(FirebaseEventsQueue.class, g -> new FirebaseModule().provideFirebaseEventsQueue());
        r.singleton(NotificationHelper.class, g -> new NotificationHelper(g.get(Context.class)));
        r.singleton(ImageCacheHelper.class, g -> new ImageCacheHelper());

        // the androidx.startup initializers' members (app.injection.Injector)
        if (!r.graph().has(FirebaseCrashlytics.class)) {
            r.singleton(FirebaseCrashlytics.class, g -> FirebaseCrashlytics.getInstance());
        }
        // The tree gets the module, a Chucker collector made from the Context, and Crashlytics.
        // The check above guarantees that Crashlytics is registered before this runs.
        r.singleton(Timber.Tree.class, g -> TreeFactory.provideTree(APP, APP.provideChuckerCollector(g.get(Context.class)), g.get(FirebaseCrashlytics.class)));
        r.singleton(Handler.class, g -> APP.provideEpoxyAsyncBackgroundHandler());
        // The anonymous Injector keeps s and calls s.get inside each method, so the tree and
        // handler are resolved when an initializer is injected, not when the injector is created.
        r.injector(Registry.Level.SINGLETON, Injector.class, s -> new Injector() {
            @Override
            public void inject(TimberInitializer timberInitializer) {
                TimberInitializerInjector.injectTree(timberInitializer, s.get(Timber.Tree.class));
            }

            @Override
            public void inject(FirebaseCrashlyticsInitializer firebaseCrashlyticsInitializer) {
                // it has no injected members
            }

            @Override
            public void inject(EpoxyControllerInitializer epoxyInitializer) {
                EpoxyControllerInitializerInjector.injectHandler(epoxyInitializer, s.get(Handler.class));
            }
        });
    }
}
