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
import com.garteren.android.payment.presentation.scene.transactionDetails.taxInvoiceDetails.TaxInvoiceDetailsViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.Await;
import testsupport.BackendRule;

/** The rules the paying and tax-invoice jobs rest on, through the app's view models on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRulesTest {
    /**
     * The route parts here serve twice: tests add payments through them and read order and
     * subscription state back from them.
     */
    @Rule public final BackendRule backend = new BackendRule();

    private final PaymentApp app = new PaymentApp();

    /** A payment without a requested tax invoice has no tax-invoice details: the screen shows its error. */
    @Test
    public void aTaxInvoiceNotRequestedHasNoDetails() {
        PaymentRoutes.Payment payment = backend.part(PaymentRoutes.class).addPayment("SUBSCRIPTION", 299, "CHARGE");
        TaxInvoiceDetailsViewModel details = app.viewModel(TaxInvoiceDetailsViewModel.class);

        details.getTaxInvoiceDetails(payment.paymentId);
        // The lookup answers asynchronously, so the test waits for the error event; checking the
        // details before it arrived would pass trivially.
        Await.until(() -> details.getShowErrorEvent().getValue() != null);
        assertNull(details.getTaxInvoiceDetailsEvent().getValue());
    }

    /** A QR code is good for ten minutes; then the screen says it has expired and goes back, the order unpaid. */
    @Test
    public void anExpiredQrCodeTakesItsScreenBackUnpaid() {
        ConfirmOrderResponse qr = app.promptPayOrder(backend);
        app.openQrScreen(qr);
        MainActivity activity = app.activity();
        // Runs pending main-thread work so the navigation to the QR screen has settled before its
        // destination is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.lorviLinQrPaymentFragment, activity.getNavController().getCurrentDestination().getId());

        // Eleven minutes puts the clock a minute past the ten-minute lifetime, so expiry work
        // posted on the main looper has run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        Dialog expired = ShadowDialog.getLatestDialog();
        assertTrue("shown: " + ShadowDialog.getShownDialogs(), expired instanceof AlertDialog && expired.isShowing());
        ((AlertDialog) expired).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the navigation triggered by the button click finish before the destination is read.
        ShadowLooper.idleMainLooper();

        assertNotEquals(R.id.lorviLinQrPaymentFragment, activity.getNavController().getCurrentDestination().getId());
        assertEquals("PENDING", backend.part(PaymentRoutes.class).orders.get(qr.getOrderPayment().getOrderId()).status);
        // The expiry must not have started a main subscription for the guest user either.
        assertNull(backend.part(SubscriptionRoutes.class).activeMain("guest"));
    }
}
