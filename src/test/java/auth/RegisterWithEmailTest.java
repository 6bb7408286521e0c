package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import backend.routes.CoreRoutes;

import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu;
import com.garteren.android.base.data.model.DocumentConsentModel;
import com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel;
import com.google.firebase.auth.AuthAccounts;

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
 * J12 (register a new account with e-mail) and J13 (with a Google account), and J12's error path through the register screen's view
 * model on the backend stand-in: an e-mail that already has an account fails, no customer is made.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterWithEmailTest {

    @Rule public final BackendRule backend = new BackendRule();

    private RegisterFragmentViewModel register;

    @Before
    public void setUp() {
        backend.remoteConfig("FEATURE_TOGGLE_CONFIGS", "{}"); // no feature toggled on
        // the app started from MainActivity (on a rooted phone its start flow stops at the warning
        // and routes nowhere); the register screen's view model from its factory (the app's DI graph)
        register = new ViewModelProvider(AppLauncher.launch(true)).get(RegisterFragmentViewModel.class);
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
