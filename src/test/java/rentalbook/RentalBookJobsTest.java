package rentalbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.AsyncPagingDataDiffer;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics2.RemoteConfigAccessor;

import backend.routes.PaymentRoutes;
import backend.routes.RentalBookRoutes;

import com.garteren.android.rental.data.model.SelectControlItemModel;
import com.garteren.android.rental.data.model.VehicleTimeSlotResponse;
import com.garteren.android.rental.data.model.agent.ServiceArea;
import com.garteren.android.rental.data.model.sellingProducts.SellingProductResponse;
import com.garteren.android.rental.data.model.sellingProducts.SearchVehicleListRequest;
import com.garteren.android.rental.presentation.scene.galvaTra.GalvaTraFragment;
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel;
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotFragment;
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment;
import com.garteren.android.rental.presentation.scene.vehicleCoverDetail.VehicleCoverDetailFragment;
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailDataArgument;
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment;
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionContent;
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionModel;
import com.garteren.android.rental.presentation.scene.vehicleFeatureDetail.VehicleFeatureDetailFragment;
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment;
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListViewModel;
import com.garteren.android.rental.presentation.scene.vehicleList.model.VehicleListWithLocalizeData;
import com.garteren.android.rental.presentation.scene.vehicleSuccess.VehicleSuccessFragment;
import com.pttplc.EVme.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import testsupport.Await;
import testsupport.BackendRule;
import testsupport.Views;

/**
 * One test a job of the rental search-and-book part (J53-J56) in the app started from MainActivity,
 * on the backend stand-in: the package menu, a vehicle's detail with its protection cover and
 * features, and the booking with its payment go through their screens in MainActivity's
 * navigation; the vehicle search through its view model from the app's DI graph, and the
 * pick-up time through the vehicle list screen and its time-slot screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalBookJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private LocalDate pickUp;
    private RentalBookApp app;
    private FragmentActivity activity;
    private ViewModelProvider viewModels;

    @Before
    public void setUp() throws InterruptedException {
        // Dates only after the rule has started the app's providers (ThreeTen's zone rules among them).
        pickUp = LocalDate.now().plusDays(2);
        app = new RentalBookApp();
        activity = app.activity;
        viewModels = new ViewModelProvider(activity);
    }

    private static String at(LocalDate date) {
        return date + "T10:00:00+07:00";
    }

    /** J53: the package-rental menu screen lists the remote-config menu; an item opens its page in the web view. */
    @Test
    public void packageRentalMenuComesFromRemoteConfig() throws InterruptedException {
        backend.remoteConfig(RemoteConfigAccessor.RENTAL_PAGE_CONFIG, "[{\"title\":{\"en\":\"Packages\"},\"items\":"
                + "[{\"title\":{\"en\":\"Monthly\"},\"type\":\"web_url\",\"url\":\"https://rent.example/monthly\"}]}]");
        GalvaTraFragment menu = app.open(R.id.action_global_to_navGalvaTra, null, GalvaTraFragment.class);
        RecyclerView list = menu.requireView().findViewById(R.id.rentalRecycler);
        app.runUntil(() -> RentalBookApp.row(list, "Packages") != null && RentalBookApp.row(list, "Monthly") != null);
        RentalBookApp.row(list, "Monthly").findViewById(R.id.package_rental_container).performClick();
        app.runUntil(() -> app.activity.getNavController().getCurrentDestination().getId() == R.id.webViewFragment);
        assertEquals("https://rent.example/monthly",
                app.activity.getNavController().getCurrentBackStackEntry().getArguments().getString("webUrl"));
    }

    /**
     * J54: the area's time slots load; a search for the area and a period lists the free vehicles; a return before the
     * pick-up is refused. On the vehicle list screen the pick-up time opens the time-slot screen, and the slot saved
     * there comes back to the list's filter.
     */
    @Test
    public void vehicleSearchForAreaAndPeriod() throws InterruptedException {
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

        backend.remoteConfig(RemoteConfigAccessor.COMMON_RENT_DEFAULT_SERVICE_LOCATION, "rsa-1");
        VehicleListFragment list = app.open(R.id.action_global_mini_nav_rental, null, VehicleListFragment.class);
        VehicleListViewModel listed = new ViewModelProvider(list).get(VehicleListViewModel.class);
        app.runUntil(() -> listed.getSelectControlItemLiveData().getValue() != null);
        SelectControlItemModel eleven = listed.getSelectControlItemLiveData().getValue().get(1);
        list.requireView().findViewById(R.id.pick_up_time_btn).performClick();

        SelectTimeSlotFragment picker = app.shown(SelectTimeSlotFragment.class);
        RecyclerView slots = picker.requireView().findViewById(R.id.recycleViewTimeSlot);
        app.runUntil(() -> RentalBookApp.row(slots, eleven.getTitle()) != null);
        View save = picker.requireView().findViewById(R.id.save_btn);
        assertFalse(save.isEnabled());
        RentalBookApp.row(slots, eleven.getTitle()).performClick();
        app.runUntil(save::isEnabled);
        save.performClick();

        app.shown(VehicleListFragment.class);
        app.runUntil(() -> listed.getSelectedPickUpTime().getValue() != null);
        assertEquals("slot-11", listed.getSelectedPickUpTime().getValue().getKey());
        assertEquals(eleven.getTitle(),
                ((TextView) list.requireView().findViewById(R.id.pick_up_time_txt)).getText().toString());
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

    /** What the vehicle list hands the detail: the vehicle, the period and the agent's service area chosen for the search. */
    private Bundle detailArgs() throws InterruptedException {
        ShareRentalViewModel share = viewModels.get(ShareRentalViewModel.class);
        share.getAgentInfo("EVME");
        app.runUntil(() -> share.getAgentLiveData().getValue() != null);
        ServiceArea area = share.getAgentLiveData().getValue().getAgent().getServiceAreas().get(0);
        VehicleTimeSlotResponse slot = new VehicleTimeSlotResponse("slot-9", "09:00:00", "10:00:00", "SELF_SERVICE", true, 5, true);
        Bundle args = new Bundle();
        args.putParcelable("vehicleDetailData", new VehicleDetailDataArgument("", "vehicle-1", area.getId(), pickUp,
                pickUp.plusDays(3), slot, slot, area, "Model Y", area.getNameEn(), 3, "Tesla", false));
        return args;
    }

    /** J55: the detail screen shows the vehicle and its covers; choosing a cover reprices, its arrow opens the cover, the features their page. */
    @Test
    public void vehicleDetailWithFeaturesAndProtectionCover() throws InterruptedException {
        VehicleDetailFragment detail = app.open(R.id.action_global_to_vehicleDetailFragment, detailArgs(), VehicleDetailFragment.class);
        RecyclerView list = detail.binding.recycleViewVehicleDetail;
        // shown once the detail and its price have loaded and the rows are bound
        app.runUntil(() -> detail.binding.bookNowButton.isEnabled() && detail.binding.totalPriceValueTxt.length() > 0
                && RentalBookApp.row(list, "Full cover") != null);
        assertEquals("Tesla", ((TextView) detail.binding.vehicleInformation.findViewById(R.id.tvBrandName)).getText().toString());
        assertEquals("Model Y", ((TextView) detail.binding.vehicleInformation.findViewById(R.id.tvModelName)).getText().toString());
        assertTrue(detail.binding.bookNowButton.isEnabled());
        String basicPrice = detail.binding.totalPriceValueTxt.getText().toString();

        app.runUntil(() -> RentalBookApp.settled(list));
        RentalBookApp.row(list, "Full cover").findViewById(R.id.root).performClick();
        app.runUntil(() -> detail.getViewModel().getVehicleProtectionModelLiveData().getValue().get(1).isSelected()
                && !detail.binding.totalPriceValueTxt.getText().toString().equals(basicPrice));
        List<VehicleProtectionModel> covers = detail.getViewModel().getVehicleProtectionModelLiveData().getValue();
        assertFalse(covers.get(0).isSelected());
        assertTrue(covers.get(1).isSelected());
        assertFalse(detail.binding.totalPriceValueTxt.getText().toString().equals(basicPrice));

        app.runUntil(() -> RentalBookApp.settled(list));
        RentalBookApp.row(list, "Full cover").findViewById(R.id.btnArrow).performClick();
        app.shown(VehicleCoverDetailFragment.class);
        VehicleProtectionContent shownCover = app.activity.getNavController().getCurrentBackStackEntry().getArguments()
                .getParcelable("protection");
        assertEquals("Full cover", shownCover.getTitle());

        app.activity.getNavController().popBackStack();
        VehicleDetailFragment back = app.shown(VehicleDetailFragment.class);
        back.binding.vehicleInformation.findViewById(R.id.feature_details_btn).performClick();
        app.shown(VehicleFeatureDetailFragment.class);
        SellingProductResponse shownProduct = app.activity.getNavController().getCurrentBackStackEntry().getArguments()
                .getParcelable("sellingProduct");
        assertEquals("455", shownProduct.getValueProductSpecByCode("range", "-"));
    }

    /** J56: from the detail the booking is confirmed with the rental terms ticked and a saved card, made and paid, and the success page shows. */
    @Test
    public void bookVehicleAndPay() throws InterruptedException {
        backend.part(PaymentRoutes.class).gateway.approve = true;
        VehicleDetailFragment detail = app.open(R.id.action_global_to_vehicleDetailFragment, detailArgs(), VehicleDetailFragment.class);
        app.runUntil(() -> detail.binding.bookNowButton.isEnabled());
        detail.binding.bookNowButton.performClick();

        VehicleConfirmationFragment confirm = app.shown(VehicleConfirmationFragment.class);
        app.runUntil(() -> confirm.getViewModel().getPreCalculationResponseLiveData().getValue() != null);
        assertEquals(2500 * 3, confirm.getViewModel().getPreCalculationResponseLiveData().getValue().getNetTotal(), 0.001);
        assertFalse(confirm.getBinding().tfBooking.isEnabled());

        confirm.identityUtil.setLastDigit("4242");
        confirm.getBinding().cbPolicy.performClick();
        app.runUntil(() -> confirm.getBinding().tfBooking.isEnabled());
        confirm.getBinding().tfBooking.performClick();

        app.shown(VehicleSuccessFragment.class);
        RentalBookRoutes routes = backend.part(RentalBookRoutes.class);
        assertEquals(1, routes.bookings.size());
        Map<String, Object> booking = routes.bookings.values().iterator().next();
        assertEquals("WAITING_PAYMENT", booking.get("status"));
        assertEquals(List.of("doc-rental", "doc-similar"), booking.get("agreementDocumentIds"));
        assertEquals("PAID", backend.part(PaymentRoutes.class).orders.get(booking.get("orderId")).status);
    }
}
