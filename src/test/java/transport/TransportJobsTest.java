package transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import backend.routes.PaymentRoutes;
import backend.routes.TransportRoutes;

import com.garteren.android.base.common.enum_.PaymentMethodType;
import com.garteren.android.shared_ui.MainActivity;
import com.garteren.android.transport.data.model.CreateTransactionTransportRequest;
import com.garteren.android.transport.data.model.DestinationAddressRequest;
import com.garteren.android.transport.data.model.PaymentRequest;
import com.garteren.android.transport.data.model.ServiceLocation;
import com.garteren.android.transport.data.model.TransactionTransportRequest;
import com.garteren.android.transport.data.model.TransactionTransportResponse;
import com.garteren.android.transport.data.model.TransportDocumentResponse;
import com.garteren.android.transport.data.model.TransportOnGoingResponse;
import com.garteren.android.transport.data.model.TransportTransactionHistoryResponse;
import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationViewModel;
import com.garteren.android.transport.presentation.scene.historyDetail.TransportHistoryDetailViewModel;
import com.garteren.android.transport.presentation.scene.historyDetail.model.TransportTransactionHistoryState;
import com.garteren.android.transport.presentation.scene.main.TransportViewModel;
import com.garteren.android.transport.presentation.scene.onGoing.TransportOnGoingViewModel;
import com.garteren.android.transport.presentation.scene.onGoing.model.TransportOnGoingState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppLauncher;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * The ride jobs through the view models that MainActivity's DI graph gives the transport screens,
 * on the backend stand-in: J77 book a ride (pick-up point, confirm, pay), J78 follow the ride under
 * way and cancel it, J79 a ride's detail in the history.
 */
@RunWith(RobolectricTestRunner.class)
public class TransportJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private MainActivity activity;
    private TransportRoutes rides;

    @Before
    public void setUp() {
        rides = backend.part(TransportRoutes.class);
        // A rooted phone: the app stops at its rooted-device warning, so the start flow does not
        // move on to screens of other parts while the view models below wait for the stand-in.
        activity = AppLauncher.launch(true);
    }

    /** Books a ride from the first pick-up point as the booking confirmation screen does. */
    private BookingConfirmationViewModel book(PaymentMethodType method, String sourceOfFundId) {
        BookingConfirmationViewModel confirmation = new ViewModelProvider(activity).get(BookingConfirmationViewModel.class);
        confirmation.getTransportationAgreementDocument();
        confirmation.calculateTransactionTransport(new TransactionTransportRequest(
                new DestinationAddressRequest("Siam Paragon", 13.746, 100.535, "gate 2"), "area-1"));
        Await.until(() -> confirmation.getTransportDocumentLiveData().getValue() != null
                && confirmation.getTransactionTransportLiveData().getValue() != null);
        TransportDocumentResponse agreement = confirmation.getTransportDocumentLiveData().getValue();
        TransactionTransportResponse fare = confirmation.getTransactionTransportLiveData().getValue();
        confirmation.updatePaymentMethodTypeLiveData(method);
        confirmation.createAndConfirmTransaction(new CreateTransactionTransportRequest(
                agreement.getId(), new PaymentRequest(method.getType(), sourceOfFundId), fare.getId()));
        return confirmation;
    }

    private TransportOnGoingResponse onGoing() {
        TransportViewModel transport = new ViewModelProvider(activity).get(TransportViewModel.class);
        transport.getTransportOnGoingEvent().setValue(null);
        transport.getTransportationTransactionOnGoing(false);
        Await.until(() -> transport.getTransportOnGoingEvent().getValue() != null);
        return transport.getTransportOnGoingEvent().getValue();
    }

    @Test
    public void j77_bookARideFromAPickUpPointAndPayByCard() {
        TransportViewModel transport = new ViewModelProvider(activity).get(TransportViewModel.class);
        transport.getServiceAreaList();
        Await.until(() -> transport.getServiceLocationEvent().getValue() != null);
        List<ServiceLocation> areas = transport.getServiceLocationEvent().getValue().getServiceAreas();
        assertEquals("area-1", areas.get(0).getId());

        backend.part(PaymentRoutes.class).gateway.approve = true;
        BookingConfirmationViewModel confirmation = book(PaymentMethodType.CREDIT_CARD, "src_card-1");
        List<String> authorize = new ArrayList<>();
        confirmation.getOnNavigateToWebViewPageEvent().observeForever(authorize::add);
        Await.until(() -> !authorize.isEmpty());
        assertTrue(authorize.get(0).endsWith("result=successful"));

        TransportOnGoingResponse ride = onGoing();
        assertEquals("CONFIRMED", ride.getStatus());
        assertEquals(TransportRoutes.BASE_FARE + TransportRoutes.SERVICE_FEE
                + TransportRoutes.FARE_PER_KM * (ride.getDistanceMeters() / 1000), ride.getOrder().getTotal(), 0.001);
    }

    @Test
    public void j78_followTheRideUnderWayAndCancelIt() {
        book(PaymentMethodType.CASH, "");
        Await.until(() -> !rides.transactions.isEmpty());
        String id = rides.transactions.keySet().iterator().next();

        TransportOnGoingViewModel onGoing = new ViewModelProvider(activity).get(TransportOnGoingViewModel.class);
        List<TransportOnGoingState> states = new ArrayList<>();
        onGoing.getTransportOnGoingStateLiveData().observeForever(states::add);
        onGoing.getOnGoingData();
        Await.until(() -> id.equals(onGoing.getTransactionIdLiveData().getValue()));
        assertEquals(id.replace("TSP-", ""), states.get(states.size() - 1).getTransportData().getRideId());

        List<Object> cancelled = new ArrayList<>();
        onGoing.getOnSuccessCancelTransactionTransportEvent().observeForever(cancelled::add);
        onGoing.cancelTransactionTransport();
        Await.until(() -> !cancelled.isEmpty());
        assertEquals("CANCELLED", rides.transactions.get(id).get("status"));
    }

    @Test
    public void j79_aRidesDetailFromTheHistory() {
        book(PaymentMethodType.CASH, "");
        Await.until(() -> !rides.transactions.isEmpty());
        String id = rides.transactions.keySet().iterator().next();

        TransportHistoryDetailViewModel detail = new ViewModelProvider(activity).get(TransportHistoryDetailViewModel.class);
        List<TransportTransactionHistoryState> states = new ArrayList<>();
        detail.getTransportTransactionHistoryStateLiveData().observeForever(states::add);
        detail.getTransportTransactionHistory(id);
        Await.until(() -> !states.isEmpty());
        TransportTransactionHistoryResponse ride = states.get(states.size() - 1).getTransactionHistory();
        assertEquals(id, ride.getId());
        assertEquals("Siam Paragon", ride.getAddress().getDestination().getFullAddress());
        assertNotNull(ride.getOrder());
    }
}
