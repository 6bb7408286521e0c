package kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.util4.UserPreferences;

import backend.routes.CoreRoutes;
import backend.routes.KycRoutes;

import com.garteren.android.base.common.enum_.amplitude.AmplitudeKycOrigin;
import com.garteren.android.base.common.model.NavigationType;
import com.garteren.android.base.presentation.scene.customer.verifyKyc.KycOnBoardingFragment;
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneDirections;
import com.garteren.android.shared_ui.MainActivity;
import com.pttplc.EVme.R;

import java.util.List;

import androidx.navigation.NavDirections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppLauncher;
import testsupport.BackendRule;

/**
 * J18 (verify identity): a signed-in customer not verified yet is sent to the KYC screens the way
 * the verify-phone screen sends them (its action's arguments); the verify screen finds no KYC
 * status and goes on to onboarding, whose answer opens the unanswered ID card consent; the consent
 * accepted is recorded on the server, onboarding gets the KYC token from the server and launches
 * the identity-check SDK with it, and once the SDK has read the token's applicant the profile is
 * refreshed and the KYC screens close to home.
 */
@RunWith(RobolectricTestRunner.class)
public class KycOnBoardingTest {

    @Rule public final BackendRule backend = new BackendRule();

    private MainActivity activity;

    private int at() {
        return activity.getNavController().getCurrentDestination().getId();
    }

    private Fragment shown() {
        List<Fragment> fragments = activity.getNavHostFragment().getChildFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    private void runUntil(java.util.function.BooleanSupplier done, String what) throws InterruptedException {
        AppLauncher.runUntil(done);
        assertTrue(what + "; at " + activity.getNavController().getCurrentDestination().getDisplayName()
                + ", the app called " + backend.calls(), done.getAsBoolean());
    }

    private UserPreferences user;
    private final List<Integer> shownIds = new java.util.ArrayList<>();

    /** The app started for a signed-in customer, past its splash screen, then sent to KYC as verify-phone sends one. */
    private void startKyc(CoreRoutes.Customer customer) throws InterruptedException {
        backend.signIn(customer.email);
        activity = AppLauncher.launch(false);
        int splash = at();
        runUntil(() -> at() != splash, "past the splash screen");
        user = activity.getIdentityUtil();
        user.setFirebaseId(customer.firebaseId);
        user.setUserId(customer.id);
        NavDirections toKyc = VerifyPhoneDirections.Companion.actionVerifyPhoneFragmentToBaseNavKYC(
                NavigationType.HomeProfile.INSTANCE, AmplitudeKycOrigin.PROFILE);
        activity.getNavController().addOnDestinationChangedListener((c, d, a) -> shownIds.add(d.getId()));
        activity.getNavController().navigate(R.id.verifyKycFragment, toKyc.getArguments());
    }

    @Test
    public void verifyIdentityThroughOnBoardingAndIdCardConsent() throws Exception {
        CoreRoutes.Customer customer = backend.customer("kyc@example.com", "secret1");
        startKyc(customer);
        runUntil(() -> at() == R.id.kycOnBoardingFragment && shown() instanceof KycOnBoardingFragment
                && shown().getView() != null, "the verify screen goes on to onboarding");

        // The bottom sheet's answer (a Thai citizen), then its confirm button.
        KycOnBoardingFragment onBoarding = (KycOnBoardingFragment) shown();
        onBoarding.onSelectAnswer(false);
        onBoarding.onConfirm();
        runUntil(() -> at() == R.id.idCardConsentFragment && shown() != null && shown().getView() != null,
                "the unanswered ID card consent opens");

        View accept = shown().requireView().findViewById(R.id.idCardConsentAcceptButton);
        accept.performClick();
        KycRoutes kyc = backend.part(KycRoutes.class);
        runUntil(() -> backend.calls().contains("GET /resources/applicants/-/one") && at() == R.id.homeFragment,
                "the SDK reads the applicant and the KYC screens close");

        assertTrue(customer.consents.containsValue(Boolean.TRUE));
        String applicant = kyc.applicantOf(customer).id;
        assertTrue("the SDK was launched with the token the server issued", kyc.tokens.containsValue(applicant));
        assertEquals(customer.id, user.getUserId());
    }

    /**
     * J18: a customer whose identity the server has already reviewed (rejected, may retry) skips
     * onboarding: the verify screen gets a token and launches the SDK at once, and when the SDK
     * ends the device holds the status the server holds and the screen closes.
     */
    @Test
    public void reviewedCustomerGoesStraightToTheSdk() throws Exception {
        CoreRoutes.Customer customer = backend.customer("kyc@example.com", "secret1");
        KycRoutes kyc = backend.part(KycRoutes.class);
        kyc.review(kyc.applicantOf(customer).id, "RED", "RETRY");
        startKyc(customer);

        runUntil(() -> backend.calls().contains("GET /resources/applicants/-/one") && at() == R.id.homeFragment,
                "the SDK reads the applicant and the verify screen closes");
        assertTrue(shownIds.contains(R.id.verifyKycFragment));
        assertFalse(shownIds.contains(R.id.kycOnBoardingFragment));
        assertEquals("REJECTED", user.getStatusKyc());
    }
}
