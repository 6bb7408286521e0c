package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.callbacks.LoginPortalDirections;
import app.util3.BaseNavDirections;
import app.util4.UserPreferences;

import backend.routes.AuthRoutes;
import backend.routes.CoreRoutes;

import com.garteren.android.base.presentation.model.PhoneModel;
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment;
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentViewModel;
import com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragment;
import com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragmentViewModel;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragmentDirections;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailFragment;
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel;
import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment;
import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragment;
import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragmentViewModel;
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneCodeFragment;
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneFragment;
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel;
import com.garteren.android.base.presentation.scene.customerCare.CustomerCareFragment;
import com.garteren.android.base.presentation.scene.introduction.IntroductionFragment;
import com.garteren.android.onboarding.presentation.scene.OnBoardingFragment;
import com.facebook.login.FacebookAccounts;
import com.google.firebase.auth.AuthAccounts;
import com.pttplc.EVme.R;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import testsupport.AppLauncher;
import testsupport.BackendRule;
import testsupport.Views;

/**
 * The auth part's jobs from MainActivity on the backend stand-in: onboarding, the login (e-mail, Google,
 * Facebook), the password, the forgotten password, the e-mail and phone verification, the consents and
 * the terms through their screens in MainActivity's navigation, typed into and tapped (the introduction
 * as customer care's banner opens it).
 */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private static <T extends ViewModel> T viewModel(AuthApp app, Class<T> type) {
        return new ViewModelProvider(app.activity).get(type);
    }

    /** The login portal (as the onboarding opens it), e-mail chosen, the e-mail typed in and next: the password screen. */
    private static LoginWithEmailAndPasswordFragment passwordScreen(AuthApp app, String address) throws InterruptedException {
        LoginPortalFragment portal = (LoginPortalFragment) app.open(
                LoginPortalDirections.Builder.actionGlobalLoginPortalGraph(LoginState.PortalLogin, null), R.id.loginPortalFragment);
        portal.getBinding().primaryButton.performClick();
        LoginWithEmailFragment email = (LoginWithEmailFragment) app.screen(R.id.loginWithEmailFragment);
        assertFalse(email.getBinding().emailInput.getErrorTextView().isShown()); // no error before anything is typed
        AuthApp.type(email.getBinding().emailInput, address);
        email.getBinding().loginButton.performClick();
        return (LoginWithEmailAndPasswordFragment) app.screen(R.id.loginWithEmailAndPasswordFragment);
    }

    /**
     * Customer care's banner opens the introduction (the only way the app's code opens it);
     * each slide's next goes on to the following slide, the last one ends the first run and, as
     * the screen was opened from customer care, goes back there.
     */
    @Test
    public void introductionFromCustomerCareEndsBackThere() throws Exception {
        AuthApp app = new AuthApp(true, backend);
        UserPreferences user = app.activity.getIdentityUtil();
        user.setIsFirstTimeOpenApp(true);
        CustomerCareFragment care = (CustomerCareFragment) app.open(R.id.customerCareFragment);
        // a finger on the banner's "Learn more", once the banner shows it
        app.runUntil(() -> Views.withText(care.requireView(), "Learn more") != null
                && Views.withText(care.requireView(), "Learn more").getHeight() > 0);
        Views.tap(care.requireView(), "Learn more");
        IntroductionFragment intro = (IntroductionFragment) app.screen(R.id.introductionFragment2);
        RecyclerView slides = intro.getBinding().itemList;
        LinearLayoutManager pages = (LinearLayoutManager) slides.getLayoutManager();

        for (int slide = 1; slide <= 3; slide++) {
            int next = app.activity.getResources().getIdentifier("intro__next" + slide + "_btn", "id", app.activity.getPackageName());
            app.runUntil(() -> slides.findViewById(next) != null);
            slides.findViewById(next).performClick();
            if (slide < 3) {
                int page = slide;
                app.runUntil(() -> pages.findFirstCompletelyVisibleItemPosition() == page);
                assertEquals(slide, pages.findFirstCompletelyVisibleItemPosition());
                assertTrue(user.getIsFirstTimeOpenApp());
            }
        }
        app.screen(R.id.customerCareFragment);
        assertFalse(user.getIsFirstTimeOpenApp());
    }

    /** The password screen's forgotten-password link; a reset mail goes to a known account only. */
    @Test
    public void forgottenPasswordSendsAResetMailToAKnownAccountOnly() throws Exception {
        backend.customer("nida@example.com", "secret12");
        AuthApp app = new AuthApp(true, backend);
        passwordScreen(app, "nida@example.com").getBinding().forgotPasswordLink.performClick();
        ForgotPasswordFragment forgot = (ForgotPasswordFragment) app.screen(R.id.forgotPasswordFragment);
        ForgotPasswordFragmentViewModel vm = forgot.getMViewModel();
        assertFalse(forgot.getBinding().emailInput.getErrorTextView().isShown());

        AuthApp.type(forgot.getBinding().emailInput, "nobody@example.com");
        forgot.getBinding().submitButton.performClick();
        app.runUntil(() -> vm.getDisplayGeneralError().getValue() != null);
        assertNull(vm.getDisplaySuccessDialog().getValue());

        AuthApp.type(forgot.getBinding().emailInput, "nida@example.com");
        forgot.getBinding().submitButton.performClick();
        app.runUntil(() -> vm.getDisplaySuccessDialog().getValue() != null);
        assertEquals(java.util.Collections.singletonList("nida@example.com"), AuthAccounts.passwordResetEmails);
    }

    /**
     * Facebook on the login portal: Facebook's login page (FacebookActivity, answered by the
     * Facebook login stand-in) logs the person in; an account without a customer goes to the terms.
     */
    @Test
    public void facebookLoginOfANewcomerGoesToTheTerms() throws Exception {
        FacebookAccounts.reset();
        FacebookAccounts.add("malee@example.com", "Malee");
        AuthApp app = new AuthApp(true, backend);
        LoginPortalFragment portal = (LoginPortalFragment) app.open(
                LoginPortalDirections.Builder.actionGlobalLoginPortalGraph(LoginState.PortalLogin, null), R.id.loginPortalFragment);
        portal.getBinding().secondaryButton.performClick();
        ShadowActivity.IntentForResult login = Shadows.shadowOf(app.activity).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", login.intent.getComponent().getClassName());
        Shadows.shadowOf(app.activity).receiveResult(login.intent, android.app.Activity.RESULT_OK, FacebookAccounts.logIn(login.intent));

        app.screen(R.id.termAndConditionAndPrivacyPolicyFragment);
        assertEquals("malee@example.com", AuthAccounts.signedIn().email);
        assertTrue(AuthAccounts.signedIn().providers.contains("facebook.com"));
    }

    /** Google chosen on a phone without a Google account: no credential, the general error shows and the portal stays. */
    @Test
    public void googleLoginWithoutAnAccountOnThePhoneShowsTheGeneralError() throws Exception {
        PhoneCredentialService.install();
        AuthApp app = new AuthApp(true, backend);
        LoginPortalFragment portal = (LoginPortalFragment) app.open(
                LoginPortalDirections.Builder.actionGlobalLoginPortalGraph(LoginState.PortalLogin, null), R.id.loginPortalFragment);
        portal.getBinding().tertiaryButton.performClick();

        app.runUntil(() -> app.activity.getSupportFragmentManager().findFragmentByTag("general") != null);
        assertTrue(app.activity.getSupportFragmentManager().findFragmentByTag("general") != null);
        assertNull(AuthAccounts.signedIn());
        assertEquals(R.id.loginPortalFragment, app.activity.getNavController().getCurrentDestination().getId());
    }

    /**
     * A first launch (a phone that is not rooted) shows the onboarding slides; next goes through
     * the slides and log in opens the login portal, which ends the first run; the portal's skip link takes
     * the guest home.
     */
    @Test
    public void onboardingSlidesLeadToTheLoginPortal() throws Exception {
        AuthApp app = new AuthApp(false, backend);
        OnBoardingFragment onboarding = (OnBoardingFragment) app.screen(R.id.onBoardingFragment);
        onboarding.getBinding().nextButton.performClick();
        app.runUntil(() -> onboarding.getBinding().viewPager.getCurrentItem() == 1);
        assertEquals(1, onboarding.getBinding().viewPager.getCurrentItem());

        onboarding.getBinding().loginButton.performClick();
        LoginPortalFragment portal = (LoginPortalFragment) app.screen(R.id.loginPortalFragment);
        assertFalse(app.activity.getIdentityUtil().getIsFirstTimeOpenApp());
        assertTrue(portal.getBinding().hyperLink.isShown());
        portal.getBinding().hyperLink.performClick();
        app.screen(R.id.homeFragment);
    }

    /**
     * E-mail chosen on the login portal, a known e-mail goes on to the password; a
     * wrong password shows the banner and the screen stays.
     */
    @Test
    public void emailLoginChecksTheEmailThenThePassword() throws Exception {
        backend.customer("nida@example.com", "secret12");
        AuthApp app = new AuthApp(true, backend);
        LoginWithEmailAndPasswordFragment password = passwordScreen(app, "nida@example.com");
        LoginPortalViewModel vm = viewModel(app, LoginPortalViewModel.class);
        assertFalse(password.getBinding().banner.getBinding().container.isShown());
        AuthApp.type(password.getBinding().passwordInput, "wrong-pw");
        assertTrue(AuthApp.field(password.getBinding().passwordInput).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        password.getBinding().loginButton.performClick();
        app.runUntil(() -> vm.getDisplayBannerError().getValue() != null);
        assertEquals("ERROR_WRONG_PASSWORD", vm.getDisplayBannerError().getValue().peekContent());
        app.runUntil(() -> password.getBinding().banner.getBinding().container.isShown());
        assertTrue(password.getBinding().banner.getBinding().container.isShown());
        assertEquals(R.id.loginWithEmailAndPasswordFragment, app.activity.getNavController().getCurrentDestination().getId());
    }

    /**
     * Next on the verify e-mail screen moves on to the phone's verification only once the
     * address is verified; before, it shows the banner, which sends the mail again.
     */
    @Test
    public void emailIsVerifiedOnlyAfterTheLinkIsFollowed() throws Exception {
        CoreRoutes.Customer c = backend.customer("nida@example.com", "secret12");
        AuthAccounts.find("nida@example.com").emailVerified = false;
        backend.signIn("nida@example.com");
        AuthApp app = new AuthApp(true, backend);
        app.open(LoginPortalDirections.Builder.actionGlobalLoginPortalGraph(LoginState.PortalLogin, null), R.id.loginPortalFragment);
        VerifyEmailFragment screen = (VerifyEmailFragment) app.open(
                LoginPortalFragmentDirections.Companion.actionLoginPortalFragmentToNavVerifyEmail(null, c.id), R.id.verifyEmailFragment);
        VerifyEmailFragmentViewModel verify = new ViewModelProvider(screen).get(VerifyEmailFragmentViewModel.class);
        assertFalse(screen.getBinding().banner.getBinding().container.isShown());

        screen.getBinding().button.performClick();
        app.runUntil(() -> verify.getCheckingEmailVerify().getValue() != null);
        assertFalse(verify.getCheckingEmailVerify().getValue().peekContent());
        assertEquals(R.id.verifyEmailFragment, app.activity.getNavController().getCurrentDestination().getId());
        assertTrue(screen.getBinding().banner.getBinding().container.isShown());

        screen.getBinding().banner.performClick();
        app.runUntil(() -> !AuthAccounts.verificationEmails.isEmpty());
        assertEquals(java.util.Collections.singletonList("nida@example.com"), AuthAccounts.verificationEmails);

        AuthAccounts.verifyEmail("nida@example.com");
        screen.getBinding().button.performClick();
        app.runUntil(() -> verify.getCheckingEmailVerify().getValue().peekContent());
        // verified: on to the phone's verification (the sign-up's next step)
        app.screen(R.id.verifyPhoneFragment);
    }

    /**
     * The verify phone screen sends an OTP to the number typed in; on the code screen a wrong
     * code shows the incorrect-code message, the right one stores the number (the screen then shows its success toast
 * and moves on to the consents once it is closed).
     */
    @Test
    public void phoneIsVerifiedWithTheOtpTheServerIssued() throws Exception {
        CoreRoutes.Customer c = backend.customer("nida@example.com", "secret12");
        backend.signIn("nida@example.com");
        AuthApp app = new AuthApp(true, backend);
        app.activity.getIdentityUtil().setUserId(c.id);
        app.activity.getIdentityUtil().setFirebaseId(c.firebaseId);
        // the action home and the profile take for a customer's number
        VerifyPhoneFragment phone = (VerifyPhoneFragment) app.open(
                BaseNavDirections.Actions.actionGlobalVerifyPhone(true, null), R.id.verifyPhoneFragment);
        assertFalse(testsupport.Views.texts(phone.requireView()).contains("This number is already in use"));
        AuthApp.type(phone.getBinding().inputText, "812345678");
        phone.getBinding().button.performClick();

        VerifyPhoneCodeFragment code = (VerifyPhoneCodeFragment) app.screen(R.id.verifyPhoneCodeFragment);
        AuthRoutes.Otp issued = backend.part(AuthRoutes.class).otps.values().stream().reduce((a, b) -> b).get();
        assertEquals("812345678", issued.mobileNo);
        String otp = issued.code;
        VerifyPhoneViewModel vm = viewModel(app, VerifyPhoneViewModel.class);
        code.getBinding().codeInput.setText("000000".equals(otp) ? "111111" : "000000");
        app.runUntil(() -> code.getBinding().textErrorMessage.isShown() && "Incorrect code".contentEquals(code.getBinding().textErrorMessage.getText()));
        assertNull(vm.getDisplayGeneralError().getValue());
        assertEquals(R.id.verifyPhoneCodeFragment, app.activity.getNavController().getCurrentDestination().getId());

        code.getBinding().codeInput.setText(otp);
        app.runUntil(() -> vm.getGoToConsentDocument().getValue() != null);
        assertTrue(vm.getGoToConsentDocument().getValue() != null);
        assertEquals(issued.countryCode + "812345678", c.phone.get("countryCode") + c.phone.get("number"));
    }

    /**
     * A signed-in customer whose ID-card consent is not answered yet: the start flow
     * (FirstScreenFragment -> DocumentGroupViewModel.navigationToDocument -> MainActivity) opens the
     * consent screen; the document ticked and accepted there, the stand-in keeps the answer and the
     * app moves on from the screen.
     */
    @Test
    public void acceptedConsentIsKeptByTheServer() throws Exception {
        CoreRoutes.Customer c = backend.customer("nida@example.com", "secret12");
        String idCard = backend.part(CoreRoutes.class).documentGroups.get("ID_CARD_INFORMATION").get(0).id;
        for (java.util.List<CoreRoutes.Document> group : backend.part(CoreRoutes.class).documentGroups.values()) {
            for (CoreRoutes.Document d : group) if (!d.id.equals(idCard)) c.consents.put(d.id, true);
        }
        backend.signIn("nida@example.com");
        UserPreferences pre = AppLauncher.graph().get(UserPreferences.class);
        pre.setIsFirstTimeOpenApp(false); // not the first run: no onboarding
        pre.setUserProfileResponse(AppLauncher.graph().get(com.google.gson.Gson.class).fromJson(
                "{\"firstName\":\"Nida\",\"phoneNumber\":\"0812345678\"}", com.garteren.android.base.data.model.UserResponse.class), false, null);
        pre.setUserId(c.id);
        pre.setFirebaseId(c.firebaseId);
        AppLauncher.runUntil(pre::isLoginUser);
        new AuthApp(true, backend); // the earlier run that stored the app's texts (the consent screen's binding reads them)
        AuthApp app = new AuthApp(false, backend);
        ConsentDocumentFragment screen = (ConsentDocumentFragment) app.screen(R.id.consentDocumentFragment);
        ConsentDocumentViewModel consent = new ViewModelProvider(screen).get(ConsentDocumentViewModel.class);
        app.runUntil(() -> consent.getConsentDocumentList().getValue() != null && screen.getBinding().recyclerView.getChildCount() > 0);

        android.view.ViewGroup list = screen.getBinding().recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            ((app.binding.ConsentDocumentItemBinding) androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(i))).radioFirst.onClick();
        }
        app.runUntil(() -> screen.getBinding().button.isEnabled());
        screen.getBinding().button.performClick();
        app.runUntil(() -> c.consents.get(idCard) != null
                && app.activity.getNavController().getCurrentDestination().getId() != R.id.consentDocumentFragment);
        assertEquals(Boolean.TRUE, c.consents.get(idCard));
        assertTrue(app.activity.getNavController().getCurrentDestination().getId() != R.id.consentDocumentFragment);
    }

    /**
     * The terms screen from the start: a signed-in customer (whose app has run before: its texts are in
     * the phone's store) with the terms and the marketing consent not answered yet; the start flow
     * opens the consent screen on the terms, where a finger declines them; the PDPA step
     * (LoginPdpaFragment) then opens the terms screen on them.
     */
    private TermAndConditionFragment termsScreen(CoreRoutes.Customer c) throws InterruptedException {
        String terms = backend.part(CoreRoutes.class).documentGroups.get("REGISTRATION").get(0).id;
        String marketing = backend.part(CoreRoutes.class).documentGroups.get("MARKETING").get(0).id;
        for (java.util.List<CoreRoutes.Document> group : backend.part(CoreRoutes.class).documentGroups.values()) {
            for (CoreRoutes.Document d : group) if (!d.id.equals(terms) && !d.id.equals(marketing)) c.consents.put(d.id, true);
        }
        backend.signIn("nida@example.com");
        UserPreferences pre = AppLauncher.graph().get(UserPreferences.class);
        pre.setIsFirstTimeOpenApp(false);
        pre.setUserProfileResponse(AppLauncher.graph().get(com.google.gson.Gson.class).fromJson(
                "{\"firstName\":\"Nida\",\"phoneNumber\":\"0812345678\"}", com.garteren.android.base.data.model.UserResponse.class), false, null);
        pre.setUserId(c.id);
        pre.setFirebaseId(c.firebaseId);
        AppLauncher.runUntil(pre::isLoginUser);
        new AuthApp(true, backend); // the earlier run that stored the app's texts
        termsApp = new AuthApp(false, backend);
        ConsentDocumentFragment consent = (ConsentDocumentFragment) termsApp.screen(R.id.consentDocumentFragment);
        termsApp.runUntil(() -> consent.getBinding().recyclerView.getChildCount() > 0);
        Views.tap(consent.getBinding().recyclerView.getChildAt(0), "I do not agree"); // a finger on the terms' row (no naming ids)
        termsApp.runUntil(() -> consent.getBinding().button.isEnabled());
        Views.tap(consent.getBinding().button);
        TermAndConditionFragment screen = (TermAndConditionFragment) termsApp.screen(R.id.termAndConditionFragment);
        assertEquals(Boolean.FALSE, c.consents.get(terms));
        assertEquals(terms, screen.getDocument().getId());
        return screen;
    }

    private AuthApp termsApp;

    /**
     * On the terms screen reached from the start, accept stays off until the box is ticked (the
     * box ticks once the terms have been read to their end); ticked and accepted, the server keeps
     * the acceptance and the PDPA step goes on to the consent still open (marketing). The page is read
     * to its end as on a phone: its WebView laid out again once loaded, which runs the screen's end
     * check (Robolectric's WebView lays out nothing of the page, and draws no frame that would report
     * a scroll, so its height stays 0 and the end is where it starts).
     */
    @Test
    public void termsAcceptedOnTheScreenAreKeptByTheServer() throws Exception {
        CoreRoutes.Customer c = backend.customer("nida@example.com", "secret12");
        TermAndConditionFragment screen = termsScreen(c);
        String terms = screen.getDocument().getId();
        android.view.View box = ((android.view.ViewGroup) screen.getBinding().checkbox).getChildAt(0);
        android.widget.ImageView boxImage = (android.widget.ImageView) ((android.view.ViewGroup) box).getChildAt(0);
        assertEquals(R.drawable.ic_check_box_disable, org.robolectric.Shadows.shadowOf(boxImage.getDrawable()).getCreatedFromResId());
        assertFalse(screen.getBinding().acceptButton.isEnabled());

        android.webkit.WebView page = screen.getBinding().webView;
        termsApp.runUntil(() -> org.robolectric.Shadows.shadowOf(page).getLastLoadDataWithBaseURL() != null);
        page.requestLayout(); // laid out again with the loaded page, as a phone's WebView is
        // read to the end: the scroll-down button goes and the box can be ticked
        termsApp.runUntil(() -> screen.getBinding().cancelButton.getVisibility() == android.view.View.GONE);
        assertEquals(R.drawable.ic_check_box_unchecked, org.robolectric.Shadows.shadowOf(boxImage.getDrawable()).getCreatedFromResId());
        box.performClick();
        assertEquals(R.drawable.ic_check_box_checked, org.robolectric.Shadows.shadowOf(boxImage.getDrawable()).getCreatedFromResId());
        assertTrue(screen.getBinding().acceptButton.isEnabled());
        screen.getBinding().acceptButton.performClick();

        termsApp.runUntil(() -> Boolean.TRUE.equals(c.consents.get(terms))
                && termsApp.activity.getNavController().getCurrentDestination().getId() == R.id.consentDocumentFragment);
        assertEquals(Boolean.TRUE, c.consents.get(terms));
        ConsentDocumentViewModel next = new ViewModelProvider(termsApp.screen(R.id.consentDocumentFragment)).get(ConsentDocumentViewModel.class);
        termsApp.runUntil(() -> next.getConsentDocumentList().getValue() != null);
        assertEquals("doc-PersonalisedMarketing", next.getConsentDocumentList().getValue().get(0).getId());
    }

    /**
     * Terms declined: a finger on the terms screen's toolbar back arrow asks whether to leave; going on
     * unregisters the device's push token on the server, signs the customer out and ends on the login
     * portal.
     */
    @Test
    public void termsDeclinedOnTheScreenSignOut() throws Exception {
        TermAndConditionFragment screen = termsScreen(backend.customer("nida@example.com", "secret12"));
        UserPreferences pre = termsApp.activity.getIdentityUtil();
        pre.setFCMToken("device-1");
        backend.part(CoreRoutes.class).deviceTokens.add("device-1");

        Views.tap(screen.getBinding().toolbar.findViewById(R.id.left_btn));
        termsApp.runUntil(() -> termsApp.activity.getSupportFragmentManager().findFragmentByTag("confirm") != null
                && termsApp.activity.getSupportFragmentManager().findFragmentByTag("confirm").getView() != null);
        assertEquals(R.id.termAndConditionFragment, termsApp.activity.getNavController().getCurrentDestination().getId());
        android.view.View dialog = termsApp.activity.getSupportFragmentManager().findFragmentByTag("confirm").requireView();
        assertTrue(testsupport.Views.texts(dialog).contains("You need to accept the Terms and conditions to continue."));
        Views.tap(dialog, "Continue");

        termsApp.screen(R.id.loginPortalFragment);
        assertFalse(backend.part(CoreRoutes.class).deviceTokens.contains("device-1"));
        assertFalse(pre.isLoginUser());
        assertNull(com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser());
    }
}
