package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import backend.routes.AuthRoutes;
import backend.routes.CoreRoutes;

import com.garteren.android.base.data.model.DocumentConsentModel;
import app.onboarding.callbacks.LoginPortalDirections;

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragmentDirections;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailFragment;
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment;
import com.garteren.android.base.presentation.scene.customer.register.RegisterFragment;
import com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel;
import com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyFragment;
import com.garteren.android.base.presentation.scene.customer.register.RegisterWithSocialFragment;
import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragment;
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneCodeFragment;
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneFragment;
import com.google.android.libraries.identity.googleid.GoogleIdAccounts;
import com.google.firebase.auth.AuthAccounts;
import com.pttplc.EVme.R;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppLauncher;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * Registering a new account with e-mail and with a Google account (then the phone
 * verification) through the register screens in MainActivity's navigation, the e-mail register's error path
 * through the register screen's view model on the backend stand-in: an e-mail that already has an
 * account fails, no customer is made.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterWithEmailTest {

    @Rule public final BackendRule backend = new BackendRule();

    /**
     * The register screen's view model from the app started from MainActivity (on a rooted phone its
     * start flow stops at the warning and routes nowhere), with the consent and names as the screen
     * hands them on.
     */
    private RegisterFragmentViewModel registerViewModel() {
        RegisterFragmentViewModel register = new ViewModelProvider(AppLauncher.launch(true)).get(RegisterFragmentViewModel.class);
        register.setDocumentList(Collections.singletonList(new DocumentConsentModel("pdpa-1", true)));
        register.getFirstNameInput().setValue("Nida");
        register.getLastNameInput().setValue("Sombat");
        return register;
    }

    @Test
    public void registeringAnEmailThatHasAnAccountFails() {
        RegisterFragmentViewModel register = registerViewModel();
        AuthAccounts.add("taken@example.com", "other123", true);
        register.onRegisterEmail("taken@example.com", "secret12", null);
        Await.until(() -> register.getErrorLiveEvent().getValue() != null);

        assertNull(register.getGoToVerifyEmailEvent().getValue());
        assertTrue(backend.part(CoreRoutes.class).customers.isEmpty());
    }

    /**
     * The sign-up's terms and privacy step, accepted on screen once read and ticked (as in the terms
     * test: the loaded page lays its WebView out again), then the marketing consents answered.
     */
    private static void acceptTermsAndConsents(AuthApp app) throws InterruptedException {
        TermAndConditionAndPrivacyPolicyFragment terms = (TermAndConditionAndPrivacyPolicyFragment)
                app.screen(R.id.termAndConditionAndPrivacyPolicyFragment);
        assertFalse(terms.getBinding().acceptButton.isEnabled());
        android.webkit.WebView page = terms.getBinding().webView;
        app.runUntil(() -> org.robolectric.Shadows.shadowOf(page).getLastLoadDataWithBaseURL() != null);
        page.requestLayout();
        app.runUntil(() -> terms.getBinding().confirmButton.getVisibility() == android.view.View.GONE);
        ((android.view.ViewGroup) terms.getBinding().checkboxToggle).getChildAt(0).performClick();
        terms.getBinding().acceptButton.performClick();
        // the marketing consents answered on the consent step
        ConsentDocumentFragment consent = (ConsentDocumentFragment) app.screen(R.id.consentDocumentFragment);
        app.runUntil(() -> consent.getBinding().recyclerView.getAdapter().getItemCount() > 0);
        androidx.recyclerview.widget.RecyclerView list = consent.getBinding().recyclerView;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int at = i;
            list.scrollToPosition(at); // down the list to each consent
            app.runUntil(() -> list.findViewHolderForAdapterPosition(at) != null);
            ((app.binding.ConsentDocumentItemBinding) androidx.databinding.DataBindingUtil.getBinding(
                    list.findViewHolderForAdapterPosition(at).itemView)).radioFirst.onClick();
        }
        app.runUntil(() -> consent.getBinding().button.isEnabled());
        assertTrue(consent.getBinding().button.isEnabled());
        consent.getBinding().button.performClick();
    }

    /**
     * Registering with e-mail (and the terms and privacy screen): a new address on the e-mail login goes to the terms
     * and privacy step, accepted on screen once ticked, then to the marketing consents, answered; on
     * the register screen a short password is refused on the form; the names, a valid password and a
     * friend's referral code typed in and register tapped create the customer with those consents and
     * that code and open the verify e-mail screen.
     */
    @Test
    public void registeringANewEmailCreatesTheCustomerAndAsksToVerifyIt() throws Exception {
        CoreRoutes.Customer friend = backend.customer("ann@example.com", "secret1");
        AuthApp app = new AuthApp(true, backend);
        // a new address on the e-mail login: the sign-up's terms and privacy step
        app.open(LoginPortalDirections.Builder.actionGlobalLoginPortalGraph(LoginState.PortalLogin, null), R.id.loginPortalFragment);
        app.open(LoginPortalFragmentDirections.Companion.actionLoginPortalFragmentToNavLoginWithEmail(null), R.id.loginWithEmailFragment);
        LoginWithEmailFragment email = (LoginWithEmailFragment) app.screen(R.id.loginWithEmailFragment);
        // a malformed address is refused and the screen stays; after next on the emptied field a valid one is taken
        AuthApp.type(email.getBinding().emailInput, "somchai@example");
        email.getBinding().loginButton.performClick();
        assertTrue(email.getBinding().emailInput.isError());
        assertEquals(R.id.loginWithEmailFragment, app.activity.getNavController().getCurrentDestination().getId());
        AuthApp.type(email.getBinding().emailInput, "");
        email.getBinding().loginButton.performClick();
        AuthApp.type(email.getBinding().emailInput, "somchai@example.com");
        assertFalse(email.getBinding().emailInput.isError());
        email.getBinding().loginButton.performClick();
        acceptTermsAndConsents(app);
        RegisterFragment screen = (RegisterFragment) app.screen(R.id.registerFragment);
        AuthApp.type(screen.getBinding().firstName, "Somchai");
        AuthApp.type(screen.getBinding().lastName, "Jaidee");
        // a short password is refused on the form: no account is made
        AuthApp.type(screen.getBinding().password, "x9");
        screen.getBinding().registerButton.performClick();
        app.runUntil(screen.getBinding().password::check);
        assertNull(AuthAccounts.find("somchai@example.com"));
        assertEquals(R.id.registerFragment, app.activity.getNavController().getCurrentDestination().getId());
        AuthApp.type(screen.getBinding().password, "Secret12");
        AuthApp.type(screen.getBinding().referralCode, friend.referralCode);
        screen.getBinding().registerButton.performClick();

        VerifyEmailFragment verify = (VerifyEmailFragment) app.screen(R.id.verifyEmailFragment);
        assertEquals(Collections.singletonList("somchai@example.com"), AuthAccounts.verificationEmails);
        // the mail's link followed, next opens the verify phone screen; the number and the server's OTP make the customer
        AuthAccounts.verifyEmail("somchai@example.com");
        verify.getBinding().button.performClick();
        VerifyPhoneFragment phone = (VerifyPhoneFragment) app.screen(R.id.verifyPhoneFragment);
        CoreRoutes.Customer c = verifyPhone(app, phone, "somchai@example.com");
        // the answers go to the server one request each, after the customer is made
        app.runUntil(() -> c.consents.keySet().containsAll(java.util.Arrays.asList(
                "doc-TermsAndConditionApplication", "doc-PrivacyNotices", "doc-DataAnalytics")));
        assertEquals("somchai@example.com", c.email);
        assertEquals(Boolean.TRUE, c.consents.get("doc-TermsAndConditionApplication"));
        assertEquals(Boolean.TRUE, c.consents.get("doc-PrivacyNotices"));
        assertEquals(Boolean.TRUE, c.consents.get("doc-DataAnalytics"));
        assertEquals("66812345678", c.phone.get("countryCode") + c.phone.get("number"));
        assertEquals(friend.referralCode, c.referrerCode);
    }

    /**
     * Registering with Google and the sign-up's phone verification (whole with REGISTRATION_FORCE_VERIFY_PHONE_FEATURE,
     * which the console turns on): a newcomer signed in with Google on the login portal goes to the sign-up's terms and
     * consents, accepted on screen; the social register screen the consent step opens shows the Google
     * account's e-mail, the names typed in and register tapped open the verify phone screen; the number
     * typed in and the server's OTP entered create the customer with the consent and the verified phone.
     */
    @Test
    public void registeringWithAGoogleAccountVerifiesThePhoneAndCreatesTheCustomer() throws Exception {
        PhoneCredentialService.install();
        GoogleIdAccounts.add("somchai@example.com", "Somchai Jaidee");
        AuthApp app = new AuthApp(true, backend);
        LoginPortalFragment portal = (LoginPortalFragment) app.open(
                LoginPortalDirections.Builder.actionGlobalLoginPortalGraph(LoginState.PortalLogin, null), R.id.loginPortalFragment);
        portal.getBinding().tertiaryButton.performClick();
        app.screen(R.id.termAndConditionAndPrivacyPolicyFragment);
        assertTrue(backend.part(CoreRoutes.class).customers.isEmpty());
        acceptTermsAndConsents(app);
        RegisterWithSocialFragment screen = (RegisterWithSocialFragment) app.screen(R.id.registerWithSocialFragment);
        app.runUntil(() -> "somchai@example.com".equals(String.valueOf(screen.getBinding().emailInput.getText())));
        assertEquals("somchai@example.com", String.valueOf(screen.getBinding().emailInput.getText()));
        AuthApp.type(screen.getBinding().firstNameInput, "Somchai");
        AuthApp.type(screen.getBinding().lastNameInput, "Jaidee");
        app.runUntil(() -> screen.getBinding().registerButton.isEnabled());
        screen.getBinding().registerButton.performClick();

        VerifyPhoneFragment phone = (VerifyPhoneFragment) app.screen(R.id.verifyPhoneFragment);
        // the prefix: the server's first country code, the "+" the screen's own
        app.runUntil(() -> "+66".contentEquals(phone.getBinding().hint.getText()));
        assertEquals("+66", phone.getBinding().hint.getText().toString());
        CoreRoutes.Customer c = verifyPhone(app, phone, "somchai@example.com");
        app.runUntil(() -> c.consents.containsKey("doc-TermsAndConditionApplication"));
        assertEquals("somchai@example.com", c.email);
        assertEquals(Boolean.TRUE, c.consents.get("doc-TermsAndConditionApplication"));
        assertEquals("66812345678", c.phone.get("countryCode") + c.phone.get("number"));
    }

    /** The number typed on the verify phone screen and the server's OTP entered: the customer the sign-up made, with its phone. */
    private CoreRoutes.Customer verifyPhone(AuthApp app, VerifyPhoneFragment phone, String email) throws Exception {
        AuthApp.type(phone.getBinding().inputText, "812345678");
        phone.getBinding().button.performClick();
        VerifyPhoneCodeFragment code = (VerifyPhoneCodeFragment) app.screen(R.id.verifyPhoneCodeFragment);
        AuthRoutes.Otp issued = backend.part(AuthRoutes.class).otps.values().stream().reduce((a, b) -> b).get();
        code.getBinding().codeInput.setText(issued.code);
        String uid = AuthAccounts.find(email).uid;
        CoreRoutes routes = backend.part(CoreRoutes.class);
        app.runUntil(() -> routes.customerByFirebaseId(uid) != null && routes.customerByFirebaseId(uid).phone != null);
        return routes.customerByFirebaseId(uid);
    }
}
