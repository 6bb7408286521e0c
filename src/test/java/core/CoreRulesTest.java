package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import app.auth.clientconfig.ClientAuthConfig;
import app.model.DocumentType2;
import app.usecase2.AgreementUseCase;
import app.usecase2.DocumentGroupsUseCase;
import app.util4.UserPreferences;
import backend.routes.CoreRoutes;
import com.garteren.android.base.data.api.BaseService;
import com.garteren.android.base.data.model.Document;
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

/** The rules the legal-document (J05) and in-app web page (J06) jobs rest on, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    @Rule public final BackendRule backend = new BackendRule();

    private BaseService service() {
        return AppLauncher.graph().get(BaseService.class);
    }

    /** J05: a consent document comes from its group; the agreement shown is the latest one. */
    @Test
    public void documentsComeFromTheirGroupAndTheLatestAgreement() {
        backend.part(CoreRoutes.class).addAgreement("<p>Agreement v2</p>", "<p>v2</p>");

        List<String> codeNames = new ArrayList<>();
        for (Document d : AppLauncher.graph().get(DocumentGroupsUseCase.class).execute(DocumentType2.REGISTRATION).blockingGet().getData().getDocuments()) {
            codeNames.add(d.getCodeName());
        }
        assertTrue(codeNames.toString(), codeNames.contains("PrivacyNotices"));
        assertEquals("<p>Agreement v2</p>", AppLauncher.graph().get(AgreementUseCase.class).execute().blockingGet().getData().getAgreementEn());
    }

    /** J06: the lead-form page opens with the server's code and the PKCE verifier that redeems it; another verifier is refused. */
    @Test
    public void leadFormPageCarriesACodeOnlyItsVerifierRedeems() {
        HomeViewModel home = new ViewModelProvider(AppLauncher.launch(true)).get(HomeViewModel.class);
        UserPreferences user = AppLauncher.graph().get(UserPreferences.class);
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
