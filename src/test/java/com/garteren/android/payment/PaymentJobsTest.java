package com.garteren.android.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.data.repository.AccountRepository;
import app.di.modules.AppProvidersModule;
import app.payment.repository.PaymentRepository;
import app.payment.usecase.RentalTransactionDetailsUseCase;
import app.usecase.GetUserProfileUseCaseRx;
import app.usecase.UpdatePaymentUseCase;
import app.util4.DeviceUtils;
import app.util4.PreferenceStore;
import app.util4.Schedulers;
import app.util4.UserPreferences;
import backend.routes.CoreRoutes;
import backend.routes.PaymentRoutes;
import com.facebook.FacebookSdk;
import com.garteren.android.base.common.model.FlexibleDateTime;
import com.garteren.android.base.common.util.typeAdapter.FlexibleDateTimeTypeAdapter;
import com.garteren.android.base.common.util.typeAdapter.ZonedDateTimeTypeAdapter;
import com.garteren.android.base.data.api.BaseService;
import com.garteren.android.base.data.model.UpdatePaymentException;
import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentViewModel;
import com.garteren.android.payment.data.api.PaymentService;
import com.garteren.android.payment.data.model.PaymentMerchantType;
import com.garteren.android.payment.data.model.PaymentTransactionDetails;
import com.garteren.android.payment.presentation.scene.transactionDetails.TransactionDetailsViewModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.Await;
import testsupport.BackendRule;

/** J31 and J37 through their screens' view models on the stand-in (J33, J35, J36, J38, J39: PaymentRulesTest). */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    @Rule public final BackendRule backend = new BackendRule();

    private Gson gson;
    private Retrofit retrofit;

    @Before
    public void setUp() {
        org.threeten.bp.format.DateTimeFormatter formatter = new AppProvidersModule().provideDateTimeFormatter();
        gson = new GsonBuilder()
                .registerTypeAdapter(FlexibleDateTime.class, new FlexibleDateTimeTypeAdapter(formatter))
                .registerTypeAdapter(org.threeten.bp.ZonedDateTime.class, new ZonedDateTimeTypeAdapter(formatter)).create();
        retrofit = new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build();
    }

    /** The signed-in user the update-payment screen reads its customer id from. */
    private UserPreferences user(String customerId) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore prefs = new PreferenceStore(app.getSharedPreferences("payment-jobs", 0));
        DeviceUtils device = new DeviceUtils(prefs);
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(app);
        UserPreferences user = new UserPreferences(prefs, new AnalyticsTracker(app, device), new AuthRepository(prefs, device), gson);
        user.setUserId(customerId);
        return user;
    }

    /**
     * J31: the card token is sent for the signed-in customer; the card is kept (and its 3-D Secure
     * page answers successful) only when the gateway approves; a token the server refuses reaches
     * the screen as its payment error.
     */
    @Test
    public void j31_aCardIsReplacedOnlyWhenTheGatewayApproves() {
        CoreRoutes.Customer customer = backend.customer("card@example.com", "secret12");
        PaymentRoutes routes = backend.part(PaymentRoutes.class);
        UserPreferences user = user(customer.id);
        AccountRepository accounts = new AccountRepository(retrofit.create(BaseService.class));
        UpdatePaymentViewModel viewModel = new UpdatePaymentViewModel(new UpdatePaymentUseCase(accounts, gson),
                new GetUserProfileUseCaseRx(accounts, user), new Schedulers(), user);

        viewModel.updatePayment("tokn_test_4242_declined01");
        Await.until(() -> viewModel.getAuthorizeUrlEvent().getValue() != null);
        assertTrue(viewModel.getAuthorizeUrlEvent().getValue().endsWith("result=failed"));
        assertTrue(customer.paymentProfiles.isEmpty());

        routes.gateway.approve = true;
        viewModel.updatePayment("tokn_test_4242_approved01");
        Await.until(() -> viewModel.getAuthorizeUrlEvent().getValue().endsWith("result=successful"));
        assertEquals(1, customer.paymentProfiles.size());
        assertTrue(customer.paymentProfiles.get(0).toString().contains("4242"));

        viewModel.updatePayment("not-a-card-token");
        Await.until(() -> viewModel.getDisplayPaymentErrorEvent().getValue() != null);
        assertSame(UpdatePaymentException.OTHER.INSTANCE, viewModel.getDisplayPaymentErrorEvent().getValue());
    }

    /** J37: a payment's details load for its merchant; an unknown merchant is refused without a call. */
    @Test
    public void j37_aPaymentsDetailsLoadAndAnUnknownMerchantIsRefused() {
        PaymentRoutes.Payment payment = backend.part(PaymentRoutes.class).addPayment("SUBSCRIPTION", 299, "CHARGE");
        TransactionDetailsViewModel viewModel = new TransactionDetailsViewModel(new Schedulers(),
                new RentalTransactionDetailsUseCase(new PaymentRepository(retrofit.create(PaymentService.class))));

        viewModel.getTransactionDetails(payment.paymentId, PaymentMerchantType.SUBSCRIPTION);
        Await.until(() -> viewModel.getTransactionDetailsEvent().getValue() != null);
        PaymentTransactionDetails details = viewModel.getTransactionDetailsEvent().getValue();
        assertEquals(payment.paymentId, details.getPaymentId());
        assertEquals(299.0, details.getAmount(), 0.001);

        viewModel.getTransactionDetails(payment.paymentId, PaymentMerchantType.UNKNOWN);
        Await.until(() -> viewModel.getShowErrorEvent().getValue() != null);
    }
}
