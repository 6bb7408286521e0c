package kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.SdkCompletionHandler;
import app.analytics2.SdkLauncher;

import backend.routes.CoreRoutes;
import backend.routes.KycRoutes;

import com.garteren.android.base.presentation.scene.customer.verifyKyc.KycOnBoardingViewModel;
import com.garteren.android.shared_ui.MainActivity;
import com.ixrevan.sns.presentation.SNSUser;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.Await;
import testsupport.BackendRule;

/**
 * The identity-check SDK, launched by the app's SdkLauncher with the KYC token onboarding got
 * from the server, goes through the applicant's steps with its own use cases (its camera and
 * form screens are a stand-in, SNSUser): the ID document's two sides, the applicant's data, the
 * selfie and the questionnaire's answers reach the server, the applicant is submitted for review
 * and the session ends with the review pending.
 */
@RunWith(RobolectricTestRunner.class)
public class KycApplicantDataTest {

    @Rule public final BackendRule backend = new BackendRule();

    private final List<String> terminations = new ArrayList<>();

    @After
    public void forgetUser() {
        SNSUser.INSTANCE.getAnswers().clear();
        SNSUser.INSTANCE.getApplicantData().clear();
    }

    @Test
    public void documentSelfieAndAnswersGoForReview() {
        CoreRoutes.Customer customer = backend.customer("kyc@example.com", "secret1");
        CoreRoutes core = backend.part(CoreRoutes.class);
        customer.consents.put(core.documentGroups.get("ID_CARD_INFORMATION").get(0).id, true);
        backend.signIn("kyc@example.com");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.getIdentityUtil().setFirebaseId(customer.firebaseId);
        activity.getIdentityUtil().setUserId(customer.id);

        KycOnBoardingViewModel onBoarding = new ViewModelProvider(activity).get(KycOnBoardingViewModel.class);
        onBoarding.checkConsentForIdCardDocument(true);
        Await.until(() -> onBoarding.getStartSumsubSdkEvent().getValue() != null);

        SNSUser.INSTANCE.getApplicantData().put("firstName", "Somchai");
        SNSUser.INSTANCE.getAnswers().put("job", "Engineer");
        SdkCompletionHandler handler = new SdkCompletionHandler() {
            @Override
            public void onSuccessTermination() {
                terminations.add("success");
            }
        };
        new SdkLauncher(activity, activity, handler, activity.getIdentityUtil())
                .startSdkAction(onBoarding.getStartSumsubSdkEvent().getValue());
        Await.until(() -> !terminations.isEmpty());

        KycRoutes.Applicant applicant = backend.part(KycRoutes.class).applicantOf(customer);
        assertEquals("success", terminations.get(0));
        assertEquals(3, applicant.images.size()); // the ID card's two sides and the selfie
        assertEquals("Somchai", applicant.fixedInfo.get("firstName"));
        assertTrue(applicant.questionnaires.get(0).toString().contains("Engineer"));
        assertEquals("pending", applicant.review.get("reviewStatus"));
        assertEquals("PENDING", customer.kycStatus);
    }
}
