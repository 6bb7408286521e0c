package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.registration.IntroductionModel;
import app.model.DocumentType2;
import app.usecase2.DocumentGroupsUseCase;
import app.util4.UserPreferences;

import backend.routes.AuthRoutes;
import backend.routes.CoreRoutes;

import com.garteren.android.base.data.model.Document;
import com.garteren.android.base.presentation.model.ConsentDocumentModel;
import com.garteren.android.base.presentation.model.PhoneModel;
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentViewModel;
import com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragmentViewModel;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel;
import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionViewModel;
import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragmentViewModel;
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel;
import com.garteren.android.base.presentation.scene.introduction.IntroductionViewModel;
import com.garteren.android.shared_ui.MainActivity;
import com.google.firebase.auth.AuthAccounts;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppLauncher;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * The auth part's jobs through their screens' view models as the app's DI graph makes them
 * (MainActivity's view-model factory), on the backend stand-in. (Onboarding through MainActivity
 * stops there: the first-launch flow routes on home as soon as the country codes load, and
 * HomeFragment is not in the build yet.)
 */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private MainActivity activity;
    private UserPreferences user;

    @Before
    public void setUp() {
        backend.remoteConfig("FEATURE_TOGGLE_CONFIGS", "{}"); // no feature toggled on
    }

    /**
     * The app as the view-model tests host it: started from MainActivity on a rooted phone, where
     * the start flow stops at its warning and routes nowhere while the test drives a screen's view
     * model; the view models come from the activity's factory (the app's DI graph).
     */
    private void startApp() {
        activity = AppLauncher.launch(true);
        user = activity.getIdentityUtil();
    }

    private <T extends ViewModel> T viewModel(Class<T> type) {
        return new ViewModelProvider(activity).get(type);
    }

    /** The login portal's view model with the sign-in manager set as the screen sets it. */
    private LoginPortalViewModel loginPortal() {
        LoginPortalViewModel vm = viewModel(LoginPortalViewModel.class);
        vm.setFirebaseManager(activity.getFirebaseAuthManager());
        return vm;
    }

    private static IntroductionModel slide(String id) {
        return new IntroductionModel(id, "", "", true, "", "", 0, 0, "");
    }

    /** J08: the slides go forward one by one; the last one ends the first run and opens the login portal. */
    @Test
    public void introductionSlidesEndAtTheLoginPortal() {
        startApp();
        user.setIsFirstTimeOpenApp(true);
        IntroductionViewModel intro = viewModel(IntroductionViewModel.class);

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
        startApp();
        ForgotPasswordFragmentViewModel forgot = viewModel(ForgotPasswordFragmentViewModel.class);

        forgot.resetPassword("nobody@example.com");
        Await.until(() -> forgot.getDisplayGeneralError().getValue() != null);
        assertNull(forgot.getDisplaySuccessDialog().getValue());

        forgot.resetPassword("nida@example.com");
        Await.until(() -> forgot.getDisplaySuccessDialog().getValue() != null);
        assertEquals(java.util.Collections.singletonList("nida@example.com"), AuthAccounts.passwordResetEmails);
    }

    /**
     * J09: Google on the login portal: a Google account without a customer goes to the terms
     * (sign-up). (A known customer's path refreshes the FCM token through FirebaseMessaging, which
     * needs a FirebaseApp that the Robolectric start does not set up yet.)
     */
    @Test
    public void googleLoginOfANewcomerGoesToTheTerms() {
        AuthAccounts.addSocialToken("google.com", "id-token-new", "somchai@example.com", "Somchai");
        startApp();
        LoginPortalViewModel portal = loginPortal();

        portal.firebaseAuthWithGoogle("id-token-new");
        Await.until(() -> portal.getGoToTermAndCondition().getValue() != null);
        assertEquals("somchai@example.com", portal.getGoToTermAndCondition().getValue().peekContent());
        assertNull(portal.getGoToTalnoTor().getValue());
    }

    /** J10: e-mail login: a known e-mail goes on to the password; a wrong password shows the banner. */
    @Test
    public void emailLoginChecksTheEmailThenThePassword() {
        backend.customer("nida@example.com", "secret12");
        startApp();
        LoginPortalViewModel login = loginPortal();

        login.checkEmailExist("nida@example.com");
        Await.until(() -> login.getGoToEmailAndPassword().getValue() != null);

        login.signInWithEmailAndPassword("nida@example.com", "wrong-pw");
        Await.until(() -> login.getDisplayBannerError().getValue() != null);
        assertEquals("ERROR_WRONG_PASSWORD", login.getDisplayBannerError().getValue().peekContent());
        assertNull(login.getGoToTalnoTor().getValue());
    }

    /** J14: the verification mail is sent again; the screen moves on only once the address is verified. */
    @Test
    public void emailIsVerifiedOnlyAfterTheLinkIsFollowed() {
        CoreRoutes.Customer c = backend.customer("nida@example.com", "secret12");
        AuthAccounts.find("nida@example.com").emailVerified = false;
        backend.signIn("nida@example.com");
        startApp();
        VerifyEmailFragmentViewModel verify = viewModel(VerifyEmailFragmentViewModel.class);
        verify.setFirebaseManager(activity.getFirebaseAuthManager());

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
        startApp();
        user.setUserId(c.id);
        user.setFirebaseId(c.firebaseId);
        VerifyPhoneViewModel phone = viewModel(VerifyPhoneViewModel.class);
        phone.firebaseManager = activity.getFirebaseAuthManager();

        phone.startPhoneNumberVerification(new PhoneModel("+66", "812345678"), null);
        Await.until(() -> phone.getGoToPhoneVerification().getValue() != null);
        String otp = backend.part(AuthRoutes.class).otpFor("+66", "812345678");

        phone.verifyPhoneNumberWithOtp("000000".equals(otp) ? "111111" : "000000", true);
        Await.until(() -> phone.getDisplayGeneralError().getValue() != null);
        assertNull(phone.getGoToConsentDocument().getValue());

        phone.verifyPhoneNumberWithOtp(otp, true);
        Await.until(() -> phone.getGoToConsentDocument().getValue() != null);
        assertEquals("+66812345678", c.phone.get("countryCode") + c.phone.get("number"));
    }

    /** J16: the ID-card consent answered and sent: the server keeps the answer and the user goes home. */
    @Test
    public void acceptedConsentIsKeptByTheServer() {
        CoreRoutes.Customer c = backend.customer("nida@example.com", "secret12");
        startApp();
        user.setUserId(c.id);
        ConsentDocumentViewModel consent = viewModel(ConsentDocumentViewModel.class);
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
        startApp();
        user.setUserId(c.id);
        user.setFCMToken("device-1");
        backend.part(CoreRoutes.class).deviceTokens.add("device-1");
        Document terms = AppLauncher.graph().get(DocumentGroupsUseCase.class)
                .execute(DocumentType2.REGISTRATION).blockingGet().getData().getDocuments().get(0);
        TermAndConditionViewModel vm = viewModel(TermAndConditionViewModel.class);
        vm.setDocument(terms);

        vm.acceptedDocument(true);
        Await.until(() -> vm.getGoToLoginPdpa().getValue() != null);
        assertEquals(Boolean.TRUE, c.consents.get(terms.getId()));

        vm.deleteFCMToken();
        Await.until(() -> vm.getProcessToSignout().getValue() != null);
        assertTrue(backend.part(CoreRoutes.class).deviceTokens.isEmpty());
    }
}
