package carrentalmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.analytics2.RemoteConfigAccessor;
import app.di.modules.AppProvidersModule;
import app.rental.remote.GetBookingDetailsUseCase;
import app.rental.remote.GetDeliveryDocumentUseCase;
import app.rental.remote.GetDeliveryIdUseCase;
import app.rental.remote.GetExtendCarAvailabilityUseCase;
import app.rental.remote.GetVehicleInspectionImageUseCase;
import app.rental.remote.UpdatePickupAddressUseCase;
import app.util4.Schedulers;
import backend.routes.CarRentalManageRoutes;

import carrental.repository.CarRentalRepository;
import carrental.repository.VehicleInspectionRepository;
import com.garteren.android.base.common.model.FlexibleDateTime;
import com.garteren.android.base.common.util.typeAdapter.FlexibleDateTimeTypeAdapter;
import com.garteren.android.base.common.util.typeAdapter.ZonedDateTimeTypeAdapter;
import com.garteren.android.car_rental.data.api.CarRentalService;
import com.garteren.android.car_rental.data.model.CarExtendAvailabilityResponse;
import com.garteren.android.car_rental.data.model.ExtendBookingRequest;
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem;
import com.garteren.android.car_rental.data.model.booking_update_address.BookingUpdateAddressBody;
import com.garteren.android.car_rental.data.model.booking_update_address.UpdateAddress;
import com.garteren.android.car_rental.presentation.scene.car_inspection.BeldaTiaViewModel;
import com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.EvmePrepareToPickupViewModel;
import com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.model.EvmePrepareToPickupState;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import firebase.modules.RemoteConfigModule;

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
import testsupport.Await;
import testsupport.BackendRule;

/**
 * J47-J51 through the part's view models, use cases and repository on the backend stand-in: a
 * booking's detail, the pick-up preparation (delivery session and its document check), the
 * delivery's inspection photos, the change of the pick-up address / time and the extension.
 */
@RunWith(RobolectricTestRunner.class)
public class CarRentalManageJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private Gson gson;
    private CarRentalService service;
    private CarRentalRepository repository;
    private CarRentalManageRoutes routes;
    private final ZonedDateTime now = ZonedDateTime.now(ZoneId.of("Asia/Bangkok"));

    @Before
    public void setUp() {
        org.threeten.bp.format.DateTimeFormatter formatter = new AppProvidersModule().provideDateTimeFormatter();
        gson = new GsonBuilder()
                .registerTypeAdapter(FlexibleDateTime.class, new FlexibleDateTimeTypeAdapter(formatter))
                .registerTypeAdapter(org.threeten.bp.ZonedDateTime.class, new ZonedDateTimeTypeAdapter(formatter)).create();
        service = new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(CarRentalService.class);
        repository = new CarRentalRepository(service);
        routes = backend.part(CarRentalManageRoutes.class);
    }

    private String detail(String bookingId, String status, int daysFromNow) {
        return (String) routes.addDetail("customer-1", bookingId, status, now.plusDays(daysFromNow), 3, false, false).get("id");
    }

    private SubscriptionsItem read(String bookingId) {
        return new GetBookingDetailsUseCase(repository).execute(bookingId, "customer-1")
                .blockingGet().getData().getSubscriptions().get(0);
    }

    /** J47: the detail of one booking (not the customer's other bookings) with its car and tasks. */
    @Test
    public void bookingDetailIsTheBookingsOwn() {
        String id = detail("booking-1", "ARRIVING_SOON", 3);
        detail("booking-2", "READY_TO_DRIVE", -1);
        List<SubscriptionsItem> items = new GetBookingDetailsUseCase(repository).execute("booking-1", "customer-1")
                .blockingGet().getData().getSubscriptions();
        assertEquals(1, items.size());
        assertEquals(id, items.get(0).getId());
        assertEquals("Tesla", items.get(0).getCarModel().getBrand().getName());
        assertEquals("Sukhumvit branch", items.get(0).getDeliveryTask().getFullAddress());
    }

    /** J48: the pick-up QR code carries the delivery session; the checklist passes once staff checked the documents. */
    @Test
    public void prepareToPickupWaitsForTheDocumentCheck() {
        String id = detail("booking-1", "ARRIVING_SOON", 1);
        backend.remoteConfig(RemoteConfigAccessor.DELIVERY_BASE_URL, "https://delivery.example");
        RemoteConfigAccessor config = new RemoteConfigAccessor(FirebaseRemoteConfig.getInstance(),
                new RemoteConfigModule().provideRemoteConfigSettings(), gson);
        EvmePrepareToPickupViewModel viewModel = new EvmePrepareToPickupViewModel(new GetDeliveryIdUseCase(repository),
                new GetDeliveryDocumentUseCase(repository), new Schedulers(), config);
        List<EvmePrepareToPickupState> states = new ArrayList<>();
        viewModel.getEvmePrepareToPickupViewStateLiveData().observeForever(states::add);
        List<Boolean> valid = new ArrayList<>();
        viewModel.isValidDocumentEvent().observeForever(valid::add);

        viewModel.getDeliveryId("booking-1", id);
        Await.until(() -> !states.isEmpty() && states.get(states.size() - 1).getQrCode() != null);
        String deliveryId = states.get(states.size() - 1).getQrCode().getDeliveryId();
        assertTrue(routes.deliverySessions.containsKey(deliveryId));
        assertTrue(states.get(states.size() - 1).getQrCode().getQrCode().endsWith("/" + deliveryId));

        viewModel.getDeliveryDocument();
        Await.until(() -> valid.size() == 1);
        assertFalse(valid.get(0));
        routes.deliverySessions.get(deliveryId).put("isDocumentValid", true);
        viewModel.getDeliveryDocument();
        Await.until(() -> valid.size() == 2);
        assertTrue(valid.get(1));
    }

    /** J49: the inspection photos taken at the delivery reach the inspection screen's list. */
    @Test
    public void inspectionPhotosOfTheDelivery() {
        String id = detail("booking-1", "READY_TO_DRIVE", -1);
        routes.inspectionImages.put(id, List.of("https://img.example/front.jpg", "https://img.example/back.jpg"));
        BeldaTiaViewModel viewModel = new BeldaTiaViewModel(
                new GetVehicleInspectionImageUseCase(new VehicleInspectionRepository(service)), new Schedulers());
        List<List<String>> lists = new ArrayList<>();
        viewModel.getImageListEvent().observeForever(lists::add);
        viewModel.loadInspectionImageData("booking-1", id);
        Await.until(() -> lists.size() == 1);
        assertEquals(List.of("https://img.example/front.jpg", "https://img.example/back.jpg"), lists.get(0));
    }

    /** J50: pick-up address and time change before delivery; once the car is delivered the pick-up can't change. */
    @Test
    public void pickUpChangesOnlyBeforeDelivery() {
        String id = detail("booking-1", "ARRIVING_SOON", 3);
        UpdatePickupAddressUseCase update = new UpdatePickupAddressUseCase(repository);
        update.execute("booking-1", id, new BookingUpdateAddressBody(
                new UpdateAddress("Gate 2", "99 Rama IV Rd", 13.72, 100.53), null, null, null)).blockingGet();
        update.execute("booking-1", id, new BookingUpdateAddressBody(null, "13:00", "15:00", null)).blockingGet();
        SubscriptionsItem item = read("booking-1");
        assertEquals("99 Rama IV Rd", item.getDeliveryTask().getFullAddress());
        assertEquals("Gate 2", item.getDeliveryTask().getRemark());
        assertEquals("13:00", item.getDeliveryTask().getStartTime());

        String driven = detail("booking-2", "READY_TO_DRIVE", -1);
        Throwable error = null;
        try {
            update.execute("booking-2", driven, new BookingUpdateAddressBody(
                    new UpdateAddress(null, "1 Silom Rd", null, null), null, null, null)).blockingGet();
        } catch (RuntimeException e) {
            error = e;
        }
        assertNotNull(error);
        assertEquals("Sukhumvit branch", read("booking-2").getDeliveryTask().getFullAddress());
    }

    /** J51: a car being driven can be extended (a new detail follows the booking's end); one not delivered yet can't. */
    @Test
    public void extendAfterTheBookingsEnd() {
        String id = detail("booking-1", "READY_TO_DRIVE", -1);
        detail("booking-2", "ARRIVING_SOON", 3);
        GetExtendCarAvailabilityUseCase availability = new GetExtendCarAvailabilityUseCase(repository);
        CarExtendAvailabilityResponse free = availability.execute("booking-1", null).blockingGet().getData();
        assertFalse(free.getAvailablePackages().isEmpty());
        Throwable refused = null;
        try {
            availability.execute("booking-2", null).blockingGet();
        } catch (RuntimeException e) {
            refused = e;
        }
        assertNotNull(refused);

        String extension = repository.extendBooking("booking-1",
                new ExtendBookingRequest("customer-1", "model-1-7", "agreement-1", null, "17:00"))
                .blockingGet().getData().getBookingDetailId();
        assertNotEquals(id, extension);
        List<SubscriptionsItem> items = new GetBookingDetailsUseCase(repository).execute("booking-1", "customer-1")
                .blockingGet().getData().getSubscriptions();
        assertEquals(2, items.size());
        assertTrue(items.get(1).isExtend());
        assertEquals(items.get(0).getEndDate().getLocalDateTime(), items.get(1).getStartDate().getLocalDateTime());
    }
}
