package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.analytics2.RemoteConfigAccessor;
import app.auth.api.AuthorizeTokenUseCase;
import app.auth.api.BannerClickUseCase;
import app.auth.api.CarRecommendUseCase;
import app.auth.clientconfig.ClientAuthConfig;
import app.data.repository.AccountRepository;
import app.data.repository.DocumentRepository;
import app.model.DocumentType2;
import app.owner.OwnerRemoteSource;
import app.usecase.GetNotificationReadStatusUseCase;
import app.usecase.RegisterFcmTokenUseCase;
import app.usecase2.AgreementUseCase;
import app.usecase2.DocumentGroupsUseCase;
import app.util4.DeviceUtils;
import app.util4.PreferenceStore;
import app.util4.Schedulers;
import app.util4.UserPreferences;
import backend.routes.CoreRoutes;
import com.garteren.android.base.common.util.typeAdapter.ZonedDateTimeTypeAdapter;
import com.garteren.android.base.data.api.BaseService;
import com.garteren.android.base.data.model.Document;
import com.garteren.android.base.presentation.scene.home.HomeViewModel;
import com.garteren.android.owner.data.api.OwnerService;
import com.facebook.FacebookSdk;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import android.net.Uri;
import firebase.modules.RemoteConfigModule;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.Await;
import testsupport.BackendRule;

/** The rules the push-token (J03), legal-document (J05) and in-app web page (J06) jobs rest on, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    @Rule public final BackendRule backend = new BackendRule();

    private Retrofit retrofit() {
        GsonBuilder gson = new GsonBuilder().registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter(
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).withZone(ZoneId.systemDefault())));
        return new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(gson.create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    private BaseService service() {
        return retrofit().create(BaseService.class);
    }

    /** J03: the device token is registered, removed on sign-out, and a second removal is refused. */
    @Test
    public void deviceTokenIsRegisteredThenDeletedOnce() {
        AccountRepository accounts = new AccountRepository(service());
        CoreRoutes core = backend.part(CoreRoutes.class);

        new RegisterFcmTokenUseCase(accounts).execute("token-1").test().awaitDone(10, TimeUnit.SECONDS).assertComplete();
        assertTrue(core.deviceTokens.contains("token-1"));

        accounts.deleteFCMToken("token-1").test().awaitDone(10, TimeUnit.SECONDS).assertComplete();
        assertFalse(core.deviceTokens.contains("token-1"));
        accounts.deleteFCMToken("token-1").test().awaitDone(10, TimeUnit.SECONDS).assertError(HttpException.class);
    }

    /** J05: a consent document comes from its group; the agreement shown is the latest one. */
    @Test
    public void documentsComeFromTheirGroupAndTheLatestAgreement() {
        DocumentRepository documents = new DocumentRepository(service());
        backend.part(CoreRoutes.class).addAgreement("<p>Agreement v2</p>", "<p>v2</p>");

        List<String> codeNames = new ArrayList<>();
        for (Document d : new DocumentGroupsUseCase(documents).execute(DocumentType2.REGISTRATION).blockingGet().getData().getDocuments()) {
            codeNames.add(d.getCodeName());
        }
        assertTrue(codeNames.toString(), codeNames.contains("PrivacyNotices"));
        assertEquals("<p>Agreement v2</p>", new AgreementUseCase(documents).execute().blockingGet().getData().getAgreementEn());
    }

    /** J06: the lead-form page opens with the server's code and the PKCE verifier that redeems it; another verifier is refused. */
    @Test
    public void leadFormPageCarriesACodeOnlyItsVerifierRedeems() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore prefs = new PreferenceStore(app.getSharedPreferences("core-rules", 0));
        DeviceUtils device = new DeviceUtils(prefs);
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(app);
        Gson gson = new Gson();
        UserPreferences user = new UserPreferences(prefs, new AnalyticsTracker(app, device), new AuthRepository(prefs, device), gson);
        OwnerRemoteSource owner = new OwnerRemoteSource(retrofit().create(OwnerService.class));
        HomeViewModel home = new HomeViewModel(new RemoteConfigAccessor(FirebaseRemoteConfig.getInstance(),
                new RemoteConfigModule().provideRemoteConfigSettings(), gson), new BannerClickUseCase(owner),
                new AuthorizeTokenUseCase(owner), new GetNotificationReadStatusUseCase(new AccountRepository(service())),
                new CarRecommendUseCase(owner), new Schedulers(), user);
        List<String> pages = new ArrayList<>();
        home.getCallLeadAuthorizeEvent().observeForever(pages::add);

        home.callAuthorizeForLeadBanner("https://lead.example/form?campaign=ev");
        Await.until(() -> !pages.isEmpty());
        Uri page = Uri.parse(pages.get(0));
        assertEquals("ev", page.getQueryParameter("campaign"));
        assertEquals(user.getLanguageCode(), page.getQueryParameter("lang"));
        String clientId = ClientAuthConfig.MicroSiteLeadFormConfig.INSTANCE.getClientId();
        String code = page.getQueryParameter("authCode");
        service().getCustomerToken("authorization_code", clientId, code, "another-verifier")
                .test().awaitDone(10, TimeUnit.SECONDS).assertError(HttpException.class);
        service().getCustomerToken("authorization_code", clientId, code, page.getQueryParameter("codeVerifier"))
                .test().awaitDone(10, TimeUnit.SECONDS).assertComplete();
    }
}
