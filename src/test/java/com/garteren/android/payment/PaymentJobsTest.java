package com.garteren.android.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import backend.routes.SubscriptionRoutes;
import com.garteren.android.payment.data.model.ConfirmOrderResponse;
import com.garteren.android.payment.data.model.OrderPayment;
import com.garteren.android.shared_ui.MainActivity;
import com.pttplc.EVme.R;
import org.robolectric.Shadows;
import testsupport.AppLauncher;
import testsupport.Views;
import backend.Json;
import backend.routes.CoreRoutes;
import backend.routes.PaymentRoutes;
import com.garteren.android.base.common.enum_.PaymentMethodType;
import com.garteren.android.base.data.model.UpdatePaymentException;
import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentViewModel;
import com.garteren.android.payment.data.model.PaymentMerchantType;
import com.garteren.android.payment.data.model.PaymentTransaction;
import com.garteren.android.payment.data.model.PaymentTransactionDetails;
import com.garteren.android.payment.data.model.RequestTaxInvoiceBody;
import com.garteren.android.payment.data.model.DiscountCodeValue;
import com.garteren.android.payment.data.model.OrderCalculationV2RequestBody;
import com.garteren.android.payment.data.model.PaymentRequest;
import com.garteren.android.payment.presentation.scene.historyList.PaymentHistoryListViewModel;
import com.garteren.android.payment.presentation.scene.paymentMethod.PaymentMethodViewModel;
import com.garteren.android.payment.presentation.scene.pdfPreviewAndDownload.PdfViewerAndDownloadViewModel;
import com.garteren.android.payment.presentation.scene.transactionDetails.TransactionDetailsViewModel;
import com.garteren.android.payment.presentation.scene.transactionDetails.priroTec.PriroTecViewModel;
import com.garteren.android.payment.presentation.scene.transactionDetails.taxInvoiceDetails.TaxInvoiceDetailsViewModel;
import com.garteren.android.payment.presentation.scene.voucher.VoucherDetailsViewModel;
import com.garteren.android.payment.presentation.scene.voucher.VoucherInputViewModel;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmViewModel;

import java.io.File;
import java.nio.file.Files;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * The payment jobs (J31-J39) through their screens' view models as the app makes them:
 * from MainActivity's view-model factory (the DI graph, whose Retrofit BackendRule points at the
 * stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    @Rule public final BackendRule backend = new BackendRule();

    private final PaymentApp app = new PaymentApp();

    private static RequestTaxInvoiceBody personalInvoice(String paymentId) {
        return new RequestTaxInvoiceBody(paymentId, "SUBSCRIPTION", "PERSONAL", "1234567890123", "Test", "User", null, null,
                null, "test@example.com", "0812345678", "1 Main Road", "10", "1001", "100101", "10200", null, "TAX_INVOICE");
    }

    /**
     * J31: the card token is sent for the signed-in customer; the card is kept (and its 3-D Secure
     * page answers successful) only when the gateway approves; a token the server refuses reaches
     * the screen as its payment error.
     */
    @Test
    public void j31_aCardIsReplacedOnlyWhenTheGatewayApproves() {
        CoreRoutes.Customer customer = backend.customer("card@example.com", "secret12");
        backend.signIn("card@example.com");
        // as a previous login leaves the app's preferences: the account's Firebase id
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit()
                .putString("firebase_id", customer.firebaseId).commit();
        PaymentRoutes routes = backend.part(PaymentRoutes.class);
        UpdatePaymentViewModel viewModel = app.viewModel(UpdatePaymentViewModel.class);
        viewModel.refreshUserProfile();
        Await.until(() -> viewModel.getUpdateUserProfileEvent().getValue() != null);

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

    /** J32: the chosen payment method is handed back to the order's screen. */
    @Test
    public void j32_theChosenPaymentMethodIsHandedBack() {
        PaymentMethodViewModel viewModel = app.viewModel(PaymentMethodViewModel.class);

        viewModel.setPaymentMethodType(PaymentMethodType.PROMPT_PAY);
        viewModel.handleGoBackToPreviousPage();

        assertEquals("PROMPT_PAY", viewModel.getRouteWithPaymentMethodTypeEvent().getValue().getSecond());
        assertEquals("payment_method_selected_success", viewModel.getRouteWithPaymentMethodTypeEvent().getValue().getFirst());
    }

    /** J33: confirming an order is declined by the gateway by default and paid once it approves. */
    @Test
    public void j33_anOrderIsPaidOnlyWhenTheGatewayApproves() {
        PaymentRoutes routes = backend.part(PaymentRoutes.class);
        routes.addOrder("order-1", "SUBSCRIPTION", 299);
        SubscriptionConfirmViewModel viewModel = app.viewModel(SubscriptionConfirmViewModel.class);

        viewModel.confirmOrder("order-1");
        Await.until(() -> viewModel.getConfirmOrderCompletedEvent().getValue() != null);
        assertTrue(viewModel.getConfirmOrderCompletedEvent().getValue().getAuthorizedUri().endsWith("result=failed"));
        assertEquals("FAILED", routes.orders.get("order-1").status);

        routes.gateway.approve = true;
        viewModel.confirmOrder("order-1");
        Await.until(() -> viewModel.getConfirmOrderCompletedEvent().getValue().getAuthorizedUri().endsWith("result=successful"));
        assertEquals("PAID", routes.orders.get("order-1").status);
    }

    /**
     * J34: an order paid with PromptPay gets a QR code instead of a card charge; the QR screen
     * (opened as the order's confirmation opens it) waits while the order is unpaid and leaves,
     * reporting success, once the customer's bank has paid it.
     */
    @Test
    public void j34_anOrderIsPaidWithAPromptPayQrCode() throws InterruptedException {
        PaymentRoutes routes = backend.part(PaymentRoutes.class);
        ConfirmOrderResponse qr = app.promptPayOrder(backend);
        assertTrue(qr.getSvgContent().startsWith("<svg"));
        OrderPayment orderPayment = qr.getOrderPayment();
        String chargeId = orderPayment.getPayments().get(0).getId();

        app.openQrScreen(qr);
        MainActivity activity = app.activity();
        String sync = "GET /v1/order/orders/order-payments/" + orderPayment.getId() + "/payments/" + chargeId
                + "/methods/prompt-pay/sync";
        AppLauncher.runUntil(() -> backend.calls().contains(sync));
        assertEquals(R.id.lorviLinQrPaymentFragment, activity.getNavController().getCurrentDestination().getId());
        assertTrue(Views.texts(activity).contains("990.00"));
        assertFalse("unpaid: the screen waits", activity.isFinishing());
        assertEquals("PENDING", routes.orders.get(orderPayment.getOrderId()).status);

        assertTrue(routes.payQr(chargeId));
        AppLauncher.runUntil(() -> activity.getNavController().getCurrentDestination().getId() != R.id.lorviLinQrPaymentFragment);
        assertEquals(Boolean.TRUE, activity.getNavController().getCurrentBackStackEntry().getSavedStateHandle().get("prompt_pay_qr_success"));
        assertNotNull("the paid package is active", backend.part(SubscriptionRoutes.class).activeMain("guest"));
    }

    /** J35: a known voucher code gives its details; an unknown one is refused, also when an order is calculated with it. */
    @Test
    public void j35_aKnownVoucherCodeIsShownAndAnUnknownOneRefused() {
        VoucherDetailsViewModel details = app.viewModel(VoucherDetailsViewModel.class);
        details.getVoucherDetailV2(Collections.singletonList("WELCOME100"));
        Await.until(() -> details.getVoucherGetDetailV2SuccessEvent().getValue() != null);
        assertEquals("WELCOME100", details.getVoucherGetDetailV2SuccessEvent().getValue().get(0).getCode());

        details.getVoucherDetailV2(Collections.singletonList("NOPE"));
        Await.until(() -> details.getVoucherExceptionEvent().getValue() != null);

        VoucherInputViewModel input = app.viewModel(VoucherInputViewModel.class);
        input.orderCalculationV2(new OrderCalculationV2RequestBody("store-1", Collections.emptyList(),
                Collections.singletonList(new DiscountCodeValue("NOPE")), new PaymentRequest("INSTANT", "CREDIT_CARD", "SUBSCRIPTION")));
        Await.until(() -> input.getVoucherPreCalculateExceptionEvent().getValue() != null);
        assertEquals("INVALID_VOUCHER_CODE", input.getVoucherPreCalculateExceptionEvent().getValue().getErrorCode());
    }

    /** J36: the payment history lists the payments, the newest first, each month's first one flagged. */
    @Test
    public void j36_thePaymentHistoryListsThePayments() {
        PaymentRoutes routes = backend.part(PaymentRoutes.class);
        routes.addPayment("SUBSCRIPTION", 299, "CHARGE");
        PaymentRoutes.Payment newest = routes.addPayment("CAR_RENTAL", 1500, "CHARGE");
        PaymentHistoryListViewModel viewModel = app.viewModel(PaymentHistoryListViewModel.class);

        viewModel.getPaymentHistory();
        Await.until(() -> viewModel.getTransactionHistoryEvent().getValue() != null);
        List<PaymentTransaction> list = viewModel.getTransactionHistoryEvent().getValue();
        assertEquals(newest.paymentId, list.get(0).getPaymentId());
        assertTrue(list.get(0).isNewMonth());
    }

    /** J37: a payment's details load for its merchant; an unknown merchant is refused without a call. */
    @Test
    public void j37_aPaymentsDetailsLoadAndAnUnknownMerchantIsRefused() {
        PaymentRoutes.Payment payment = backend.part(PaymentRoutes.class).addPayment("SUBSCRIPTION", 299, "CHARGE");
        TransactionDetailsViewModel viewModel = app.viewModel(TransactionDetailsViewModel.class);

        viewModel.getTransactionDetails(payment.paymentId, PaymentMerchantType.SUBSCRIPTION);
        Await.until(() -> viewModel.getTransactionDetailsEvent().getValue() != null);
        PaymentTransactionDetails details = viewModel.getTransactionDetailsEvent().getValue();
        assertEquals(payment.paymentId, details.getPaymentId());
        assertEquals(299.0, details.getAmount(), 0.001);

        viewModel.getTransactionDetails(payment.paymentId, PaymentMerchantType.UNKNOWN);
        Await.until(() -> viewModel.getShowErrorEvent().getValue() != null);
    }

    /** J38: a tax invoice is requested once within its period; again, or after the period, it is refused. */
    @Test
    public void j38_aTaxInvoiceIsRequestedOnceWithinItsPeriod() {
        PaymentRoutes routes = backend.part(PaymentRoutes.class);
        PaymentRoutes.Payment payment = routes.addPayment("SUBSCRIPTION", 299, "CHARGE");
        PaymentRoutes.Payment late = routes.addPayment("SUBSCRIPTION", 99, "CHARGE");
        late.taxInvoiceDueDateTime = Json.dateTime(Instant.now().minus(1, ChronoUnit.DAYS));
        PriroTecViewModel viewModel = app.viewModel(PriroTecViewModel.class);

        viewModel.requestTaxInvoice(personalInvoice(payment.paymentId), 2);
        Await.until(() -> viewModel.getTaxInvoiceRequestedEvent().getValue() != null);
        assertEquals("REQUESTED", payment.taxInvoiceRequestStatus);

        viewModel.requestTaxInvoice(personalInvoice(payment.paymentId), 2);
        Await.until(() -> viewModel.getShowGeneralErrorEvent().getValue() != null);
        viewModel.requestTaxInvoice(personalInvoice(late.paymentId), 2);
        Await.until(() -> viewModel.getInvalidPeriodEvent().getValue() != null);
        assertEquals("AVAILABLE", late.taxInvoiceRequestStatus);
    }

    /** J39: a requested tax invoice's details load and its PDF is written for the viewer. */
    @Test
    public void j39_aRequestedTaxInvoicesDetailsAndPdfAreShown() throws Exception {
        PaymentRoutes.Payment payment = backend.part(PaymentRoutes.class).addPayment("SUBSCRIPTION", 299, "CHARGE");
        PriroTecViewModel request = app.viewModel(PriroTecViewModel.class);
        request.requestTaxInvoice(personalInvoice(payment.paymentId), 2);
        Await.until(() -> request.getTaxInvoiceRequestedEvent().getValue() != null);

        TaxInvoiceDetailsViewModel details = app.viewModel(TaxInvoiceDetailsViewModel.class);
        details.getTaxInvoiceDetails(payment.paymentId);
        Await.until(() -> details.getTaxInvoiceDetailsEvent().getValue() != null);
        assertEquals("1234567890123", details.getTaxInvoiceDetailsEvent().getValue().getTaxId());

        PdfViewerAndDownloadViewModel pdf = app.viewModel(PdfViewerAndDownloadViewModel.class);
        pdf.setFilePath(app.activity().getFilesDir());
        pdf.getDocumentTaxInVoiceById(payment.paymentId);
        Await.until(() -> pdf.getRendarPdfViewerEvent().getValue() != null);
        File file = pdf.getRendarPdfViewerEvent().getValue();
        assertNotNull(file);
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }
}
