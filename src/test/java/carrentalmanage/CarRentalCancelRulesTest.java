package carrentalmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.di.modules.AppProvidersModule;
import app.rental.remote.CancelUpcomingBookingUseCase;
import backend.routes.CarRentalManageRoutes;

import carrental.repository.CarRentalRepository;
import com.garteren.android.car_rental.data.api.CarRentalService;
import com.garteren.android.car_rental.data.model.CancellationException;
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem;
import com.garteren.android.base.common.model.FlexibleDateTime;
import com.garteren.android.base.common.util.typeAdapter.FlexibleDateTimeTypeAdapter;
import com.garteren.android.base.common.util.typeAdapter.ZonedDateTimeTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.BackendRule;

/**
 * The rules my car-rental bookings and their cancellation rest on (J46, J52), through the app's
 * repository and use cases on the backend stand-in: a booking not delivered yet can be cancelled
 * and leaves the list; one being driven can't, and the failure reaches the screen as
 * CancellationException.OTHER.
 */
@RunWith(RobolectricTestRunner.class)
public class CarRentalCancelRulesTest {

    @Rule public final BackendRule backend = new BackendRule();

    private Gson gson;
    private CarRentalRepository repository;

    @Before
    public void setUp() {
        org.threeten.bp.format.DateTimeFormatter formatter = new AppProvidersModule().provideDateTimeFormatter();
        gson = new GsonBuilder()
                .registerTypeAdapter(FlexibleDateTime.class, new FlexibleDateTimeTypeAdapter(formatter))
                .registerTypeAdapter(org.threeten.bp.ZonedDateTime.class, new ZonedDateTimeTypeAdapter(formatter)).create();
        repository = new CarRentalRepository(new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(CarRentalService.class));
    }

    private List<String> bookingIds(String customerId) {
        List<String> ids = new ArrayList<>();
        for (SubscriptionsItem item : repository.getBookingRentalList(customerId).blockingGet().getData().getSubscriptions()) {
            ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void upcomingBookingIsCancelledAndDrivenOneIsRefused() {
        CarRentalManageRoutes routes = backend.part(CarRentalManageRoutes.class);
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("Asia/Bangkok"));
        String upcoming = (String) routes.addDetail("customer-1", "booking-1", "ARRIVING_SOON", now.plusDays(3), 3, false, false).get("id");
        String driven = (String) routes.addDetail("customer-1", "booking-2", "READY_TO_DRIVE", now.minusDays(1), 5, false, false).get("id");
        assertEquals(List.of(upcoming, driven), bookingIds("customer-1"));

        CancelUpcomingBookingUseCase cancel = new CancelUpcomingBookingUseCase(repository, gson);
        cancel.execute("booking-1", upcoming).blockingAwait();
        assertFalse(bookingIds("customer-1").contains(upcoming));

        Throwable error = null;
        try {
            cancel.execute("booking-2", driven).blockingAwait();
        } catch (RuntimeException e) {
            error = e.getCause() != null ? e.getCause() : e;
        }
        assertSame(CancellationException.OTHER.INSTANCE, error);
        assertTrue(bookingIds("customer-1").contains(driven));
    }
}
