package transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.di.root.Registry;

import backend.routes.TransportRoutes;

import com.garteren.android.base.common.enum_.PaymentMethodType;
import com.garteren.android.transport.data.model.CreateTransactionTransportRequest;
import com.garteren.android.transport.data.model.DestinationAddressRequest;
import com.garteren.android.transport.data.model.PaymentRequest;
import com.garteren.android.transport.data.model.TransactionException;
import com.garteren.android.transport.data.model.TransactionResponse;
import com.garteren.android.transport.data.model.TransactionTransportRequest;
import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment;
import com.garteren.android.transport.presentation.scene.bookingSuccess.BookingSuccessFragment;
import com.pttplc.EVme.R;

import java.time.LocalTime;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppLauncher;
import testsupport.BackendRule;
import transport.usecase.CalculateTransactionTransportUseCase;
import transport.usecase.CancelTransactionHistoryUseCase;
import transport.usecase.CreateTransactionTransportUseCase;
import transport.usecase.GetTransportOnGoingUseCase;
import transport.usecase.GetTransportationTransactionsUseCase;

/**
 * The rules the ride jobs rest on, through the app's use cases from its DI graph on the backend stand-in: a booked
 * ride is the one under way until it is cancelled, then it is in the history; booking errors
 * reach the screens as TransactionException cases.
 */
@RunWith(RobolectricTestRunner.class)
public class TransportRideRulesTest {

    @Rule public final BackendRule backend = new BackendRule();

    private Registry.Graph graph;

    /** The app's own DI graph (its Retrofit on the setting that BackendRule points at the stand-in). */
    @Before
    public void setUp() {
        graph = AppLauncher.graph();
    }

    private String book(String method) {
        String calculationId = graph.get(CalculateTransactionTransportUseCase.class).execute(new TransactionTransportRequest(
                new DestinationAddressRequest("Siam Paragon", 13.746, 100.535, "gate 2"), "area-1"))
                .blockingGet().getData().getId();
        return graph.get(CreateTransactionTransportUseCase.class).execute(new CreateTransactionTransportRequest(
                "agreement-1", new PaymentRequest(method, ""), calculationId)).blockingGet().getData().getOrderId();
    }

    private static Throwable error(Runnable call) {
        try {
            call.run();
            return null;
        } catch (RuntimeException e) {
            return e.getCause() != null ? e.getCause() : e;
        }
    }

    @Test
    public void bookedRideIsUnderWayUntilCancelledThenInHistory() {
        String orderId = book("CASH");

        String rideId = graph.get(GetTransportOnGoingUseCase.class).execute().blockingGet().getData().getId();
        assertEquals("order-" + rideId, orderId);

        graph.get(CancelTransactionHistoryUseCase.class).execute(rideId).blockingAwait();

        assertTrue(error(() -> graph.get(GetTransportOnGoingUseCase.class).execute().blockingGet())
                instanceof TransactionException.DataNotFound);
        List<TransactionResponse> history = graph.get(GetTransportationTransactionsUseCase.class).execute(1, 10)
                .blockingGet().getData().getTransactions();
        assertEquals(1, history.size());
        assertEquals(rideId, history.get(0).getId());
        assertEquals("CANCELLED", history.get(0).getStatus());
    }

    @Test
    public void bookingErrorsBecomeTransactionExceptions() {
        TransportRoutes routes = backend.part(TransportRoutes.class);
        routes.timeOfDay = LocalTime.of(23, 59, 30);
        Throwable closed = error(() -> book("CASH"));
        assertTrue(closed instanceof TransactionException.OutOfOperatingTimeError);
        assertEquals(400, ((TransactionException) closed).getCode());

        routes.timeOfDay = LocalTime.NOON;
        book("CASH");
        assertTrue(error(() -> book("CASH")) instanceof TransactionException.Other);
    }

    /**
     * A ride paid in cash is only created (its order is not confirmed, nothing is charged) and the
     * confirmation screen opens the booking success screen at once.
     */
    @Test
    public void aRidePaidInCashIsOnlyCreatedAndTheSuccessScreenOpens() throws Exception {
        TransportApp app = new TransportApp(backend);
        app.confirm(app.confirmation(PaymentMethodType.CASH));

        app.shown(BookingSuccessFragment.class);
        Map<String, Object> ride = backend.part(TransportRoutes.class).onGoing();
        assertEquals("CREATED", ride.get("status"));
        assertEquals("WAITING_FOR_PAYMENT", ((Map<?, ?>) ride.get("order")).get("status"));
        assertTrue(backend.calls().toString(), backend.calls().stream().noneMatch(c -> c.endsWith("/confirmation")));
    }

    /**
     * A card the gateway declines: the payment page hands the failure back, and the confirmation
     * stays open with the error banner of the failure's code and its confirm button off.
     */
    @Test
    public void aDeclinedCardLeavesTheConfirmationWithThePaymentError() throws Exception {
        TransportApp app = new TransportApp(backend);
        BookingConfirmationFragment confirmation = app.confirmation(PaymentMethodType.CREDIT_CARD);
        app.confirm(confirmation);

        assertTrue(app.payOnPaymentPage(false).endsWith("result=failed"));
        BookingConfirmationFragment back = app.shown(BookingConfirmationFragment.class);
        View banner = back.requireView().findViewById(R.id.errorToastContainer);
        AppLauncher.runUntil(() -> banner.getVisibility() == View.VISIBLE);
        assertTrue(List.of("Not enough funds", "ยอดเงินไม่พอ").contains(((TextView) back.requireView().findViewById(R.id.alert_payment_error_txt)).getText().toString()));
        assertFalse(back.requireView().findViewById(R.id.confirm_booking_btn).isEnabled());
    }
}
