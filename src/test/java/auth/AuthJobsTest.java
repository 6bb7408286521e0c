package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.analytics2.RemoteConfigAccessor;
import app.consent.GetAcceptedConsentDocumentUseCase;
import app.data.repository.AccountRepository;
import app.messaging.FirebaseEventsQueue;
import app.registration.IntroductionModel;
import app.registration.MainState;
import app.data.repository.DocumentRepository;
import app.model.DocumentType2;
import app.rental.remote.AcceptRentalDocumentUseCase;
import app.rental.remote.GetAgreementDocumentUseCase;
import app.usecase.AcceptedConsentDocumentUseCase;
import app.usecase.CreateCustomerUseCase;
import app.usecase.DeleteFCMTokenUseCase;
import app.usecase2.DocumentGroupsUseCase;
import app.usecase.GetCountryCodesUseCase;
import app.usecase.GetWhiteListUseCase;
import app.usecase.RequestOtpUseCase;
import app.usecase.SubmitOtpUseCase;
import app.usecase.UpdateUserProfileUseCase;
import app.usecase.ValidatePhoneNumberUseCase;
import app.usecase.VerifyWhiteListOtpUseCase;
import app.usecase.GetUserProfileUseCaseRx;
import app.usecase.MarkEmailAsVerifiedUseCase;
import app.usecase.SendEmailVerificationUseCase;
import app.util4.DeviceUtils;
import app.util4.PreferenceStore;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import backend.routes.AuthRoutes;
import backend.routes.CoreRoutes;

import com.facebook.FacebookSdk;
import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService;
import com.garteren.android.base.data.api.BaseService;
import com.garteren.android.base.data.model.Document;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.model.ConsentDocumentModel;
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentViewModel;
import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionViewModel;
import com.garteren.android.car_rental.data.api.CarRentalService;
import carrental.repository.CarRentalRepository;
import com.garteren.android.base.presentation.model.PhoneModel;
import com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragmentViewModel;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel;
import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragmentViewModel;
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garteren.android.base.presentation.scene.introduction.IntroductionViewModel;
import com.google.firebase.auth.AuthAccounts;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import firebase.modules.RemoteConfigModule;

import kotlinx.coroutines.Dispatchers;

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
 * The auth part's jobs through their screens' view models on the backend stand-in (the screens
 * start from MainActivity once the data-binding mapper is in the build).
 */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private Application app;
    private PreferenceStore prefs;
    private DeviceUtils device;
    private AuthRepository auth;
    private AnalyticsTracker tracker;
    private UserPreferences user;
    private Gson gson = new Gson();
    private Retrofit retrofit;
    private BaseService api;
    private AccountRepository accounts;
    private FeatureToggleManager toggles;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = new PreferenceStore(app.getSharedPreferences("auth-jobs", 0));
        device = new DeviceUtils(prefs);
        auth = new AuthRepository(prefs, device);
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(app);
        tracker = new AnalyticsTracker(app, device);
        user = new UserPreferences(prefs, tracker, auth, gson);
        retrofit = new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build();
        api = retrofit.create(BaseService.class);
        accounts = new AccountRepository(api);
        backend.remoteConfig("FEATURE_TOGGLE_CONFIGS", "{}"); // no feature toggled on
        toggles = new FeatureToggleManager(new RemoteConfigAccessor(FirebaseRemoteConfig.getInstance(),
                new RemoteConfigModule().provideRemoteConfigSettings(), gson), gson);
    }

    private EvmeFirebaseMessagingService messaging() {
        EvmeFirebaseMessagingService fcm = new EvmeFirebaseMessagingService();
        fcm.identityUtil = user;
        fcm.firebaseEventsQueue = new FirebaseEventsQueue();
        return fcm;
    }

    /** The login portal's view model as its factory builds it, with the sign-in manager set as the screen sets it. */
    private LoginPortalViewModel loginPortal() {
        EvmeFirebaseMessagingService fcm = messaging();
        LoginPortalViewModel vm = new LoginPortalViewModel(app, new GetUserProfileUseCaseRx(accounts, user),
                new GetAcceptedConsentDocumentUseCase(accounts, user), new MarkEmailAsVerifiedUseCase(accounts, user),
                prefs, user, fcm, new SendEmailVerificationUseCase(accounts), device, new Schedulers(), Dispatchers.getIO());
        vm.setFirebaseManager(auth);
        vm.analyticManager = tracker;
        vm.featureToggleManager = toggles;
        return vm;
    }

    private static IntroductionModel slide(String id) {
        return new IntroductionModel(id, "", "", true, "", "", 0, 0, "");
    }

    /** J08: the slides go forward one by one; the last one ends the first run and opens the login portal. */
    @Test
    public void introductionSlidesEndAtTheLoginPortal() {
        user.setIsFirstTimeOpenApp(true);
        IntroductionViewModel intro = new IntroductionViewModel(app, new SavedStateHandle(), user, tracker);

        intro.onClickNext(slide("1"));
        Await.until(() -> intro.getGoToNextPage().getValue() != null);
        assertEquals(1, (int) intro.getGoToNextPage().getValue().peekContent());
        assertNull(intro.getGoToLoginPortal().getValue());

        intro.onClickNext(slide("3"));
        assertFalse(user.getIsFirstTimeOpenApp());
        assertTrue(intro.getGoToLoginPortal().getValue() != null);
    }

    /** J11: a reset mail goes to a known account; an unknown e-mail shows the error instead. */
    @Test
    public void forgottenPasswordSendsAResetMailToAKnownAccountOnly() {
        backend.customer("nida@example.com", "secret12");
        ForgotPasswordFragmentViewModel forgot = new ForgotPasswordFragmentViewModel(app);

        forgot.resetPassword("nobody@example.com");
        Await.until(() -> forgot.getDisplayGeneralError().getValue() != null);
        assertNull(forgot.getDisplaySuccessDialog().getValue());

        forgot.resetPassword("nida@example.com");
        Await.until(() -> forgot.getDisplaySuccessDialog().getValue() != null);
        assertEquals(java.util.Collections.singletonList("nida@example.com"), AuthAccounts.passwordResetEmails);
    }

    /** J09: Google on the login portal: a known customer goes home, an unknown Google account goes to the terms (sign-up). */
    @Test
    public void googleLoginGoesHomeForACustomerAndToTheTermsForANewcomer() {
        CoreRoutes.Customer known = backend.customer("nida@example.com", "secret12");
        AuthAccounts.find("nida@example.com").providers.add("google.com");
        AuthAccounts.addSocialToken("google.com", "id-token-nida", "nida@example.com", "Nida");
        AuthAccounts.addSocialToken("google.com", "id-token-new", "somchai@example.com", "Somchai");
        LoginPortalViewModel portal = loginPortal();

        portal.firebaseAuthWithGoogle("id-token-nida");
        Await.until(() -> portal.getGoToTalnoTor().getValue() != null);
        assertEquals(known.id, user.getUserId());

        LoginPortalViewModel second = loginPortal();
        second.firebaseAuthWithGoogle("id-token-new");
        Await.until(() -> second.getGoToTermAndCondition().getValue() != null);
        assertEquals("somchai@example.com", second.getGoToTermAndCondition().getValue().peekContent());
        assertNull(second.getGoToTalnoTor().getValue());
    }

    /** J10: e-mail login: the e-mail is checked first; a wrong password shows the banner, the right one goes home. */
    @Test
    public void emailLoginChecksTheEmailThenThePassword() {
        CoreRoutes.Customer known = backend.customer("nida@example.com", "secret12");
        LoginPortalViewModel login = loginPortal();

        login.checkEmailExist("nida@example.com");
        Await.until(() -> login.getGoToEmailAndPassword().getValue() != null);

        login.signInWithEmailAndPassword("nida@example.com", "wrong-pw");
        Await.until(() -> login.getDisplayBannerError().getValue() != null);
        assertEquals("ERROR_WRONG_PASSWORD", login.getDisplayBannerError().getValue().peekContent());
        assertNull(login.getGoToTalnoTor().getValue());

        login.signInWithEmailAndPassword("nida@example.com", "secret12");
        Await.until(() -> login.getGoToTalnoTor().getValue() != null);
        assertEquals(known.id, user.getUserId());
    }

    /** J14: the verification mail is sent again; the screen moves on only once the address is verified. */
    @Test
    public void emailIsVerifiedOnlyAfterTheLinkIsFollowed() {
        CoreRoutes.Customer c = backend.customer("nida@example.com", "secret12");
        AuthAccounts.find("nida@example.com").emailVerified = false;
        backend.signIn("nida@example.com");
        VerifyEmailFragmentViewModel verify = new VerifyEmailFragmentViewModel(app, prefs,
                new GetUserProfileUseCaseRx(accounts, user), new Schedulers(), user,
                new SendEmailVerificationUseCase(accounts), device);
        verify.setFirebaseManager(auth);
        verify.featureToggleManager = toggles;

        androidx.lifecycle.LiveData<event.Event<Boolean>> sent = verify.resendEmail();
        Await.until(() -> Boolean.TRUE.equals(sent.getValue().peekContent()));
        assertEquals(java.util.Collections.singletonList("nida@example.com"), AuthAccounts.verificationEmails);

        verify.checkIfEmailVerified(c.id);
        Await.until(() -> verify.getCheckingEmailVerify().getValue() != null);
        assertFalse(verify.getCheckingEmailVerify().getValue().peekContent());

        AuthAccounts.verifyEmail("nida@example.com");
        verify.checkIfEmailVerified(c.id);
        Await.until(() -> verify.getCheckingEmailVerify().getValue().peekContent());
        assertEquals(c.id, user.getUserId());
    }

    /** J15: an OTP goes to the number; a wrong code fails, the right one stores the number and moves on to the consents. */
    @Test
    public void phoneIsVerifiedWithTheOtpTheServerIssued() {
        CoreRoutes.Customer c = backend.customer("nida@example.com", "secret12");
        backend.signIn("nida@example.com");
        user.setUserId(c.id);
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, new FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                    .setApiKey("key").setProjectId("test").build());
        }
        VerifyPhoneViewModel phone = new VerifyPhoneViewModel(app, new UpdateUserProfileUseCase(accounts, user),
                new CreateCustomerUseCase(accounts), new ValidatePhoneNumberUseCase(accounts),
                new GetUserProfileUseCaseRx(accounts, user), new GetCountryCodesUseCase(accounts),
                new RequestOtpUseCase(accounts), new SubmitOtpUseCase(accounts, gson), new MainState(), tracker,
                new Schedulers(), user, messaging(), new MarkEmailAsVerifiedUseCase(accounts, user),
                FirebaseCrashlytics.getInstance(), new GetWhiteListUseCase(accounts), new VerifyWhiteListOtpUseCase(accounts));
        phone.featureToggleManager = toggles;
        phone.firebaseManager = auth;

        phone.startPhoneNumberVerification(new PhoneModel("+66", "812345678"), null);
        Await.until(() -> phone.getGoToPhoneVerification().getValue() != null);
        String otp = backend.part(AuthRoutes.class).otpFor("+66", "812345678");

        phone.verifyPhoneNumberWithOtp("000000".equals(otp) ? "111111" : "000000", true);
        Await.until(() -> phone.getDisplayGeneralError().getValue() != null);
        assertNull(phone.getGoToConsentDocument().getValue());

        phone.verifyPhoneNumberWithOtp(otp, true);
        Await.until(() -> phone.getGoToConsentDocument().getValue() != null);
        assertEquals("+66812345678", backend.part(AuthRoutes.class).verifiedPhones.get(c.id));
    }

    /** J16: the ID-card consent answered and sent: the server keeps the answer and the user goes home. */
    @Test
    public void acceptedConsentIsKeptByTheServer() {
        CoreRoutes.Customer c = backend.customer("nida@example.com", "secret12");
        user.setUserId(c.id);
        ConsentDocumentViewModel consent = new ConsentDocumentViewModel(new SavedStateHandle(), app,
                new DocumentGroupsUseCase(new DocumentRepository(api)), new AcceptedConsentDocumentUseCase(accounts, user),
                user, new Schedulers());
        consent.setDocumentType(DocumentType2.ID_CARD_INFORMATION.name());
        consent.getDocument();
        Await.until(() -> consent.getConsentDocumentList().getValue() != null);
        for (ConsentDocumentModel doc : consent.getConsentDocumentList().getValue()) doc.setAccept(true);

        consent.onClickAccept();
        Await.until(() -> consent.getGoToHomePage().getValue() != null);
        String idCard = backend.part(CoreRoutes.class).documentGroups.get("ID_CARD_INFORMATION").get(0).id;
        assertEquals(Boolean.TRUE, c.consents.get(idCard));
    }

    /** J17: accepting the terms goes on to the PDPA step; declining unregisters the device and signs out. */
    @Test
    public void termsAcceptedGoOnAndDeclinedSignOut() {
        CoreRoutes.Customer c = backend.customer("nida@example.com", "secret12");
        user.setUserId(c.id);
        user.setFCMToken("device-1");
        backend.part(CoreRoutes.class).deviceTokens.add("device-1");
        Document terms = new DocumentGroupsUseCase(new DocumentRepository(api))
                .execute(DocumentType2.REGISTRATION).blockingGet().getData().getDocuments().get(0);
        CarRentalRepository rental = new CarRentalRepository(retrofit.create(CarRentalService.class));
        TermAndConditionViewModel vm = new TermAndConditionViewModel(app, user, new AcceptedConsentDocumentUseCase(accounts, user),
                new GetAgreementDocumentUseCase(rental), new AcceptRentalDocumentUseCase(rental),
                new DeleteFCMTokenUseCase(accounts), new Schedulers());
        vm.setDocument(terms);

        vm.acceptedDocument(true);
        Await.until(() -> vm.getGoToLoginPdpa().getValue() != null);
        assertEquals(Boolean.TRUE, c.consents.get(terms.getId()));

        vm.deleteFCMToken();
        Await.until(() -> vm.getProcessToSignout().getValue() != null);
        assertTrue(backend.part(CoreRoutes.class).deviceTokens.isEmpty());
    }
}
