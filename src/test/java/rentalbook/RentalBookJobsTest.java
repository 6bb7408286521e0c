package rentalbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.analytics2.RemoteConfigAccessor;
import app.util4.DeviceUtils;
import app.util4.PreferenceStore;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import backend.routes.RentalBookRoutes;

import com.facebook.FacebookSdk;
import com.garteren.android.base.common.util.typeAdapter.ZonedDateTimeTypeAdapter;
import com.garteren.android.rental.data.api.RentalService;
import com.garteren.android.rental.data.model.BookingException;
import com.garteren.android.rental.data.model.PaymentRequest;
import com.garteren.android.rental.data.model.booking.AddressRequest;
import com.garteren.android.rental.data.model.booking.ProductItemRequest;
import com.garteren.android.rental.data.model.booking.VehicleBookingRequest;
import com.garteren.android.rental.data.model.calculation.VehicleBookingCalculateRequest;
import com.garteren.android.rental.data.model.sellingProductDetail.VehicleDetailRequest;
import com.garteren.android.rental.data.model.sellingProducts.SearchVehicleListRequest;
import com.garteren.android.rental.data.model.sellingProducts.SellingProductResponse;
import com.garteren.android.rental.presentation.scene.galvaTra.GalvaTraViewModel;
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailViewModel;
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleDetailState;
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import firebase.modules.RemoteConfigModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rental.api.RentalServiceDelegate;
import rental.booking.api.BookingCreator;
import rental.booking.api.TimeSlotsLoader;
import rental.booking.api.VehicleDetailLoader;
import rental.booking.api.VehicleListSearcher;
import rental.booking.api.VehiclePriceCalculator;
import rental.packages.PackageItem;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * One test a job of the rental search-and-book part (J53-J56), through the part's view models and
 * use cases on the backend stand-in: the package menu, the vehicle search, a vehicle's detail with
 * its protection cover, and the booking with its price.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalBookJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private LocalDate pickUp;
    private Gson gson;
    private RentalServiceDelegate api;

    @Before
    public void setUp() {
        // Dates only after the rule has started the app's providers (ThreeTen's zone rules among them).
        pickUp = LocalDate.now().plusDays(2);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
                .withZone(ZoneId.of("Asia/Bangkok"));
        gson = new GsonBuilder().registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter(formatter)).create();
        api = new RentalServiceDelegate(new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(RentalService.class));
    }

    private static String at(LocalDate date) {
        return date + "T10:00:00+07:00";
    }

    private RemoteConfigAccessor config() {
        return new RemoteConfigAccessor(FirebaseRemoteConfig.getInstance(),
                new RemoteConfigModule().provideRemoteConfigSettings(), gson);
    }

    /** J53: the package-rental menu is the remote-config menu; a malformed config shows no menu. */
    @Test
    public void packageRentalMenuComesFromRemoteConfig() {
        backend.remoteConfig(RemoteConfigAccessor.RENTAL_PAGE_CONFIG, "[{\"title\":{\"en\":\"Packages\"},\"items\":"
                + "[{\"title\":{\"en\":\"Monthly\"},\"type\":\"web_url\",\"url\":\"https://rent.example/monthly\"}]}]");
        GalvaTraViewModel menu = new GalvaTraViewModel(config());
        menu.getGalvaTraMenu();
        List<PackageItem> sections = new ArrayList<>(menu.getGalvaTraMenuLiveData().getValue());
        assertEquals(1, sections.size());
        PackageItem.PackageMenuItem item = sections.get(0).getItems().get(0);
        assertEquals("web_url", item.getType());
        assertEquals("https://rent.example/monthly", item.getUrl());

        backend.remoteConfig(RemoteConfigAccessor.RENTAL_PAGE_CONFIG, "{not a menu");
        menu.getGalvaTraMenu();
        assertTrue(menu.getGalvaTraMenuLiveData().getValue().isEmpty());
    }

    /** J54: a search for an area and a period lists the free vehicles; a return before the pick-up is refused. */
    @Test
    public void vehicleSearchForAreaAndPeriod() {
        VehicleListSearcher search = new VehicleListSearcher(api);
        List<SellingProductResponse> found = search.execute(
                new SearchVehicleListRequest(at(pickUp), at(pickUp.plusDays(3)), "rsa-1"), 1, 10)
                .blockingGet().getData().getSellingProducts();
        assertEquals(2, found.size());
        assertEquals(3, found.get(0).getPeriodDay());

        HttpException refused = assertThrows(HttpException.class, () -> search.execute(
                new SearchVehicleListRequest(at(pickUp.plusDays(3)), at(pickUp), "rsa-1"), 1, 10).blockingGet());
        assertEquals(400, refused.code());
    }

    /** J55: the detail gives the vehicle's features, its price for the period and its protection covers, first one chosen. */
    @Test
    public void vehicleDetailWithFeaturesAndProtectionCover() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore prefs = new PreferenceStore(app.getSharedPreferences("rental-book", 0));
        DeviceUtils device = new DeviceUtils(prefs);
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(app);
        UserPreferences user = new UserPreferences(prefs, new AnalyticsTracker(app, device),
                new AuthRepository(prefs, device), gson);
        VehicleDetailViewModel detail = new VehicleDetailViewModel(new VehicleDetailLoader(api), new TimeSlotsLoader(api),
                config(), user, new Schedulers(), gson);
        List<VehicleDetailState> states = new ArrayList<>();
        detail.getVehicleDetailStateLiveDate().observeForever(states::add);
        List<Object> errors = new ArrayList<>();
        detail.getDisplayGeneralErrorEvent().observeForever(errors::add);

        detail.getVehicleDetail(new VehicleDetailRequest(at(pickUp.plusDays(3)), at(pickUp), "", "", "rsa-1",
                "Model Y", "Tesla", ""), false);
        Await.until(() -> detail.getSellingProductResponseLiveData().getValue() != null);
        assertEquals(2500.0, detail.getSelfServicePriceModelLiveData().getValue().getTotalPrice(), 0.001);
        assertEquals(3, detail.getSelfServicePriceModelLiveData().getValue().getPeriodDay());

        detail.mappingToModel(detail.getSellingProductResponseLiveData().getValue());
        VehicleDetailState state = states.get(states.size() - 1);
        assertEquals("Tesla", state.getVehicleProductResponse().getBrandName());
        assertEquals(455, state.getVehicleProductResponse().getRange());
        List<VehicleProtectionModel> covers = state.getVehicleProtectionModelList();
        assertEquals(2, covers.size());
        assertTrue(covers.get(0).isSelected());
        assertEquals("Full cover", covers.get(1).getVehicleProtectionContent().getTitle());

        detail.onSelectProtection(covers.get(1).getId());
        covers = states.get(states.size() - 1).getVehicleProtectionModelList();
        assertFalse(covers.get(0).isSelected());
        assertTrue(covers.get(1).isSelected());

        detail.getVehicleDetail(new VehicleDetailRequest(at(pickUp.plusDays(3)), at(pickUp), "", "", "rsa-1",
                "No such model", "Tesla", ""), false);
        Await.until(() -> errors.size() == 1);
    }

    /** J56: the booking is priced with the chosen cover and delivery, made once, and the same vehicle can't be booked twice. */
    @Test
    public void bookVehicleOnceForAPeriod() {
        ProductItemRequest items = new ProductItemRequest("vehicle-1", "deliver-return", "deliver-pickup", "vehicle-1-full");
        PaymentRequest payment = new PaymentRequest("CREDIT_CARD", "sof-1");
        double total = new VehiclePriceCalculator(api).execute(new VehicleBookingCalculateRequest(payment,
                at(pickUp), at(pickUp.plusDays(2)), "rsa-1", items)).blockingGet().getData().getNetTotal();
        assertEquals((2500 + 300) * 2 + 150 + 150, total, 0.001);

        BookingCreator book = new BookingCreator(api, gson);
        VehicleBookingRequest request = new VehicleBookingRequest(payment, at(pickUp), at(pickUp.plusDays(2)), "rsa-1",
                new AddressRequest(), new AddressRequest(), items, List.of("doc-rental"), List.of());
        String bookingId = book.execute(request).blockingGet().getData().getBookingId();
        assertEquals("WAITING_PAYMENT", backend.part(RentalBookRoutes.class).bookings.get(bookingId).get("status"));

        book.execute(request).test().awaitDone(10, TimeUnit.SECONDS)
                .assertError(BookingException.NotEnoughProductCapacityError.class);
        assertEquals(1, backend.part(RentalBookRoutes.class).bookings.size());
    }
}
