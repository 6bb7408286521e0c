package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.data.repository.AccountRepository;
import app.data.repository.DocumentRepository;
import app.model.DocumentType2;
import app.usecase.RegisterFcmTokenUseCase;
import app.usecase2.AgreementUseCase;
import app.usecase2.DocumentGroupsUseCase;
import backend.routes.CoreRoutes;
import com.garteren.android.base.common.util.typeAdapter.ZonedDateTimeTypeAdapter;
import com.garteren.android.base.data.api.BaseService;
import com.garteren.android.base.data.model.Document;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.BackendRule;

/** The rules the push-token (J03) and legal-document (J05) jobs rest on, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    @Rule public final BackendRule backend = new BackendRule();

    private BaseService service() {
        GsonBuilder gson = new GsonBuilder().registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter(
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).withZone(ZoneId.systemDefault())));
        return new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(gson.create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(BaseService.class);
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
}
