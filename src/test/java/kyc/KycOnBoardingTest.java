package kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.util4.UserPreferences;

import backend.routes.CoreRoutes;
import backend.routes.KycRoutes;

import com.garteren.android.base.common.enum_.amplitude.AmplitudeKycOrigin;
import com.garteren.android.base.common.model.NavigationType;
import com.garteren.android.base.data.model.Document;
import com.garteren.android.base.presentation.scene.customer.verifyKyc.IdCardConsentViewModel;
import com.garteren.android.base.presentation.scene.customer.verifyKyc.KycOnBoardingViewModel;
import com.garteren.android.base.presentation.scene.customer.verifyKyc.VerifyKycViewModel;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.garteren.android.shared_ui.MainActivity;
import com.pttplc.EVme.R;

import kotlin.Triple;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import testsupport.AppLauncher;
import testsupport.Await;
import testsupport.BackendRule;
import testsupport.Views;

/**
 * Verifying the identity, through the KYC screens' view models made by MainActivity's view-model
 * factory (the app's DI graph) on the backend stand-in: a customer not verified yet goes from the
 * verify screen to onboarding; the unanswered ID card consent opens its screen, whose answer is
 * recorded on the server, and onboarding then gets the KYC token the SDK is launched with
 * (KycSdkStatusTest follows the SDK). The verify screen, opened as the profile's verify-KYC action
 * opens it, shows onboarding with its texts; its button opens the get-started bottom sheet with both
 * answers unpicked (the sheet's answers and the ID card consent screen are not driven yet).
 */
@RunWith(RobolectricTestRunner.class)
public class KycOnBoardingTest {

    @Rule public final BackendRule backend = new BackendRule();

    private MainActivity activity;

    private <T extends ViewModel> T viewModel(Class<T> type) {
        return new ViewModelProvider(activity).get(type);
    }

    @Test
    public void onBoardingRecordsIdCardConsentThenGetsToken() throws InterruptedException {
        CoreRoutes.Customer customer = backend.customer("kyc@example.com", "secret1");
        backend.signIn("kyc@example.com");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        UserPreferences user = activity.getIdentityUtil();
        user.setFirebaseId(customer.firebaseId);
        user.setUserId(customer.id);

        // the verify screen (as the profile's verify-KYC action opens it) takes a customer not verified yet to onboarding
        LocalizedStringViewModel texts = viewModel(LocalizedStringViewModel.class);
        AppLauncher.runUntil(() -> Boolean.TRUE.equals(texts.isLoadedLocalization().getValue()));
        Bundle args = new Bundle();
        args.putParcelable("navigationType", NavigationType.Profile.INSTANCE);
        args.putSerializable("origin", AmplitudeKycOrigin.PROFILE);
        activity.getNavController().navigate(R.id.verifyKycFragment, args);
        AppLauncher.runUntil(() -> activity.getNavController().getCurrentDestination().getId() == R.id.kycOnBoardingFragment
                && Views.withText(activity.getWindow().getDecorView(), "Verify your identity") != null);
        assertNotNull(Views.withText(activity.getWindow().getDecorView(), "Verify now"));
        // its button opens the sheet asking Thai or foreigner: both answers show an empty radio circle
        Views.click(activity.getWindow().getDecorView(), "Verify now");
        AppLauncher.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("bottomSheetDialogFragment") != null
                && activity.getSupportFragmentManager().findFragmentByTag("bottomSheetDialogFragment").getView() != null);
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("bottomSheetDialogFragment").requireView();
        for (int answer : new int[] {R.id.kycOnBoardingAnswerThai, R.id.kycOnBoardingAnswerForeigner}) {
            ImageView circle = sheet.findViewById(answer).findViewById(R.id.imCheckboxOutline);
            assertEquals(R.drawable.ic_radio_btn_enable, Shadows.shadowOf(circle.getDrawable()).getCreatedFromResId());
        }
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("bottomSheetDialogFragment")).dismiss();

        VerifyKycViewModel verify = viewModel(VerifyKycViewModel.class);
        verify.refreshUserProfile(true);
        Await.until(() -> verify.getNavToOnBoardingKycEvent().getValue() != null);

        KycOnBoardingViewModel onBoarding = viewModel(KycOnBoardingViewModel.class);
        onBoarding.checkConsentForIdCardDocument(true);
        Await.until(() -> onBoarding.getNavToIdCardConsentEvent().getValue() != null);
        Triple<Document, Boolean, Boolean> consent = onBoarding.getNavToIdCardConsentEvent().getValue();
        assertEquals("IdCardConsent", consent.getFirst().getCodeName());
        assertFalse("no rental bookings yet", consent.getThird());

        IdCardConsentViewModel idCard = viewModel(IdCardConsentViewModel.class);
        idCard.recordAnswer(consent.getFirst().getId(), true);
        Await.until(() -> idCard.getAnswerRecordedEvent().getValue() != null);
        assertEquals(Boolean.TRUE, customer.consents.get(consent.getFirst().getId()));

        // The consent now answered, onboarding goes straight to the token.
        onBoarding.checkConsentForIdCardDocument(true);
        Await.until(() -> onBoarding.getStartSumsubSdkEvent().getValue() != null);
        assertTrue(backend.part(KycRoutes.class).tokens.containsKey(onBoarding.getStartSumsubSdkEvent().getValue()));
    }
}
