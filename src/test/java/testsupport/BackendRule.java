package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import backend.BackendServer;
import backend.Routes;
import backend.routes.CoreRoutes;

import com.google.firebase.auth.AuthAccounts;
import com.google.firebase.remoteconfig.RemoteConfigOverrides;

import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Puts the app on the stand-ins: starts a backend stand-in (stubs/server) for each test, on any free
 * port, sets the app's setting {@code api.base.url} to it, and empties the SDK stand-ins' state
 * (Firebase Auth accounts, Remote Config overrides). The server stops after the test, so that calls
 * an ended test's app still makes from its background threads reach no later test's server.
 *
 * <pre>
 * &#64;Rule public final BackendRule backend = new BackendRule();
 *
 * CoreRoutes.Customer c = backend.customer("a&#64;example.com", "secret1");  // account + backend customer
 * backend.signIn("a&#64;example.com");
 * ... start the app, act ...
 * assertTrue(backend.part(CoreRoutes.class).deviceTokens.contains(token));
 * </pre>
 */
public final class BackendRule extends ExternalResource {
    /** The app's setting for its API base URL. */
    public static final String API_BASE_URL = "api.base.url";

    @Override
    protected void before() {
        String url = BackendServer.start(0);
        BackendServer.reset();
        System.setProperty(API_BASE_URL, url);
        AuthAccounts.reset();
        RemoteConfigOverrides.clear();
        // a device's runtime has a default handler for uncaught errors; Crashlytics hands them on to it
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        }
        startProviders();
        goOnline();
    }

    /**
     * Runs what the test's last steps left on the main thread while its app still stands (else it runs
     * in the next test's start, without an app), and lets the calls the app still makes as the test
     * ends (a screen's loads, one answer starting the next call) reach this server until it has been
     * quiet for half a second (at most 5 s): a call that fails on a stopped server is broadcast to
     * whichever app listens then, the next test's, which shows its connection error dialog.
     */
    @Override
    protected void after() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        int served = -1;
        for (long quietUntil = 0, end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end; ) {
            int calls = BackendServer.calls().size();
            if (calls != served) {
                served = calls;
                quietUntil = System.currentTimeMillis() + 500;
            } else if (System.currentTimeMillis() >= quietUntil) {
                break;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        BackendServer.stop();
        // what the app's background threads post on the main thread as the test ends (a failed call's
        // dialog ...) runs in this test, not at the start of the next one
        for (int i = 0; i < 6; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** The phone is online (the app's NetworkInterceptor asks the connectivity service). */
    private static void goOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    /**
     * Android creates the manifest's content providers as the process starts, each with its manifest
     * entry (the file provider checks it grants URI permissions); Robolectric only on first use.
     */
    private static void startProviders() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers == null) return;
            for (ProviderInfo p : providers) {
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server's base URL ("http://127.0.0.1:N/"). */
    public String url() {
        return BackendServer.url();
    }

    /** A part's routes object; its public fields are the part's state, to seed before and check after. */
    public <T extends Routes> T part(Class<T> type) {
        return BackendServer.part(type);
    }

    /** "METHOD /path" of each call the app made in this test, in order. */
    public List<String> calls() {
        return BackendServer.calls();
    }

    /**
     * A registered user: a Firebase account (e-mail verified) with this password, and the
     * backend's customer for it (firebaseId = the account's uid). Not signed in.
     */
    public CoreRoutes.Customer customer(String email, String password) {
        AuthAccounts.Account a = AuthAccounts.add(email, password, true);
        return part(CoreRoutes.class).addCustomer(a.uid, email, "Test", "User");
    }

    /** Signs the account with this e-mail in, as if the user had logged in before the app started. */
    public void signIn(String email) {
        AuthAccounts.signIn(AuthAccounts.find(email));
    }

    /** Sets a Remote Config value (as fetched from the console). */
    public void remoteConfig(String key, Object value) {
        RemoteConfigOverrides.set(key, value);
    }
}
