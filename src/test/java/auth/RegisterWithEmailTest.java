package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.analytics2.RemoteConfigAccessor;
import app.data.repository.AccountRepository;
import app.usecase.CreateCustomerUseCase;
import app.usecase.SendEmailVerificationUseCase;
import app.usecase.ValidateEmailUseCase;
import app.util4.DeviceUtils;
import app.util4.PreferenceStore;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import backend.routes.CoreRoutes;

import com.garteren.android.base.data.api.BaseService;
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu;
import com.garteren.android.base.data.model.DocumentConsentModel;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel;
import com.facebook.FacebookSdk;
import com.google.firebase.auth.AuthAccounts;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import firebase.modules.RemoteConfigModule;

import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * J12 (register a new account with e-mail) and J13 (with a Google account), and J12's error path through the register screen's view
 * model on the backend stand-in: an e-mail that already has an account fails, no customer is made.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterWithEmailTest {

    @Rule public final BackendRule backend = new BackendRule();

    private RegisterFragmentViewModel register;
    private UserPreferences user;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        PreferenceStore prefs = new PreferenceStore(context.getSharedPreferences("auth-test", 0));
        DeviceUtils device = new DeviceUtils(prefs);
        AuthRepository auth = new AuthRepository(prefs, device);
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(context);
        AnalyticsTracker tracker = new AnalyticsTracker(context, device);
        user = new UserPreferences(prefs, tracker, auth, gson);
        BaseService api = new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(BaseService.class);
        AccountRepository accounts = new AccountRepository(api);
        register = new RegisterFragmentViewModel(new ValidateEmailUseCase(accounts, gson), user,
                new Schedulers(), new CreateCustomerUseCase(accounts), auth,
                new SendEmailVerificationUseCase(accounts), device);
        backend.remoteConfig("FEATURE_TOGGLE_CONFIGS", "{}"); // no feature toggled on
        RemoteConfigModule config = new RemoteConfigModule();
        register.featureToggleManager = new FeatureToggleManager(new RemoteConfigAccessor(
                FirebaseRemoteConfig.getInstance(), config.provideRemoteConfigSettings(), gson), gson);
        register.analyticManager = tracker;
        register.setDocumentList(Collections.singletonList(new DocumentConsentModel("pdpa-1", true)));
        register.getFirstNameInput().setValue("Nida");
        register.getLastNameInput().setValue("Sombat");
    }

    @Test
    public void registeringAnEmailThatHasAnAccountFails() {
        AuthAccounts.add("taken@example.com", "other123", true);
        register.onRegisterEmail("taken@example.com", "secret12", null);
        Await.until(() -> register.getErrorLiveEvent().getValue() != null);

        assertNull(register.getGoToVerifyEmailEvent().getValue());
        assertTrue(backend.part(CoreRoutes.class).customers.isEmpty());
    }

    @Test
    public void registeringANewEmailCreatesTheCustomerAndAsksToVerifyIt() {
        register.onRegisterEmail("somchai@example.com", "secret12", null);
        Await.until(() -> register.getGoToVerifyEmailEvent().getValue() != null);

        CoreRoutes.Customer c = backend.part(CoreRoutes.class).customerByFirebaseId(register.getGoToVerifyEmailEvent().getValue());
        assertEquals("somchai@example.com", c.email);
        assertEquals(Boolean.TRUE, c.consents.get("pdpa-1"));
        assertEquals(Collections.singletonList("somchai@example.com"), AuthAccounts.verificationEmails);
    }

    @Test
    public void registeringWithAGoogleAccountCreatesTheCustomerAndGoesToThePhone() {
        AuthAccounts.Account google = AuthAccounts.add("somchai@example.com", null, true);
        google.providers.add("google.com");
        AuthAccounts.signIn(google);
        register.onRegisterWithSocial("somchai@example.com", AmplitudeAuthProviderMenu.GOOGLE, null);
        Await.until(() -> register.getGoToVerifyPhoneNumberEvent().getValue() != null);

        assertEquals("somchai@example.com", backend.part(CoreRoutes.class).customerByFirebaseId(google.uid).email);
    }
}
