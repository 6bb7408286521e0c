package transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.routes.PaymentRoutes;

import com.garteren.android.base.common.enum_.PaymentMethodType;
import backend.routes.TransportRoutes;

import com.garteren.android.transport.data.model.CreateTransactionTransportRequest;
import com.garteren.android.transport.data.model.DestinationAddressRequest;
import com.garteren.android.transport.data.model.PaymentRequest;
import com.garteren.android.transport.data.model.TransactionTransportRequest;
import com.garteren.android.payment.presentation.scene.paymentMethod.PaymentMethodFragment;
import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment;
import com.garteren.android.transport.presentation.scene.bookingSuccess.BookingSuccessFragment;
import com.garteren.android.transport.presentation.scene.cancelSuccess.CancelSuccessFragment;
import com.garteren.android.transport.presentation.scene.history.TransportHistoryFragment;
import com.garteren.android.transport.presentation.scene.historyDetail.TransportHistoryDetailFragment;
import com.garteren.android.transport.presentation.scene.onGoing.TransportOnGoingFragment;
import com.garteren.android.transport.presentation.scene.transportActivity.TransportActivityFragment;
import com.garteren.android.transport.presentation.scene.main.TransportFragment;
import com.garteren.android.subscription.presentation.scene.lorvilin.LorviLinQrPaymentFragment;
import app.binding.PaymentQrBinding;
import org.robolectric.Shadows;
import com.google.android.material.tabs.TabLayout;
import com.pttplc.EVme.R;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppLauncher;
import testsupport.BackendRule;
import testsupport.Views;
import transport.usecase.CalculateTransactionTransportUseCase;
import transport.usecase.CreateTransactionTransportUseCase;

/**
 * The ride jobs through their screens, from MainActivity with a signed-in rider (a card on file),
 * on the backend stand-in: the transport screen, its pick-up point selector, the booking
 * confirmation (its payment method row opens the method screen) and the card's payment page,
 * whose result the confirmation reads; the on-going ride tab, cancelled; the history tab
 * and a ride's detail. The ride tabs are those of the ride
 * activity screen, opened by the transport screen's history button.
 */
@RunWith(RobolectricTestRunner.class)
public class TransportJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private TransportApp app;
    private TransportRoutes rides;

    @Before
    public void setUp() throws Exception {
        rides = backend.part(TransportRoutes.class);
        app = new TransportApp(backend);
    }

    /** A ride booked by cash from the first pick-up point, through the app's use cases. */
    private String bookedByCash() {
        String calculationId = app.graph.get(CalculateTransactionTransportUseCase.class).execute(new TransactionTransportRequest(
                new DestinationAddressRequest("Siam Paragon", 13.746, 100.535, "gate 2"), "area-1"))
                .blockingGet().getData().getId();
        app.graph.get(CreateTransactionTransportUseCase.class).execute(new CreateTransactionTransportRequest(
                "agreement-1", new PaymentRequest("CASH", ""), calculationId)).blockingGet();
        return rides.transactions.keySet().iterator().next();
    }

    @Test
    public void bookARideFromAPickUpPointAndPayByCard() throws InterruptedException {
        // pick-up point chosen on the selector and handed back, destination on the map page, priced
        BookingConfirmationFragment confirmation = app.confirmation(PaymentMethodType.CREDIT_CARD);
        assertFalse(confirmation.requireView().findViewById(R.id.alert_payment_error_txt).isShown());
        // A finger on the payment method row's card opens the payment method screen; back to the confirmation
        Views.tap(TransportApp.row(confirmation.requireView().findViewById(R.id.recyclerView), R.id.textViewCreditCard));
        app.shown(PaymentMethodFragment.class);
        app.activity.getNavController().popBackStack();
        confirmation = app.shown(BookingConfirmationFragment.class);
        app.confirm(confirmation);
        // The gateway declines the card: its page says so and hands it back to the confirmation
        assertTrue(app.payOnPaymentPage(false).endsWith("result=failed"));
        app.shown(BookingConfirmationFragment.class);
        String declined = (String) rides.transactions.values().iterator().next().get("orderId");
        assertEquals("FAILED", backend.part(PaymentRoutes.class).orders.get(declined).status);
        View banner = app.shown(BookingConfirmationFragment.class).requireView().findViewById(R.id.alert_payment_error_txt);
        AppLauncher.runUntil(banner::isShown);
        assertEquals("Not enough funds", ((TextView) banner).getText().toString());
        // the card chosen again on the same confirmation takes the banner away and lets the ride be confirmed
        // (the banner takes the list's foot: the payment row, the last, is scrolled up to the finger)
        RecyclerView list = app.shown(BookingConfirmationFragment.class).requireView().findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppLauncher.runUntil(() -> !list.isLayoutRequested());
        Views.tap(TransportApp.row(list, R.id.textViewCreditCard));
        PaymentMethodFragment methods = app.shown(PaymentMethodFragment.class);
        Views.tap(methods.requireView(), "Credit card");
        Views.tap(methods.requireView(), "Confirm");
        View again = app.shown(BookingConfirmationFragment.class).requireView();
        AppLauncher.runUntil(() -> !again.findViewById(R.id.alert_payment_error_txt).isShown() && again.findViewById(R.id.confirm_booking_btn).isEnabled());
        Views.tap(again, "Confirm");
        Views.tap(app.confirmDialog(), "Cancel");
        AppLauncher.runUntil(() -> app.activity.getSupportFragmentManager().findFragmentByTag("confirm") == null);

        // back on the transport screen, with another card on file, the ride is booked again
        backend.part(PaymentRoutes.class).gateway.approve = true;
        app.activity.getNavController().popBackStack();
        app.cardOnFile("1881", "src_card-2");
        TransportFragment transport = app.shown(TransportFragment.class);
        assertFalse("both points chosen: no error", transport.binding.baseErrorToast.isShown());
        assertNotNull("the error's close icon has its art", transport.binding.baseErrorToast.getBinding().closeIcon.getDrawable());
        app.confirm(app.next(transport, PaymentMethodType.CREDIT_CARD));

        // the ride is booked and charged to the card; the card's authorization page says so and
        // hands the result back to the confirmation, which opens the success screen
        assertTrue(app.payOnPaymentPage(true).endsWith("result=successful"));
        // its details button opens the ride activity screen on the ride under way
        app.shown(BookingSuccessFragment.class).requireView().findViewById(R.id.btnDetails).performClick();
        app.shown(TransportActivityFragment.class);

        Map<String, Object> ride = rides.onGoing();
        assertEquals("CONFIRMED", ride.get("status"));
        assertEquals("area-1", ride.get("serviceAreaId"));
        int km = ((Number) ride.get("distanceMeters")).intValue() / 1000;
        assertTrue("km " + km, km > 10);
        assertEquals(TransportRoutes.BASE_FARE + TransportRoutes.SERVICE_FEE + TransportRoutes.FARE_PER_KM * km,
                backend.part(PaymentRoutes.class).orders.get((String) ride.get("orderId")).amount, 0.001);
        assertTrue("paid by the second card: " + ride.get("order"), ride.get("order").toString().contains("lastDigits=1881"));
    }

    /**
     * PromptPay on a ride: booked to be paid with PromptPay, the QR code shows and the ride stays unpaid
     * until the customer's bank pays it; then the success screen shows and the ride is under way.
     */
    @Test
    public void aRidePaidWithPromptPayWaitsForTheBank() throws InterruptedException {
        app.confirm(app.confirmation(PaymentMethodType.PROMPT_PAY));
        LorviLinQrPaymentFragment qr = app.shown(LorviLinQrPaymentFragment.class);
        WebView code = PaymentQrBinding.bind(qr.requireView()).qrCodeImage;
        assertTrue(Shadows.shadowOf(code).getLastLoadDataWithBaseURL().data.contains("<svg"));
        PaymentRoutes payments = backend.part(PaymentRoutes.class);
        Map<String, Object> ride = rides.transactions.values().iterator().next();
        AppLauncher.runUntil(() -> backend.calls().stream().anyMatch(c -> c.endsWith("/methods/prompt-pay/sync")));
        assertEquals("PENDING", payments.orders.get((String) ride.get("orderId")).status);
        assertTrue(backend.calls().stream().anyMatch(c -> c.endsWith("/methods/prompt-pay/sync")));
        assertTrue(payments.gateway.charges.isEmpty());

        assertTrue(payments.payQr(payments.qrCharges.keySet().iterator().next()));
        app.shown(BookingSuccessFragment.class);
        assertEquals("CONFIRMED", rides.onGoing().get("status"));
    }

    @Test
    public void followTheRideUnderWayAndCancelIt() throws InterruptedException {
        String id = bookedByCash();
        TransportOnGoingFragment onGoing = app.tab(app.rideActivity(), TransportOnGoingFragment.class);
        RecyclerView list = onGoing.getMBinding().recOnGoing;
        TextView rideId = (TextView) TransportApp.row(list, R.id.booking_id_value_txt);
        assertEquals(id.replace("TSP-", ""), rideId.getText().toString());

        TransportApp.row(list, R.id.cancel_booking_btn).performClick();
        CancelSuccessFragment cancelled = app.shown(CancelSuccessFragment.class);
        assertEquals("CANCELLED", rides.transactions.get(id).get("status"));
        // its OK leads to the ride activity, on the history tab
        cancelled.getBinding().confirmButton.performClick();
        app.tab(app.shown(TransportActivityFragment.class), TransportHistoryFragment.class);
    }

    @Test
    public void aRidesDetailFromTheHistory() throws InterruptedException {
        String id = bookedByCash();
        TransportActivityFragment activity = app.rideActivity();
        ((TabLayout) activity.requireView().findViewById(R.id.tab)).getTabAt(1).select();
        TransportHistoryFragment history = app.tab(activity, TransportHistoryFragment.class);
        // a ride under way is not marked cancelled
        assertFalse(TransportApp.row(history.getMBinding().historyList, R.id.status_cancelation_txt).isShown());
        TransportApp.row(history.getMBinding().historyList, R.id.history_item_btn).performClick();

        TransportHistoryDetailFragment detail = app.shown(TransportHistoryDetailFragment.class);
        AppLauncher.runUntil(() -> TransportApp.texts(detail.requireView()).stream().anyMatch(t -> t.contains("Siam Paragon")));
        assertTrue(TransportApp.texts(detail.requireView()).stream().anyMatch(t -> t.contains(id.replace("TSP-", ""))));
    }
}
