package kyc;

import static org.junit.Assert.assertEquals;

import backend.routes.CoreRoutes;
import backend.routes.KycRoutes;

import com.ixrevan.sns.core.ServiceLocator;
import com.ixrevan.sns.core.data.model.Applicant;
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository;
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireRequest;
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireResponse;
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireSection;
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireValue;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.BackendRule;

/**
 * J19: the identity-check SDK's applicant data, read from and sent to the server through the
 * SDK's own session objects and repositories (its camera screens are a stand-in): the token's
 * applicant with the documents its level asks for, the questionnaire form named there, the
 * applicant's fields and the questionnaire answers, which the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class KycApplicantDataTest {

    @Rule public final BackendRule backend = new BackendRule();

    @SuppressWarnings("unchecked")
    private static <T> T run(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    @Test
    public void applicantDataIsReadAndSent() throws Exception {
        CoreRoutes.Customer customer = backend.customer("kyc@example.com", "secret1");
        KycRoutes kyc = backend.part(KycRoutes.class);
        KycRoutes.Applicant held = kyc.applicantOf(customer);
        kyc.tokens.put("token-1", held.id);
        ServiceLocator locator = new ServiceLocator("token-1", backend.url(), (a, b) -> Unit.INSTANCE);
        ApplicantRepository repository = locator.getApplicantRepository$app();

        Applicant applicant = run((s, c) -> locator.getDynamicDataRepository$app().getApplicant(c));
        assertEquals(held.id, applicant.getId());
        assertEquals("kyc@example.com", applicant.getEmail());
        String formId = null;
        for (Applicant.Info.ApplicantDocumentInfo d : applicant.getInfo().getItems()) {
            if (d.getPrimaryId() != null) formId = d.getPrimaryId();
        }
        String questionnaireId = formId;
        QuestionnaireResponse form = run((s, c) -> repository.getQuestionnaire(questionnaireId, c));
        assertEquals("About you", form.getTitle());

        run((s, c) -> repository.updateApplicantFields(held.id, Map.of("firstName", "Somchai"), null, c));
        assertEquals("Somchai", held.fixedInfo.get("firstName"));

        QuestionnaireSection section = new QuestionnaireSection();
        section.getFields().put("job", new QuestionnaireValue("Engineer", null));
        QuestionnaireRequest answers = new QuestionnaireRequest(questionnaireId, new java.util.HashMap<>(Map.of("occupation", section)));
        run((s, c) -> repository.submitQuestionnaire(answers, c));
        assertEquals(1, held.questionnaires.size());
    }
}
