/*
 * Launches the identity-check SDK in a Robolectric activity against the backend rule and records
 * each completion callback as a result and state pair. Each test sets up server state first: a
 * customer, a token mapped to that customer's applicant, and possibly a review. It then launches,
 * waits for the first completion and checks it along with what the backend recorded. Questionnaire
 * answers sit on the shared SNSUser singleton, so they would carry over between tests unless
 * cleared.
 */
package kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import backend.routes.CoreRoutes;
import backend.routes.KycRoutes;

import com.ixrevan.sns.core.SNSMobileSDK;
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler;
import com.ixrevan.sns.core.data.model.SNSCompletionResult;
import com.ixrevan.sns.core.data.model.SNSInitConfig;
import com.ixrevan.sns.core.data.model.SNSSDKState;
import com.ixrevan.sns.presentation.SNSUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Await;
import testsupport.BackendRule;

/**
 * The identity-check SDK launched with a customer's KYC token reports the applicant's
 * status as the server holds it (through the SDK's own applicant API and repositories); a token
 * the server does not know ends the session as unauthorized, after asking the host for a new one.
 * A session whose questionnaire lacks a required answer ends before the submission; the next one
 * replaces the images the first left on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class KycSdkStatusTest {

    @Rule public final BackendRule backend = new BackendRule();

    /**
     * Each entry is {result, state} from one completion call, and index 0 is the session's
     * outcome. The third test clears this list before its second launch so that index 0 refers to
     * the new session.
     */
    private final List<Object[]> completions = new ArrayList<>();
    /**
     * Counts how often the SDK asks the host for a new token; the unknown-token test expects
     * exactly one request.
     */
    private int tokenRequests;

    @After
    public void forgetUser() {
        // The answers map outlives each test, so the "job" answer from the questionnaire test
        // would otherwise satisfy the questionnaire in later tests.
        SNSUser.INSTANCE.getAnswers().clear();
    }

    private void launch(String token) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SNSCompleteHandler onComplete = (result, state) -> completions.add(new Object[] {result, state});
        new SNSMobileSDK.Builder(activity)
                .withAccessToken(token, () -> {
                    // Each refresh request is counted; the returned string becomes the SDK's new
                    // token.
                    tokenRequests++;
                    return "";
                })
                .withCompleteHandler(onComplete)
                .withConf(new SNSInitConfig("kyc@example.com", "0812345678", null))
                .withLocale(Locale.ENGLISH)
                .build()
                .launch();
        Await.until(() -> {
            // Idling the main looper on each poll runs the SDK's posted work, and only that lets a
            // completion reach the list.
            shadowOf(Looper.getMainLooper()).idle();
            return !completions.isEmpty();
        });
    }

    private String tokenFor(CoreRoutes.Customer customer) {
        KycRoutes kyc = backend.part(KycRoutes.class);
        // A customer with id 7 gets "token-7", which maps to the id of that customer's applicant
        // so the server recognises it.
        String token = "token-" + customer.id;
        kyc.tokens.put(token, kyc.applicantOf(customer).id);
        return token;
    }

    @Test
    public void reportsTheReviewTheServerHolds() {
        CoreRoutes.Customer customer = backend.customer("kyc@example.com", "secret1");
        String token = tokenFor(customer);
        KycRoutes kyc = backend.part(KycRoutes.class);
        // A RED and FINAL review should surface as FinallyRejected in the SDK and as REJECTED on
        // the customer.
        kyc.review(kyc.applicantOf(customer).id, "RED", "FINAL");

        launch(token);

        assertEquals(SNSCompletionResult.SuccessTermination.INSTANCE, completions.get(0)[0]);
        assertEquals(SNSSDKState.FinallyRejected.INSTANCE, completions.get(0)[1]);
        assertEquals("REJECTED", customer.kycStatus);
        // Shows the status was read through the applicant endpoint rather than taken from local
        // data.
        assertTrue(backend.calls().contains("GET /resources/applicants/-/one"));
    }

    @Test
    public void unknownTokenEndsUnauthorized() {
        // This token was never put into the KYC routes' token map.
        launch("not-a-token");

        assertTrue(completions.get(0)[0] instanceof SNSCompletionResult.AbnormalTermination);
        assertEquals(SNSSDKState.Failed.Unauthorized.INSTANCE, completions.get(0)[1]);
        assertEquals(1, tokenRequests);
    }

    @Test
    public void unansweredQuestionnaireStopsTheSessionAndTheNextReplacesItsImages() {
        CoreRoutes.Customer customer = backend.customer("kyc@example.com", "secret1");
        String token = tokenFor(customer);
        KycRoutes.Applicant applicant = backend.part(KycRoutes.class).applicantOf(customer);

        launch(token);
        assertTrue(completions.get(0)[0] instanceof SNSCompletionResult.AbnormalTermination);
        assertEquals("init", applicant.review.get("reviewStatus"));
        // The keys are copied because applicant.images is the live map that the second session
        // changes.
        Set<Integer> first = new HashSet<>(applicant.images.keySet());
        assertEquals(3, first.size());

        completions.clear();
        // Supplies the required questionnaire answer that the first session lacked.
        SNSUser.INSTANCE.getAnswers().put("job", "Engineer");
        launch(token);
        assertEquals(SNSSDKState.Pending.INSTANCE, completions.get(0)[1]);
        assertEquals(3, applicant.images.size());
        // None of the first session's image keys remain, so all three images were replaced rather
        // than added to.
        assertTrue(Collections.disjoint(first, applicant.images.keySet()));
    }
}
