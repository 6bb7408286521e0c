/*
 * Checks that the lead-banner authorize flow hands the in-app page a one-time code bound to a PKCE
 * verifier. HomeViewModel emits the page address through its event. The code read from that
 * address is then redeemed with BaseService's token call: first with a wrong verifier, then with
 * the verifier the page carries.
 */
package core;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;
import app.auth.clientconfig.ClientAuthConfig;
import app.util4.UserPreferences;
import com.garteren.android.base.data.api.BaseService;
import com.garteren.android.base.presentation.scene.home.HomeViewModel;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;
import testsupport.AppLauncher;
import testsupport.Await;
import testsupport.BackendRule;

/** The rules the in-app web page job rests on, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    /**
     * As a JUnit rule it wraps each test method.
     */
    @Rule public final BackendRule backend = new BackendRule();

    private BaseService service() {
        return AppLauncher.graph().get(BaseService.class);
    }

    /** The lead-form page opens with the server's code and the PKCE verifier that redeems it; another verifier is refused. */
    @Test
    public void leadFormPageCarriesACodeOnlyItsVerifierRedeems() {
        HomeViewModel home = new ViewModelProvider(AppLauncher.launch(true)).get(HomeViewModel.class);
        UserPreferences user = AppLauncher.graph().get(UserPreferences.class);
        List<String> pages = new ArrayList<>();
        // The test has no lifecycle owner, so observeForever is used. Each emitted page address is
        // collected in order.
        home.getCallLeadAuthorizeEvent().observeForever(pages::add);

        home.callAuthorizeForLeadBanner("https://lead.example/form?campaign=ev");
        // The event arrives asynchronously, so the test waits here before reading pages.get(0).
        Await.until(() -> !pages.isEmpty());
        Uri page = Uri.parse(pages.get(0));
        assertEquals("ev", page.getQueryParameter("campaign"));
        // Besides the campaign parameter kept from the banner address, the page must carry the
        // user's stored language code as lang.
        assertEquals(user.getLanguageCode(), page.getQueryParameter("lang"));
        String clientId = ClientAuthConfig.MicroSiteLeadFormConfig.INSTANCE.getClientId();
        String code = page.getQueryParameter("authCode");
        // The wrong verifier must fail with an HTTP error. Because the real verifier still
        // succeeds afterwards, this also shows that a refused attempt does not use up the code.
        service().getCustomerToken("authorization_code", clientId, code, "another-verifier")
                .test().awaitDone(10, TimeUnit.SECONDS).assertError(HttpException.class);
        service().getCustomerToken("authorization_code", clientId, code, page.getQueryParameter("codeVerifier"))
                .test().awaitDone(10, TimeUnit.SECONDS).assertComplete();
    }
}
