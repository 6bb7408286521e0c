package carrentalbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.lifecycle.ViewModelProvider;

import app.di.root.Registry;
import carrental.repository.CarRentalRepository;
import com.garteren.android.base.data.model.AddressRequest;
import com.garteren.android.car_rental.data.model.CarModelResponse;
import com.garteren.android.car_rental.data.model.DiscountPriceResponse;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;

import rental.GetAvailableTimeslotUseCase;
import rental.GetCarModelAvailabilityRawUseCase;
import retrofit2.HttpException;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * The rules car-rental browsing and booking rest on (J40-J45), through the app's use cases and
 * repository on the backend stand-in: the brand filter narrows the models, a voucher discounts
 * every package and an unknown one is refused, and a booked time slot is no longer offered and
 * can't be booked twice. The use cases, repository and view model are the app's own, from its DI
 * graph (its Retrofit and Gson, on the stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class CarRentalBookRulesTest {

    private static final String DATE = "2030-01-10";

    @Rule public final BackendRule backend = new BackendRule();

    private Registry.Graph graph;

    @Before
    public void setUp() {
        graph = AppGraph.of(RuntimeEnvironment.getApplication());
        // the device is online (the app's NetworkInterceptor asks the connectivity service)
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    private List<CarModelResponse> models(String voucher, List<String> brands) {
        return graph.get(GetCarModelAvailabilityRawUseCase.class)
                .execute(1, 10, voucher, DATE, 3, "", brands, "").blockingGet().getData().getCarModels();
    }

    @Test
    public void brandFilterAndVoucherShapeTheCarList() {
        assertEquals(2, models("", List.of()).size());
        List<CarModelResponse> byd = models("", List.of("BYD"));
        assertEquals(1, byd.size());
        assertEquals("Atto 3", byd.get(0).getName());

        double threeDays = -1;
        for (DiscountPriceResponse d : models("SAVE10", List.of("Tesla")).get(0).getDiscountPrices()) {
            if (d.getDurationDay() == 3) threeDays = d.getDiscountedPrice();
        }
        assertEquals(3600.0, threeDays, 0.001);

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

    /** J42: the car-details screen's view model loads the chosen model (its colours), or says it is not found. */
    @Test
    public void j42_carDetailsLoadsTheModelOrReportsItMissing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CarDetailsViewModel details = new ViewModelProvider(activity).get(CarDetailsViewModel.class);

        details.getCarModel(DATE, 3, "Atto 3", "");
        Await.until(() -> details.getCarModelResponse().getValue() != null);
        CarModelResponse model = details.getCarModelResponse().getValue();
        assertEquals("BYD", model.getBrandName());
        assertTrue(model.getModelColors().get(0).getAvailable());
        assertFalse(model.getModelColors().get(1).getAvailable());

        details.getCarModel(DATE, 3, "No such car", "");
        Await.until(() -> details.getModelNotFound().getValue() != null);
    }
}
