package carrentalbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.analytics2.RemoteConfigAccessor;
import app.data.repository.AccountRepository;
import app.di.modules.AppProvidersModule;
import app.rental.remote.GetAllResellersUseCase;
import app.rental.remote.GetResellerServiceAreasUseCase;
import app.usecase.GetUserProfileUseCaseRx;
import app.util4.DeviceUtils;
import app.util4.PreferenceStore;
import app.util4.Schedulers;
import app.util4.UserPreferences;
import carrental.repository.CarRentalRepository;
import com.garteren.android.base.common.model.FlexibleDateTime;
import com.garteren.android.base.common.util.typeAdapter.FlexibleDateTimeTypeAdapter;
import com.garteren.android.base.common.util.typeAdapter.ZonedDateTimeTypeAdapter;
import com.facebook.FacebookSdk;
import com.garteren.android.base.data.api.BaseService;
import com.garteren.android.base.data.model.AddressRequest;
import com.garteren.android.car_rental.data.api.CarRentalService;
import com.garteren.android.car_rental.data.model.CarModelResponse;
import com.garteren.android.car_rental.data.model.DiscountPriceResponse;
import com.garteren.android.car_rental.data.model.SubscribeBooking;
import com.garteren.android.car_rental.data.model.SubscribeBookingRequest;
import com.garteren.android.car_rental.data.model.TimeSlotsItem;
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import firebase.modules.RemoteConfigModule;

import rental.GetAvailableTimeslotUseCase;
import rental.GetCarModelAvailabilityRawUseCase;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * The rules car-rental browsing and booking rest on (J40-J45), through the app's use cases and
 * repository on the backend stand-in: the brand filter narrows the models, a voucher discounts
 * every package and an unknown one is refused, and a booked time slot is no longer offered and
 * can't be booked twice.
 */
@RunWith(RobolectricTestRunner.class)
public class CarRentalBookRulesTest {

    private static final String DATE = "2030-01-10";

    @Rule public final BackendRule backend = new BackendRule();

    private CarRentalService service;
    private Gson gson;
    private Retrofit retrofit;

    @Before
    public void setUp() {
        org.threeten.bp.format.DateTimeFormatter formatter = new AppProvidersModule().provideDateTimeFormatter();
        gson = new GsonBuilder()
                .registerTypeAdapter(FlexibleDateTime.class, new FlexibleDateTimeTypeAdapter(formatter))
                .registerTypeAdapter(org.threeten.bp.ZonedDateTime.class, new ZonedDateTimeTypeAdapter(formatter)).create();
        retrofit = new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        service = retrofit.create(CarRentalService.class);
    }

    private List<CarModelResponse> models(String voucher, List<String> brands) {
        return new GetCarModelAvailabilityRawUseCase(service)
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
        for (TimeSlotsItem slot : new GetAvailableTimeslotUseCase(service).execute(DATE, "DELIVERY")
                .blockingGet().getData().getTimeSlots()) {
            if (slot.getStartTime().equals(startTime)) return slot.getAvailable();
        }
        throw new AssertionError("no slot " + startTime);
    }

    @Test
    public void bookedSlotIsTakenAndCannotBeBookedTwice() {
        CarRentalRepository repository = new CarRentalRepository(service);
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
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore prefs = new PreferenceStore(context.getSharedPreferences("car-rental-book-test", 0));
        DeviceUtils device = new DeviceUtils(prefs);
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(context);
        UserPreferences user = new UserPreferences(prefs, new AnalyticsTracker(context, device), new AuthRepository(prefs, device), gson);
        CarRentalRepository repository = new CarRentalRepository(service);
        CarDetailsViewModel details = new CarDetailsViewModel(new Schedulers(), user,
                new GetUserProfileUseCaseRx(new AccountRepository(retrofit.create(BaseService.class)), user),
                new GetAvailableTimeslotUseCase(service), new GetCarModelAvailabilityRawUseCase(service),
                new GetResellerServiceAreasUseCase(repository),
                new RemoteConfigAccessor(FirebaseRemoteConfig.getInstance(), new RemoteConfigModule().provideRemoteConfigSettings(), gson),
                new GetAllResellersUseCase(repository));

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
