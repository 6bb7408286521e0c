package com.garteren.android.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import backend.routes.PaymentRoutes;
import backend.routes.SubscriptionRoutes;
import com.garteren.android.payment.data.model.ConfirmOrderResponse;
import com.garteren.android.shared_ui.MainActivity;
import com.pttplc.EVme.R;
import java.time.Duration;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import com.garteren.android.payment.presentation.scene.historyList.PaymentHistoryListViewModel;
import com.garteren.android.payment.presentation.scene.transactionDetails.taxInvoiceDetails.TaxInvoiceDetailsViewModel;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.Await;
import testsupport.BackendRule;

/** The rules the paying and tax-invoice jobs rest on, through the app's view models on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRulesTest {
    @Rule public final BackendRule backend = new BackendRule();

    private final PaymentApp app = new PaymentApp();

    /** J33, J36: a declined order leaves no payment in the history; once approved it is there, once. */
    @Test
    public void onlyAPaidOrderIsInThePaymentHistory() {
        PaymentRoutes routes = backend.part(PaymentRoutes.class);
        routes.addOrder("order-1", "SUBSCRIPTION", 299);
        SubscriptionConfirmViewModel confirm = app.viewModel(SubscriptionConfirmViewModel.class);
        PaymentHistoryListViewModel history = app.viewModel(PaymentHistoryListViewModel.class);

        history.getPaymentHistory();
        Await.until(() -> history.getTransactionHistoryEvent().getValue() != null);
        int before = history.getTransactionHistoryEvent().getValue().size();
        confirm.confirmOrder("order-1");
        Await.until(() -> confirm.getConfirmOrderCompletedEvent().getValue() != null);
        history.getPaymentHistory();
        Await.until(() -> history.getTransactionHistoryEvent().getValue() != null);
        assertEquals(before, history.getTransactionHistoryEvent().getValue().size());

        routes.gateway.approve = true;
        confirm.confirmOrder("order-1");
        Await.until(() -> "PAID".equals(routes.orders.get("order-1").status));
        history.getPaymentHistory();
        Await.until(() -> history.getTransactionHistoryEvent().getValue().size() == before + 1);
        assertEquals(299.0, history.getTransactionHistoryEvent().getValue().get(0).getAmount(), 0.001);
    }

    /** J39: a payment without a requested tax invoice has no tax-invoice details: the screen shows its error. */
    @Test
    public void aTaxInvoiceNotRequestedHasNoDetails() {
        PaymentRoutes.Payment payment = backend.part(PaymentRoutes.class).addPayment("SUBSCRIPTION", 299, "CHARGE");
        TaxInvoiceDetailsViewModel details = app.viewModel(TaxInvoiceDetailsViewModel.class);

        details.getTaxInvoiceDetails(payment.paymentId);
        Await.until(() -> details.getShowErrorEvent().getValue() != null);
        assertNull(details.getTaxInvoiceDetailsEvent().getValue());
    }

    /** J34: a QR code is good for ten minutes; then the screen says it has expired and goes back, the order unpaid. */
    @Test
    public void anExpiredQrCodeTakesItsScreenBackUnpaid() {
        ConfirmOrderResponse qr = app.promptPayOrder(backend);
        app.openQrScreen(qr);
        MainActivity activity = app.activity();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.lorviLinQrPaymentFragment, activity.getNavController().getCurrentDestination().getId());

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        Dialog expired = ShadowDialog.getLatestDialog();
        assertTrue("shown: " + ShadowDialog.getShownDialogs(), expired instanceof AlertDialog && expired.isShowing());
        ((AlertDialog) expired).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertNotEquals(R.id.lorviLinQrPaymentFragment, activity.getNavController().getCurrentDestination().getId());
        assertEquals("PENDING", backend.part(PaymentRoutes.class).orders.get(qr.getOrderPayment().getOrderId()).status);
        assertNull(backend.part(SubscriptionRoutes.class).activeMain("guest"));
    }
}
