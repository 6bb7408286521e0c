package rentalbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.AsyncPagingDataDiffer;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import app.analytics2.RemoteConfigAccessor;

import backend.routes.PaymentRoutes;
import backend.routes.RentalBookRoutes;

import com.garteren.android.rental.data.model.PaymentRequest;
import com.garteren.android.rental.data.model.booking.AddressRequest;
import com.garteren.android.rental.data.model.booking.ProductItemRequest;
import com.garteren.android.rental.data.model.booking.VehicleBookingRequest;
import com.garteren.android.rental.data.model.calculation.VehicleBookingCalculateRequest;
import com.garteren.android.rental.data.model.sellingProductDetail.VehicleDetailRequest;
import com.garteren.android.rental.data.model.sellingProducts.SearchVehicleListRequest;
import com.garteren.android.rental.presentation.scene.galvaTra.GalvaTraViewModel;
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationViewModel;
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailViewModel;
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleDetailState;
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionModel;
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListViewModel;
import com.garteren.android.rental.presentation.scene.vehicleList.model.VehicleListWithLocalizeData;
import com.garteren.android.shared_ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import rental.packages.PackageItem;

import androidx.fragment.app.FragmentActivity;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * One test a job of the rental search-and-book part (J53-J56), through the part's view models as
 * the app's DI graph makes them for MainActivity, on the backend stand-in: the package menu, the
 * vehicle search, a vehicle's detail with its protection cover, and the booking with its payment.
 * (The vehicle list and booking screens join here once the cross-part cycle is in the build.)
 */
@RunWith(RobolectricTestRunner.class)
public class RentalBookJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private LocalDate pickUp;
    private FragmentActivity activity;
    private ViewModelProvider viewModels;

    @Before
    public void setUp() {
        // Dates only after the rule has started the app's providers (ThreeTen's zone rules among them).
        pickUp = LocalDate.now().plusDays(2);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        viewModels = new ViewModelProvider(activity);
    }

    private static String at(LocalDate date) {
        return date + "T10:00:00+07:00";
    }

    /** J53: the package-rental menu is the remote-config menu; a malformed config shows no menu. */
    @Test
    public void packageRentalMenuComesFromRemoteConfig() {
        backend.remoteConfig(RemoteConfigAccessor.RENTAL_PAGE_CONFIG, "[{\"title\":{\"en\":\"Packages\"},\"items\":"
                + "[{\"title\":{\"en\":\"Monthly\"},\"type\":\"web_url\",\"url\":\"https://rent.example/monthly\"}]}]");
        GalvaTraViewModel menu = viewModels.get(GalvaTraViewModel.class);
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

    /** J54: the area's time slots load; a search for the area and a period lists the free vehicles; a return before the pick-up is refused. */
    @Test
    public void vehicleSearchForAreaAndPeriod() {
        VehicleListViewModel search = viewModels.get(VehicleListViewModel.class);
        search.getTimeSlotByReseller("rsa-1");
        Await.until(() -> search.getSelectControlItemLiveData().getValue() != null);
        assertFalse(search.getSelectControlItemLiveData().getValue().isEmpty());

        search.searchVehicleList(new SearchVehicleListRequest(at(pickUp), at(pickUp.plusDays(3)), "rsa-1"));
        AsyncPagingDataDiffer<VehicleListWithLocalizeData> shown = shown(search);
        Await.until(() -> shown.getItemCount() == 2);
        assertEquals(Integer.valueOf(3), search.getPeriodDate().getValue());

        search.searchVehicleList(new SearchVehicleListRequest(at(pickUp.plusDays(3)), at(pickUp), "rsa-1"));
        List<CombinedLoadStates> states = new ArrayList<>();
        AsyncPagingDataDiffer<VehicleListWithLocalizeData> refused = shown(search);
        refused.addLoadStateListener(s -> {
            states.add(s);
            return Unit.INSTANCE;
        });
        Await.until(() -> !states.isEmpty() && states.get(states.size() - 1).getRefresh() instanceof LoadState.Error);
        assertEquals(0, refused.getItemCount());
    }

    /** The list the vehicle list screen shows for the view model's latest search (its adapter's differ). */
    private AsyncPagingDataDiffer<VehicleListWithLocalizeData> shown(VehicleListViewModel search) {
        Await.until(() -> search.getVehicleListWithLocalizeDataLiveData().getValue() != null);
        AsyncPagingDataDiffer<VehicleListWithLocalizeData> differ = new AsyncPagingDataDiffer<>(
                new DiffUtil.ItemCallback<VehicleListWithLocalizeData>() {
                    @Override
                    public boolean areItemsTheSame(VehicleListWithLocalizeData a, VehicleListWithLocalizeData b) {
                        return a.equals(b);
                    }

                    @Override
                    public boolean areContentsTheSame(VehicleListWithLocalizeData a, VehicleListWithLocalizeData b) {
                        return a.equals(b);
                    }
                },
                new ListUpdateCallback() {
                    @Override public void onInserted(int position, int count) {}
                    @Override public void onRemoved(int position, int count) {}
                    @Override public void onMoved(int fromPosition, int toPosition) {}
                    @Override public void onChanged(int position, int count, Object payload) {}
                },
                Dispatchers.getMain(), Dispatchers.getDefault());
        differ.submitData(activity.getLifecycle(), search.getVehicleListWithLocalizeDataLiveData().getValue());
        search.getVehicleListWithLocalizeDataLiveData().setValue(null);
        return differ;
    }

    /** J55: the detail gives the vehicle's features, its price for the period and its protection covers, first one chosen. */
    @Test
    public void vehicleDetailWithFeaturesAndProtectionCover() {
        VehicleDetailViewModel detail = viewModels.get(VehicleDetailViewModel.class);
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

    /** J56: the booking is priced with the chosen cover and delivery, made once and its order paid; the same vehicle can't be booked twice. */
    @Test
    public void bookVehicleOnceAndPay() {
        backend.part(PaymentRoutes.class).gateway.approve = true;
        ProductItemRequest items = new ProductItemRequest("vehicle-1", "deliver-return", "deliver-pickup", "vehicle-1-full");
        PaymentRequest payment = new PaymentRequest("CREDIT_CARD", "sof-1");
        VehicleConfirmationViewModel confirm = viewModels.get(VehicleConfirmationViewModel.class);
        confirm.getVehicleConfirmationData(new VehicleBookingCalculateRequest(payment,
                at(pickUp), at(pickUp.plusDays(2)), "rsa-1", items));
        Await.until(() -> confirm.getPreCalculationResponseLiveData().getValue() != null);
        assertEquals((2500 + 300) * 2 + 150 + 150, confirm.getPreCalculationResponseLiveData().getValue().getNetTotal(), 0.001);
        assertEquals("doc-rental", confirm.getAgreementDocumentsLiveData().getValue().get(0).getId());

        List<String> authorized = new ArrayList<>();
        confirm.getAuthorizedUriEvent().observeForever(authorized::add);
        VehicleBookingRequest request = new VehicleBookingRequest(payment, at(pickUp), at(pickUp.plusDays(2)), "rsa-1",
                new AddressRequest(), new AddressRequest(), items, List.of("doc-rental"), List.of());
        confirm.bookingVehicle(request);
        Await.until(() -> !authorized.isEmpty());
        String bookingId = confirm.getVehicleBookingDetail().getBookingId();
        assertEquals("WAITING_PAYMENT", backend.part(RentalBookRoutes.class).bookings.get(bookingId).get("status"));
        assertEquals("PAID", backend.part(PaymentRoutes.class).orders.get(confirm.getVehicleBookingDetail().getOrderId()).status);

        List<Throwable> refused = new ArrayList<>();
        confirm.getDisplayHyperlinkBannerErrorEvent().observeForever(refused::add);
        confirm.bookingVehicle(request);
        Await.until(() -> !refused.isEmpty());
        assertEquals(1, backend.part(RentalBookRoutes.class).bookings.size());
    }
}
