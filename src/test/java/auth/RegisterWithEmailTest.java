package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import backend.routes.CoreRoutes;

import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu;
import com.garteren.android.base.data.model.DocumentConsentModel;
import app.onboarding.callbacks.LoginPortalDirections;

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentDirections;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragmentDirections;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailFragment;
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment;
import com.garteren.android.base.presentation.scene.customer.register.RegisterFragment;
import com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel;
import com.garteren.android.base.presentation.scene.customer.register.RegisterWithSocialFragment;
import com.google.android.libraries.identity.googleid.GoogleIdAccounts;
import com.google.firebase.auth.AuthAccounts;
import com.pttplc.EVme.R;

import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppLauncher;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * J12 (register a new account with e-mail) and J13 (with a Google account) through the register
 * screens in MainActivity's navigation, J12's error path through the register screen's view model on
 * the backend stand-in: an e-mail that already has an account fails, no customer is made.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterWithEmailTest {

    @Rule public final BackendRule backend = new BackendRule();

    @Before
    public void setUp() {
        backend.remoteConfig("FEATURE_TOGGLE_CONFIGS", "{}"); // no feature toggled on
    }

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
     * J12: the register screen as the consent step opens it: the e-mail and password typed in and
     * register tapped create the customer with the consent and open the verify e-mail screen.
     */
    @Test
    public void registeringANewEmailCreatesTheCustomerAndAsksToVerifyIt() throws Exception {
        AuthApp app = new AuthApp(true, backend);
        // a new address on the e-mail login: the sign-up's terms and privacy step
        app.open(LoginPortalDirections.Builder.actionGlobalLoginPortalGraph(LoginState.PortalLogin, null), R.id.loginPortalFragment);
        app.open(LoginPortalFragmentDirections.Companion.actionLoginPortalFragmentToNavLoginWithEmail(null), R.id.loginWithEmailFragment);
        LoginWithEmailFragment email = (LoginWithEmailFragment) app.screen(R.id.loginWithEmailFragment);
        AuthApp.type(email.getBinding().emailInput, "somchai@example.com");
        email.getBinding().loginButton.performClick();
        app.screen(R.id.termAndConditionAndPrivacyPolicyFragment);
        // the consent step's action to the register screen with the consent given
        DocumentConsentModel[] consents = {new DocumentConsentModel("pdpa-1", true)};
        app.activity.getNavController().navigate(R.id.registerFragment,
                ConsentDocumentDirections.Companion.actionConsentDocumentFragmentToRegisterFragment(consents, null).getArguments());
        RegisterFragment screen = (RegisterFragment) app.screen(R.id.registerFragment);
        AuthApp.type(screen.getBinding().firstName, "Somchai");
        AuthApp.type(screen.getBinding().lastName, "Jaidee");
        AuthApp.type(screen.getBinding().password, "secret12");
        screen.getBinding().registerButton.performClick();

        app.screen(R.id.verifyEmailFragment);
        CoreRoutes.Customer c = backend.part(CoreRoutes.class).customerByFirebaseId(AuthAccounts.find("somchai@example.com").uid);
        assertEquals("somchai@example.com", c.email);
        assertEquals(Boolean.TRUE, c.consents.get("pdpa-1"));
        assertEquals(Collections.singletonList("somchai@example.com"), AuthAccounts.verificationEmails);
    }

    /**
     * J13: a newcomer signed in with Google on the login portal goes to the sign-up's terms; the
     * social register screen as the consent step opens it shows the Google account's e-mail, the
     * names typed in and register tapped create the customer with the consent and open the verify
     * phone screen.
     */
    @Test
    public void registeringWithAGoogleAccountCreatesTheCustomerAndGoesToThePhone() throws Exception {
        PhoneCredentialService.install();
        GoogleIdAccounts.add("somchai@example.com", "Somchai Jaidee");
        AuthApp app = new AuthApp(true, backend);
        LoginPortalFragment portal = (LoginPortalFragment) app.open(
                LoginPortalDirections.Builder.actionGlobalLoginPortalGraph(LoginState.PortalLogin, null), R.id.loginPortalFragment);
        portal.getBinding().tertiaryButton.performClick();
        app.screen(R.id.termAndConditionAndPrivacyPolicyFragment);
        // the consent step's action to the social register screen with the consent given
        DocumentConsentModel[] consents = {new DocumentConsentModel("pdpa-1", true)};
        app.activity.getNavController().navigate(R.id.registerWithSocialFragment, ConsentDocumentDirections.Companion
                .actionConsentDocumentFragmentToRegisterWithSocialFragment(consents, AmplitudeAuthProviderMenu.GOOGLE, null).getArguments());
        RegisterWithSocialFragment screen = (RegisterWithSocialFragment) app.screen(R.id.registerWithSocialFragment);
        app.runUntil(() -> "somchai@example.com".equals(String.valueOf(screen.getBinding().emailInput.getText())));
        assertEquals("somchai@example.com", String.valueOf(screen.getBinding().emailInput.getText()));
        AuthApp.type(screen.getBinding().firstNameInput, "Somchai");
        AuthApp.type(screen.getBinding().lastNameInput, "Jaidee");
        app.runUntil(() -> screen.getBinding().registerButton.isEnabled());
        screen.getBinding().registerButton.performClick();

        app.screen(R.id.verifyPhoneFragment);
        CoreRoutes.Customer c = backend.part(CoreRoutes.class).customerByFirebaseId(AuthAccounts.find("somchai@example.com").uid);
        assertEquals("somchai@example.com", c.email);
        assertEquals(Boolean.TRUE, c.consents.get("pdpa-1"));
    }
}
