package kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.consent.GetAcceptedConsentDocumentUseCase;
import app.consent.GetKycTokenUseCase;
import app.data.repository.AccountRepository;
import app.rental.remote.GetBookingRentalListUseCase;
import app.usecase.AcceptedConsentDocumentUseCase;
import app.usecase.GetUserProfileUseCaseRx;
import app.util4.DeviceUtils;
import app.util4.PreferenceStore;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import backend.routes.CoreRoutes;
import backend.routes.KycRoutes;

import carrental.repository.CarRentalRepository;

import com.facebook.FacebookSdk;
import com.garteren.android.base.data.api.BaseService;
import com.garteren.android.base.data.model.Document;
import com.garteren.android.base.presentation.scene.customer.verifyKyc.IdCardConsentViewModel;
import com.garteren.android.base.presentation.scene.customer.verifyKyc.KycOnBoardingViewModel;
import com.garteren.android.base.presentation.scene.customer.verifyKyc.VerifyKycViewModel;
import com.garteren.android.car_rental.data.api.CarRentalService;
import com.garteren.android.base.common.util.typeAdapter.ZonedDateTimeTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Locale;

import kotlin.Triple;

import org.junit.Rule;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * J18 (verify identity): a customer not verified yet goes from the verify screen to onboarding;
 * the unanswered ID card consent opens its screen, whose answer is recorded on the server, and
 * onboarding then gets the KYC token the SDK is launched with (KycSdkStatusTest follows the SDK).
 */
@RunWith(RobolectricTestRunner.class)
public class KycOnBoardingTest {

    @Rule public final BackendRule backend = new BackendRule();

    @Test
    public void onBoardingRecordsIdCardConsentThenGetsToken() {
        CoreRoutes.Customer customer = backend.customer("kyc@example.com", "secret1");
        backend.signIn("kyc@example.com");
        Context context = RuntimeEnvironment.getApplication();
        Gson gson = new GsonBuilder().registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter(
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).withZone(ZoneId.of("Asia/Bangkok")))).create();
        PreferenceStore prefs = new PreferenceStore(context.getSharedPreferences("kyc-test", 0));
        DeviceUtils device = new DeviceUtils(prefs);
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(context);
        UserPreferences user = new UserPreferences(prefs, new AnalyticsTracker(context, device),
                new AuthRepository(prefs, device), gson);
        user.setFirebaseId(customer.firebaseId);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        AccountRepository accounts = new AccountRepository(retrofit.create(BaseService.class));
        Schedulers schedulers = new Schedulers();
        GetKycTokenUseCase token = new GetKycTokenUseCase(accounts, user);
        GetUserProfileUseCaseRx profile = new GetUserProfileUseCaseRx(accounts, user);

        VerifyKycViewModel verify = new VerifyKycViewModel(schedulers, user, token, profile);
        verify.refreshUserProfile(true);
        Await.until(() -> verify.getNavToOnBoardingKycEvent().getValue() != null);
        assertEquals(customer.id, user.getUserId());

        KycOnBoardingViewModel onBoarding = new KycOnBoardingViewModel(schedulers, user,
                new GetAcceptedConsentDocumentUseCase(accounts, user), token, profile,
                new GetBookingRentalListUseCase(new CarRentalRepository(retrofit.create(CarRentalService.class)), user));
        onBoarding.checkConsentForIdCardDocument(true);
        Await.until(() -> onBoarding.getNavToIdCardConsentEvent().getValue() != null);
        Triple<Document, Boolean, Boolean> consent = onBoarding.getNavToIdCardConsentEvent().getValue();
        assertEquals("IdCardConsent", consent.getFirst().getCodeName());
        assertFalse("no rental bookings yet", consent.getThird());

        IdCardConsentViewModel idCard = new IdCardConsentViewModel(schedulers, new AcceptedConsentDocumentUseCase(accounts, user));
        idCard.recordAnswer(consent.getFirst().getId(), true);
        Await.until(() -> idCard.getAnswerRecordedEvent().getValue() != null);
        assertEquals(Boolean.TRUE, customer.consents.get(consent.getFirst().getId()));

        // The consent now answered, onboarding goes straight to the token.
        onBoarding.checkConsentForIdCardDocument(true);
        Await.until(() -> onBoarding.getStartSumsubSdkEvent().getValue() != null);
        assertTrue(backend.part(KycRoutes.class).tokens.containsKey(onBoarding.getStartSumsubSdkEvent().getValue()));
    }
}
