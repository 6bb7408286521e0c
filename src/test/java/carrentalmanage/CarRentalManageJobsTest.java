package carrentalmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.analytics2.RemoteConfigAccessor;
import backend.routes.CarRentalManageRoutes;

import com.garteren.android.car_rental.common.TalnoTorTab;
import com.garteren.android.car_rental.data.model.CarExtendAvailabilityResponse;
import com.garteren.android.car_rental.data.model.SubscriptionGroup;
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem;
import com.garteren.android.car_rental.data.model.booking_update_address.BookingUpdateAddressBody;
import com.garteren.android.car_rental.data.model.booking_update_address.UpdateAddress;
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationFragment;
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.BookingCancellationConfirmFragment;
import com.garteren.android.car_rental.presentation.scene.bookingCancellationSuccess.BookingCancellationSuccessFragment;
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment;
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailViewModel;
import com.garteren.android.car_rental.presentation.scene.car_inspection.BeldaTiaViewModel;
import com.garteren.android.car_rental.presentation.scene.moreBookingDetail.MoreBookingDetailFragment;
import com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.EvmePrepareToPickupViewModel;
import com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.model.EvmePrepareToPickupState;
import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorViewModel;
import com.garteren.android.shared_ui.MainActivity;
import com.pttplc.EVme.R;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppLauncher;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * J46-J52 through the part's view models as the app's DI graph makes them (MainActivity started,
 * its Hilt view-model factory) on the backend stand-in: my bookings (upcoming / history), a
 * booking's detail, the pick-up preparation, the delivery's inspection photos, the change of the
 * pick-up address / time, the extension; the cancellation of an upcoming booking on its screens in
 * MainActivity's navigation.
 */
@RunWith(RobolectricTestRunner.class)
public class CarRentalManageJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private MainActivity activity;
    private CarRentalManageRoutes routes;
    private final ZonedDateTime now = ZonedDateTime.now(ZoneId.of("Asia/Bangkok"));


    @Before
    public void setUp() {
        routes = backend.part(CarRentalManageRoutes.class);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // a signed-in customer, as the sign-in leaves it: the auth account, the customer's id and profile stored
        backend.customer("a@example.com", "secret1");
        backend.signIn("a@example.com");
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit()
                .putString("customer_id", "customer-1")
                .putString("user_profile_response", "{\"id\":\"customer-1\"}").commit();
    }

    private <T extends ViewModel> T viewModel(Class<T> type) {
        // a screen's own view model (a new store each), made by the activity's Hilt factory
        return new ViewModelProvider(new ViewModelStore(), activity.getDefaultViewModelProviderFactory(),
                activity.getDefaultViewModelCreationExtras()).get(type);
    }

    private String detail(String bookingId, String status, int daysFromNow) {
        return (String) routes.addDetail("customer-1", bookingId, status, now.plusDays(daysFromNow), 3, false, false).get("id");
    }

    /** The booking as the detail screen loads it. */
    private SubscriptionGroup group(String bookingId) {
        EvmeBookingDetailViewModel viewModel = viewModel(EvmeBookingDetailViewModel.class);
        List<SubscriptionGroup> groups = new ArrayList<>();
        viewModel.getBookingDetailDataEvent().observeForever(groups::add);
        viewModel.setExtendBookingId(bookingId);
        viewModel.refreshBooking();
        Await.until(() -> !groups.isEmpty());
        return groups.get(0);
    }

    /** The booking's details as the detail screen loads them. */
    private List<SubscriptionsItem> read(String bookingId) {
        return group(bookingId).getSortedSubscriptions();
    }

    /** J46: my bookings: the ones to come and being driven are upcoming, the returned ones history. */
    @Test
    public void j46_myBookingsUpcomingAndHistory() {
        String upcoming = detail("booking-1", "ARRIVING_SOON", 3);
        String driven = detail("booking-2", "READY_TO_DRIVE", -1);
        String returned = detail("booking-3", "DRIVE_COMPLETED", -10);
        TalnoTorViewModel viewModel = viewModel(TalnoTorViewModel.class);
        List<List<SubscriptionGroup>> active = new ArrayList<>();
        List<List<SubscriptionGroup>> history = new ArrayList<>();
        viewModel.getActiveSubscriptionBookingListEvent().observeForever(active::add);
        viewModel.getHistorySubscriptionBookingListEvent().observeForever(history::add);
        viewModel.getBookingRental();
        Await.until(() -> !active.isEmpty() && !history.isEmpty());
        List<String> activeIds = new ArrayList<>();
        for (SubscriptionGroup g : active.get(0)) activeIds.add(g.getFirst().getId());
        assertTrue(activeIds.contains(upcoming));
        assertTrue(activeIds.contains(driven));
        assertFalse(activeIds.contains(returned));
        assertEquals(1, history.get(0).size());
        assertEquals(returned, history.get(0).get(0).getFirst().getId());
    }

    /** J47: the detail of one booking (not the customer's other bookings) with its car and tasks. */
    @Test
    public void bookingDetailIsTheBookingsOwn() {
        String id = detail("booking-1", "ARRIVING_SOON", 3);
        detail("booking-2", "READY_TO_DRIVE", -1);
        List<SubscriptionsItem> items = read("booking-1");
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
        EvmePrepareToPickupViewModel viewModel = viewModel(EvmePrepareToPickupViewModel.class);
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
        BeldaTiaViewModel viewModel = viewModel(BeldaTiaViewModel.class);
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
        EvmeBookingDetailViewModel viewModel = viewModel(EvmeBookingDetailViewModel.class);
        List<Object> updated = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        viewModel.getUpdateAddressEvent().observeForever(updated::add);
        viewModel.getUpdateAddressErrorEvent().observeForever(errors::add);
        viewModel.updateAddress("booking-1", id, new BookingUpdateAddressBody(
                new UpdateAddress("Gate 2", "99 Rama IV Rd", 13.72, 100.53), null, null, null));
        Await.until(() -> updated.size() == 1);
        viewModel.updateAddress("booking-1", id, new BookingUpdateAddressBody(null, "13:00", "15:00", null));
        Await.until(() -> updated.size() == 2);
        SubscriptionsItem item = read("booking-1").get(0);
        assertEquals("99 Rama IV Rd", item.getDeliveryTask().getFullAddress());
        assertEquals("Gate 2", item.getDeliveryTask().getRemark());
        assertEquals("13:00", item.getDeliveryTask().getStartTime());

        String driven = detail("booking-2", "READY_TO_DRIVE", -1);
        viewModel.updateAddress("booking-2", driven, new BookingUpdateAddressBody(
                new UpdateAddress(null, "1 Silom Rd", null, null), null, null, null));
        Await.until(() -> errors.size() == 1);
        assertEquals("Sukhumvit branch", read("booking-2").get(0).getDeliveryTask().getFullAddress());
    }

    /** J51: a car being driven can be extended (packages are offered); one not delivered yet can't. */
    @Test
    public void extendOnlyOnceDelivered() {
        detail("booking-1", "READY_TO_DRIVE", -1);
        detail("booking-2", "ARRIVING_SOON", 3);
        EvmeBookingDetailViewModel detail = viewModel(EvmeBookingDetailViewModel.class);
        List<CarExtendAvailabilityResponse> free = new ArrayList<>();
        List<Object> refused = new ArrayList<>();
        detail.getCarExtendAvailabilityEvent().observeForever(free::add);
        detail.getErrorLiveEvent().observeForever(refused::add);
        detail.getCarAvailabilityForExtend("booking-2");
        Await.until(() -> refused.size() == 1);
        detail.getCarAvailabilityForExtend("booking-1");
        Await.until(() -> free.size() == 1);
        assertFalse(free.get(0).getAvailablePackages().isEmpty());
    }

    /** The screen MainActivity's navigation shows, once it is of this type and its view is made. */
    private <T extends Fragment> T screen(Class<T> type) throws InterruptedException {
        AppLauncher.runUntil(() -> type.isInstance(current()) && current().getView() != null);
        assertTrue("not on " + type.getSimpleName() + ": " + current(), type.isInstance(current()));
        return type.cast(current());
    }

    private Fragment current() {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * J52: an upcoming booking cancelled as the app goes: its detail (opened as my bookings open
     * it), its more detail, the cancellation screen, its confirmation (agreed, then confirmed) and
     * the success screen; it leaves my bookings.
     */
    @Test
    public void j52_cancelAnUpcomingBooking() throws InterruptedException {
        String id = detail("booking-1", "ARRIVING_SOON", 3);
        Bundle args = new Bundle();
        args.putParcelable("subscriptionGroup", group("booking-1"));
        args.putSerializable("origin", TalnoTorTab.ACTIVE_BOOKING);
        activity.getNavController().navigate(R.id.evmeBookingDetailFragment, args);
        screen(EvmeBookingDetailFragment.class).getBinding().firstBookingSlot.getRoot().performClick();
        screen(MoreBookingDetailFragment.class).getBinding().hyperLink.performClick();
        screen(BookingCancellationFragment.class).getBinding().nextButton.performClick();

        BookingCancellationConfirmFragment confirm = screen(BookingCancellationConfirmFragment.class);
        AppLauncher.runUntil(() -> "Confirm".contentEquals(confirm.getBinding().confirmButton.getText()));
        assertEquals("Confirm", confirm.getBinding().confirmButton.getText().toString());
        assertFalse(confirm.getBinding().confirmButton.isEnabled());
        confirm.getBinding().checkBox.performClick();
        AppLauncher.runUntil(() -> confirm.getBinding().confirmButton.isEnabled());
        confirm.getBinding().confirmButton.performClick();
        screen(BookingCancellationSuccessFragment.class);
        assertFalse(routes.details.containsKey(id));
    }
}
