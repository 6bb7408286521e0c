package carrentalbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;


import androidx.lifecycle.ViewModelProvider;

import app.di.root.Registry;
import carrental.repository.CarRentalRepository;
import com.garteren.android.base.data.model.AddressRequest;
import com.garteren.android.car_rental.data.model.CarModelResponse;
import com.garteren.android.car_rental.data.model.SubscribeBooking;
import com.garteren.android.car_rental.data.model.SubscribeBookingRequest;
import com.garteren.android.car_rental.data.model.TimeSlotsItem;
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsViewModel;
import com.garteren.android.shared_ui.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rental.GetAvailableTimeslotUseCase;
import rental.GetCarModelAvailabilityRawUseCase;
import retrofit2.HttpException;
import testsupport.AppLauncher;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * The rules and error paths car-rental browsing and booking rest on (J40-J45), through the app's
 * use cases and repository on the backend stand-in: an unknown voucher is refused, a booked time
 * slot is no longer offered and can't be booked twice, an unknown model is reported. The use
 * cases, repository and view model are the app's own, from its DI graph (its Retrofit and Gson, on
 * the stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class CarRentalBookRulesTest {

    private static final String DATE = "2030-01-10";

    @Rule public final BackendRule backend = new BackendRule();

    private Registry.Graph graph;

    @Before
    public void setUp() {
        graph = AppLauncher.graph();
    }

    private List<CarModelResponse> models(String voucher, List<String> brands) {
        return graph.get(GetCarModelAvailabilityRawUseCase.class)
                .execute(1, 10, voucher, DATE, 3, "", brands, "").blockingGet().getData().getCarModels();
    }

    /** An unknown voucher code is refused (the car list and the voucher page report it). */
    @Test
    public void unknownVoucherIsRefused() {
        HttpException refused = assertThrows(HttpException.class, () -> models("NOPE", List.of()));
        assertEquals(400, refused.code());
    }

    private SubscribeBookingRequest booking(String startTime) {
        return new SubscribeBookingRequest("customer-1", "model-1-3", DATE, startTime, "11:00", null,
                "model-1-white", "agreement-1", new AddressRequest(), new AddressRequest(), null, null);
    }

    private boolean offered(String startTime) {
        for (TimeSlotsItem slot : graph.get(GetAvailableTimeslotUseCase.class).execute(DATE, "DELIVERY")
                .blockingGet().getData().getTimeSlots()) {
            if (slot.getStartTime().equals(startTime)) return slot.getAvailable();
        }
        throw new AssertionError("no slot " + startTime);
    }

    @Test
    public void bookedSlotIsTakenAndCannotBeBookedTwice() {
        CarRentalRepository repository = graph.get(CarRentalRepository.class);
        assertTrue(offered("09:00"));

        SubscribeBooking booked = repository.subscribeBooking(booking("09:00")).blockingGet().getData().getBooking();
        assertFalse(booked.getId().isEmpty());
        assertTrue(booked.getAuthorizedUri().endsWith(booked.getId()));
        assertFalse(offered("09:00"));
        assertTrue(offered("11:00"));

        HttpException taken = assertThrows(HttpException.class,
                () -> repository.subscribeBooking(booking("09:00")).blockingGet());
        assertEquals(409, taken.code());
    }

    /** The car-details screen's view model reports a model that is not available. */
    @Test
    public void carDetailsReportsAnUnknownModel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CarDetailsViewModel details = new ViewModelProvider(activity).get(CarDetailsViewModel.class);
        details.getCarModel(DATE, 3, "No such car", "");
        Await.until(() -> details.getModelNotFound().getValue() != null);
        assertNull(details.getCarModelResponse().getValue());
    }
}
