package transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.routes.TransportRoutes;

import com.garteren.android.base.common.util.typeAdapter.ZonedDateTimeTypeAdapter;
import com.garteren.android.transport.data.api.TransportService;
import com.garteren.android.transport.data.model.CreateTransactionTransportRequest;
import com.garteren.android.transport.data.model.DestinationAddressRequest;
import com.garteren.android.transport.data.model.PaymentRequest;
import com.garteren.android.transport.data.model.TransactionException;
import com.garteren.android.transport.data.model.TransactionResponse;
import com.garteren.android.transport.data.model.TransactionTransportRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.LocalTime;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.BackendRule;
import transport.usecase.CalculateTransactionTransportUseCase;
import transport.usecase.CancelTransactionHistoryUseCase;
import transport.usecase.CreateTransactionTransportUseCase;
import transport.usecase.GetTransportOnGoingUseCase;
import transport.usecase.GetTransportationTransactionsUseCase;

/**
 * The rules the ride jobs rest on, through the app's use cases on the backend stand-in: a booked
 * ride is the one under way until it is cancelled, then it is in the history; booking errors
 * reach the screens as TransactionException cases.
 */
@RunWith(RobolectricTestRunner.class)
public class TransportRideRulesTest {

    @Rule public final BackendRule backend = new BackendRule();

    private Gson gson;
    private TransportService api;

    @Before
    public void setUp() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
                .withZone(ZoneId.of("Asia/Bangkok"));
        gson = new GsonBuilder().registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter(formatter))
                .create();
        api = new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(TransportService.class);
    }

    private String book(String method) {
        String calculationId = new CalculateTransactionTransportUseCase(api).execute(new TransactionTransportRequest(
                new DestinationAddressRequest("Siam Paragon", 13.746, 100.535, "gate 2"), "area-1"))
                .blockingGet().getData().getId();
        return new CreateTransactionTransportUseCase(api, gson).execute(new CreateTransactionTransportRequest(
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

        String rideId = new GetTransportOnGoingUseCase(api, gson).execute().blockingGet().getData().getId();
        assertEquals("order-" + rideId, orderId);

        new CancelTransactionHistoryUseCase(api).execute(rideId).blockingAwait();

        assertTrue(error(() -> new GetTransportOnGoingUseCase(api, gson).execute().blockingGet())
                instanceof TransactionException.DataNotFound);
        List<TransactionResponse> history = new GetTransportationTransactionsUseCase(api).execute(1, 10)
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
}
