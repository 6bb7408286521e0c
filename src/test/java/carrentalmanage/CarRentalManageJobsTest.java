package carrentalmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import backend.routes.CarRentalManageRoutes;
import backend.routes.CoreRoutes;
import backend.routes.PaymentRoutes;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;

import com.garteren.android.car_rental.common.TalnoTorTab;
import com.garteren.android.car_rental.data.model.SubscriptionGroup;
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationFragment;
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.CancelReturnDatePickerFragment;
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment;
import com.garteren.android.car_rental.presentation.scene.bookingSuccess.BookingSuccessFragment;
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.BookingCancellationConfirmFragment;
import com.garteren.android.car_rental.presentation.scene.bookingCancellationSuccess.BookingCancellationSuccessFragment;
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment;
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailViewModel;
import com.garteren.android.car_rental.presentation.scene.car_inspection.BeldaTiaFragment;
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment;
import com.garteren.android.car_rental.presentation.scene.main.CarRentalFragment;
import com.garteren.android.car_rental.presentation.scene.moreBookingDetail.MoreBookingDetailFragment;
import com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.EvmePrepareToPickupFragment;
import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorViewModel;
import com.garteren.android.car_rental.presentation.scene.timeslotPicker.TimeslotPickerFragment;
import com.garteren.android.databinding.FragmentEvmeBookingDetailBinding;
import com.garteren.android.shared_ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.pttplc.EVme.R;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
import testsupport.Views;

/**
 * The car-rental booking management jobs on the backend stand-in: my bookings (upcoming / history) through the part's view model
 * as the app's DI graph makes it (MainActivity started, its Hilt view-model factory); a booking's
 * detail, the pick-up preparation, the delivery's inspection photos, the change of the pick-up
 * time, the extension and the cancellation of an upcoming booking on their screens in
 * MainActivity's navigation.
 */
@RunWith(RobolectricTestRunner.class)
public class CarRentalManageJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private MainActivity activity;
    private CarRentalManageRoutes routes;
    private CoreRoutes.Customer customer;
    private final ZonedDateTime now = ZonedDateTime.now(ZoneId.of("Asia/Bangkok"));


    @Before
    public void setUp() throws InterruptedException {
        routes = backend.part(CarRentalManageRoutes.class);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the server's texts stored and shown (until then the screens' texts are null)
        LocalizedStringViewModel texts = new ViewModelProvider(activity).get(LocalizedStringViewModel.class);
        AppLauncher.runUntil(() -> texts.getTextRentalTalnoTorMoreDetailPageTitle().getValue() != null);
        assertEquals("More detail", texts.getTextRentalTalnoTorMoreDetailPageTitle().getValue());
        // a signed-in customer, as the sign-in leaves it: the auth account, the customer's id and profile stored
        customer = backend.customer("a@example.com", "secret1");
        backend.signIn("a@example.com");
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit()
                .putString("customer_id", customer.id).putString("firebase_id", customer.firebaseId)
                .putString("user_profile_response", "{\"id\":\"" + customer.id + "\"}").commit();
    }

    private <T extends ViewModel> T viewModel(Class<T> type) {
        // a screen's own view model (a new store each), made by the activity's Hilt factory
        return new ViewModelProvider(new ViewModelStore(), activity.getDefaultViewModelProviderFactory(),
                activity.getDefaultViewModelCreationExtras()).get(type);
    }

    private String detail(String bookingId, String status, int daysFromNow) {
        return (String) routes.addDetail(customer.id, bookingId, status, now.plusDays(daysFromNow), 3, false, false).get("id");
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

    /**
     * The car-rental screen's bookings tab turns its page to my bookings and lists them: the
     * ones to come and being driven are upcoming, the returned ones history, whose row opens its detail.
     */
    @Test
    public void myBookingsTabListsUpcomingAndHistory() throws InterruptedException {
        String upcoming = detail("booking-1", "ARRIVING_SOON", 3);
        String driven = detail("booking-2", "READY_TO_DRIVE", -1);
        String returned = detail("booking-3", "DRIVE_COMPLETED", -10);
        Bundle args = new Bundle();
        args.putString("target", "");
        activity.getNavController().navigate(R.id.carRentalFragment, args);
        View page = screen(CarRentalFragment.class).requireView();
        page.findViewById(R.id.nav__talnotor_btn).performClick();
        assertEquals(R.id.nav__talnotor_btn, ((BottomNavigationView) page.findViewById(R.id.carRentalBottomNavigationView)).getSelectedItemId());
        assertEquals(1, ((ViewPager2) page.findViewById(R.id.carRentalViewPager)).getCurrentItem());
        // what the tab's lists were given
        TalnoTorViewModel viewModel = new ViewModelProvider(activity).get(TalnoTorViewModel.class);
        AppLauncher.runUntil(() -> viewModel.getActiveSubscriptionBookingListEvent().getValue() != null
                && viewModel.getHistorySubscriptionBookingListEvent().getValue() != null);
        List<String> activeIds = new ArrayList<>();
        for (SubscriptionGroup g : viewModel.getActiveSubscriptionBookingListEvent().getValue()) activeIds.add(g.getFirst().getId());
        assertTrue(activeIds.contains(upcoming));
        assertTrue(activeIds.contains(driven));
        assertFalse(activeIds.contains(returned));
        List<SubscriptionGroup> history = viewModel.getHistorySubscriptionBookingListEvent().getValue();
        assertEquals(1, history.size());
        assertEquals(returned, history.get(0).getFirst().getId());
        // a finger on the returned booking's row in the history tab opens its detail
        ((TabLayout) page.findViewById(R.id.tab)).getTabAt(1).select();
        Rect shown = new Rect();
        AppLauncher.runUntil(() -> {
            View list = page.findViewById(R.id.historyRecyclerView), row = list == null ? null : Views.withText(list, "Model 3");
            // the history page scrolled in: its row shows whole
            return row != null && row.getGlobalVisibleRect(shown) && shown.width() == row.getWidth();
        });
        Views.tap(page.findViewById(R.id.historyRecyclerView), "Model 3");
        assertEquals(returned, screen(EvmeBookingDetailFragment.class).getSubscriptionGroup().getFirstBookingSlot().getId());
    }

    /**
     * A booking's detail as my bookings open it: its car, package, pick-up address and time
     * (of this booking, not the customer's other one), and the pick-up preparation a booking to
     * come offers (no extension yet).
     */
    @Test
    public void bookingDetail() throws InterruptedException {
        String id = detail("booking-1", "ARRIVING_SOON", 3);
        detail("booking-2", "READY_TO_DRIVE", -1);
        EvmeBookingDetailFragment screen = openDetail("booking-1");
        FragmentEvmeBookingDetailBinding b = screen.getBinding();
        assertEquals(id, screen.getSubscriptionGroup().getFirstBookingSlot().getId());
        assertEquals(1, screen.getSubscriptionGroup().getSortedSubscriptions().size());
        assertEquals("Tesla", b.tvBrandName.getText().toString());
        assertEquals("Model 3", b.tvModelName.getText().toString());
        assertEquals("3d", b.firstBookingSlot.packageText.getText().toString());
        assertEquals("Sukhumvit branch", b.containerPickup.tvOptionalDetail.getText().toString());
        assertEquals("09:00 - 11:00", b.bookingDetailDate.pickupTime.getText().toString());
        assertTrue(b.pickupButton.isShown());
        assertFalse(b.extendButton.isShown());
        AppLauncher.runUntil(() -> "Pick up your EV".contentEquals(b.pickupButton.getText()));
        assertEquals("Pick up your EV", b.pickupButton.getText().toString());
        assertEquals("Extend now", b.extendButton.getText().toString());
    }

    /**
     * The pick-up preparation from a booking's detail: the page opens the delivery session
     * (its QR code) on the server; its next step stays off until staff checked the documents, then
     * goes on to the delivery's inspection photos.
     */
    @Test
    public void prepareToPickupWaitsForTheDocumentCheck() throws InterruptedException {
        String id = detail("booking-1", "ARRIVING_SOON", 1);
        routes.inspectionImages.put(id, List.of("https://img.example/front.jpg"));
        openDetail("booking-1").getBinding().pickupButton.performClick();
        EvmePrepareToPickupFragment prepare = screen(EvmePrepareToPickupFragment.class);
        View next = prepare.requireView().findViewById(R.id.evme_prepare_to_pickup__pickup_btn);
        AppLauncher.runUntil(() -> session(id) != null);
        assertFalse(next.isEnabled());
        session(id).put("isDocumentValid", true);
        AppLauncher.runUntil(next::isEnabled);
        assertTrue(next.isEnabled());
        assertTrue(prepare.getViewModel().getEvmePrepareToPickupViewStateLiveData().getValue().getQrCode().getQrCode()
                .startsWith("https://delivery.example/delivery-session-"));
        // the QR card shows its header only until a finger opens it
        AppLauncher.runUntil(() -> Views.withText(prepare.requireView(), "Your QR code") != null);
        assertNull(Views.withText(prepare.requireView(), "Booking ID booking-1"));
        Views.tap(prepare.requireView(), "Your QR code");
        AppLauncher.runUntil(() -> Views.withText(prepare.requireView(), "Booking ID booking-1") != null);
        next.performClick();
        assertFalse(screen(BeldaTiaFragment.class).getArgs().isViewOnly());
    }

    private Map<String, Object> session(String detailId) {
        for (Map<String, Object> s : routes.deliverySessions.values()) {
            if (detailId.equals(s.get("bookingDetailId"))) return s;
        }
        return null;
    }

    /** A delivered car's detail offers its inspection photos; they open (to view only) on the inspection screen. */
    @Test
    public void inspectionPhotosOfTheDelivery() throws InterruptedException {
        String id = detail("booking-1", "READY_TO_DRIVE", -1);
        routes.inspectionImages.put(id, List.of("https://img.example/front.jpg", "https://img.example/back.jpg"));
        EvmeBookingDetailFragment detail = openDetail("booking-1");
        AppLauncher.runUntil(() -> detail.getBinding().tvVehicleInspectionTitle.isShown());
        assertTrue(detail.getBinding().tvVehicleInspectionTitle.isShown());
        detail.getBinding().tvVehicleInspectionTitle.performClick();
        BeldaTiaFragment photos = screen(BeldaTiaFragment.class);
        AppLauncher.runUntil(() -> photos.getBinding().vehicleImageList.getAdapter().getItemCount() == 2);
        assertEquals(2, photos.getBinding().vehicleImageList.getAdapter().getItemCount());
        assertTrue(photos.getBinding().imageCount.getText().toString().startsWith("2 "));
        assertFalse(photos.getBinding().confirmButtonLayout.isShown());
    }

    /**
     * The pick-up time of a booking to come changes on the time-slot picker from its detail
     * and the server keeps it; once the car is delivered the detail refuses the change.
     */
    @Test
    public void pickUpChangesOnlyBeforeDelivery() throws InterruptedException {
        String id = detail("booking-1", "ARRIVING_SOON", 3);
        openDetail("booking-1").getBinding().bookingDetailDate.pickupTime.performClick();
        TimeslotPickerFragment picker = screen(TimeslotPickerFragment.class);
        RecyclerView slots = picker.getBinding().recyclerView;
        AppLauncher.runUntil(() -> Views.withText(slots, "13:00 - 15:00") != null);
        assertEquals("Pick-up time", picker.getBinding().toolbar.getSelectedTitle().get());
        assertEquals("Save", picker.getBinding().btnSave.getText().toString());
        assertFalse(picker.getBinding().btnSave.isEnabled());
        ((View) Views.withText(slots, "13:00 - 15:00").getParent()).performClick();
        AppLauncher.runUntil(() -> picker.getBinding().btnSave.isEnabled());
        assertTrue(picker.getBinding().btnSave.isEnabled());
        // the list's footer leads in to the support number (the console's) it ends with
        String footer = "Times are in Thailand time. Need help? Call 021234567";
        AppLauncher.runUntil(() -> {
            slots.scrollToPosition(slots.getAdapter().getItemCount() - 1);
            return Views.withText(slots, footer) != null;
        });
        assertNotNull(Views.withText(slots, footer));
        picker.getBinding().btnSave.performClick();
        EvmeBookingDetailFragment back = screen(EvmeBookingDetailFragment.class);
        AppLauncher.runUntil(() -> "13:00 - 15:00".contentEquals(back.getBinding().bookingDetailDate.pickupTime.getText()));
        assertEquals("13:00 - 15:00", back.getBinding().bookingDetailDate.pickupTime.getText().toString());
        assertEquals("13:00", pickUp(id).get("startTime"));
        assertEquals("15:00", pickUp(id).get("endTime"));

        String driven = detail("booking-2", "READY_TO_DRIVE", -1);
        EvmeBookingDetailFragment delivered = openDetail("booking-2");
        delivered.getBinding().bookingDetailDate.pickupTime.performClick();
        AppLauncher.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("general") != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("general") != null);
        assertTrue(current() == delivered);
        assertEquals("09:00", pickUp(driven).get("startTime"));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> pickUp(String detailId) {
        return (Map<String, Object>) routes.details.get(detailId).get("deliveryTask");
    }

    /**
     * A car being driven is extended from its detail: the extend button opens the detail of
     * the booking's car in extend mode with the packages offered; with a pick-up slot chosen its
     * book now goes on to the extension's confirmation from the car's return address, delivered as
     * the booking was; with the terms ticked its confirm books the extension, paid with the saved
     * card, and shows the success screen; a booking not delivered yet offers no extension.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void extendOnlyOnceDelivered() throws InterruptedException {
        detail("booking-2", "ARRIVING_SOON", 3);
        assertFalse(openDetail("booking-2").getBinding().extendButton.isShown());
        Map<String, Object> driven = routes.addDetail(customer.id, "booking-1", "READY_TO_DRIVE", now.minusDays(1), 3, false, false, "model-2");
        // delivered: the car is to be taken back from the customer's address (not the customer's home)
        ((Map<String, Object>) driven.get("returnTask")).put("fullAddress", "230 Rama 9 Rd");
        customer.address = Map.of("fullAddress", "1 Silom Rd", "addressRemark", "Gate 2", "latitude", 13.72, "longitude", 100.53);
        // the car's next booking (another customer's) starts four days after this one ends: the 1- and 3-day packages fit before it
        routes.addDetail("customer-9", "booking-9", "ARRIVING_SOON", now.plusDays(6), 3, false, false, "model-2");
        // the customer's saved card charged through a gateway that approves (the rental agreement is the stand-in's own)
        savedCard();
        backend.part(PaymentRoutes.class).gateway.approve = true;
        openDetail("booking-1").getBinding().extendButton.performClick();
        CarDetailsFragment car = screen(CarDetailsFragment.class);
        assertTrue(car.getArgs().isExtend());
        assertEquals("booking-1", car.getArgs().getBookingId());
        assertEquals("Atto 3", car.getArgs().getModelName());
        assertEquals("[ONE_DAY, THREE_DAY]", java.util.Arrays.toString(car.getArgs().getAvailablePackages()));

        BookingConfirmationFragment confirm = bookWithSlot(car);
        assertTrue(confirm.getArgs().isExtend());
        // a delivery's extension: it goes on at the booking's return address, taken back by delivery (no self return)
        assertEquals("230 Rama 9 Rd", confirm.getArgs().getPickUpAddress().getFullAddress());
        assertEquals("230 Rama 9 Rd", confirm.getArgs().getReturnAddress().getFullAddress());
        assertNull(confirm.getArgs().getSelfPickUpLocationId());

        AppLauncher.runUntil(() -> confirm.getBookingViewModel().getAgreementResponse() != null);
        assertNotNull(confirm.getBookingViewModel().getAgreementResponse());
        confirm.getBinding().termsCheckBox.performClick();
        AppLauncher.runUntil(() -> confirm.getBinding().confirmButton.isEnabled());
        assertTrue(confirm.getBinding().confirmButton.isEnabled());
        confirm.getBinding().confirmButton.performClick();
        BookingSuccessFragment success = screen(BookingSuccessFragment.class);
        // title, message, then the button
        AppLauncher.runUntil(() -> "OK".contentEquals(success.getBinding().detailsButton.getText()));
        assertEquals("[Your booking is confirmed., Extension successful, Your rental has been extended., OK]", Views.texts(success.requireView()).toString());
        Map<String, Object> extension = null;
        for (Map<String, Object> d : routes.details.values()) if (Boolean.TRUE.equals(d.get("isExtend"))) extension = d;
        assertEquals("booking-1", extension.get("parentId"));
        // under the booking's car, at its model's package price
        assertEquals("Atto 3", ((Map<?, ?>) extension.get("carModel")).get("name"));
        assertEquals(((Number) ((Map<?, ?>) extension.get("packagePrice")).get("price")).doubleValue(),
                ((Number) extension.get("chargedPrice")).doubleValue(), 0);
        assertTrue(((Map<?, ?>) extension.get("packagePrice")).get("id").toString().startsWith("model-2-"));
        PaymentRoutes.Payment paid = backend.part(PaymentRoutes.class).payments.get(extension.get("paymentId"));
        assertEquals(((Number) extension.get("chargedPrice")).doubleValue(), paid.amount, 0);
        assertTrue(paid.amount > 0);
    }

    /**
     * A self pick-up booking: its extension goes on to the confirmation at the booking's
     * branch (not the service area's first one), returned by self return.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void selfPickUpExtensionKeepsItsBranch() throws InterruptedException {
        Map<String, Object> driven = routes.addDetail(customer.id, "booking-1", "READY_TO_DRIVE", now.minusDays(1), 3, false, true, "model-2");
        ((Map<String, Object>) driven.get("returnTask")).put("fullAddress", "Rama 9 branch");
        openDetail("booking-1").getBinding().extendButton.performClick();
        CarDetailsFragment car = screen(CarDetailsFragment.class);
        // the service areas (their first branch is Sukhumvit's) loaded
        AppLauncher.runUntil(() -> car.getSelectedPickupLocation() != null);
        BookingConfirmationFragment confirm = bookWithSlot(car);
        assertEquals("Rama 9 branch", confirm.getArgs().getPickUpAddress().getFullAddress());
        assertEquals("Rama 9 branch", confirm.getArgs().getReturnAddress().getFullAddress());
        assertNotNull(confirm.getArgs().getSelfPickUpLocationId());
    }

    /** On the extension's car detail: the 13:00 pick-up slot chosen, then book now; the confirmation it opens. */
    private BookingConfirmationFragment bookWithSlot(CarDetailsFragment car) throws InterruptedException {
        car.binding.pickupAddress.timeContainer.performClick();
        TimeslotPickerFragment picker = screen(TimeslotPickerFragment.class);
        RecyclerView slots = picker.getBinding().recyclerView;
        AppLauncher.runUntil(() -> Views.withText(slots, "13:00 - 15:00") != null);
        assertNotNull(Views.withText(slots, "13:00 - 15:00"));
        ((View) Views.withText(slots, "13:00 - 15:00").getParent()).performClick();
        picker.getBinding().btnSave.performClick();
        screen(CarDetailsFragment.class).binding.bookNowBtn.performClick();
        return screen(BookingConfirmationFragment.class);
    }

    /** The customer's saved card, on the server and as the sign-in stores it. */
    private void savedCard() {
        customer.paymentProfiles.add(Map.of("creditCard", Map.of("lastDigits", "4242", "sourceOfFundId", "src_card-1")));
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit().putString("last_digit", "4242").commit();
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

    /** A booking's detail screen, opened as my bookings open it (the booking and the tab it is on). */
    private EvmeBookingDetailFragment openDetail(String bookingId) throws InterruptedException {
        Bundle args = new Bundle();
        args.putParcelable("subscriptionGroup", group(bookingId));
        args.putSerializable("origin", TalnoTorTab.ACTIVE_BOOKING);
        Fragment before = current();
        activity.getNavController().navigate(R.id.evmeBookingDetailFragment, args);
        AppLauncher.runUntil(() -> current() != before && current() instanceof EvmeBookingDetailFragment && current().getView() != null);
        return screen(EvmeBookingDetailFragment.class);
    }

    /** Picks the day on the date picker that the cancellation screen opened, and saves it. */
    private void pickReturnDay(java.time.LocalDate day) throws InterruptedException {
        CancelReturnDatePickerFragment picker = screen(CancelReturnDatePickerFragment.class);
        AppLauncher.runUntil(() -> picker.binding.calendarView.getDayBinder() != null);
        picker.binding.calendarView.scrollToDate(day);
        AppLauncher.runUntil(() -> !dayCells(picker.binding.calendarView, day, new ArrayList<>()).isEmpty());
        List<View> cells = dayCells(picker.binding.calendarView, day, new ArrayList<>());
        assertFalse(cells.isEmpty());
        // the day's cell (and its copy in the next month's first row, which takes no click)
        for (View cell : cells) cell.performClick();
        AppLauncher.runUntil(() -> picker.binding.saveButton.isClickable());
        assertTrue(picker.binding.saveButton.isClickable());
        picker.binding.saveButton.performClick();
    }

    /**
     * Return early: a car being driven offers its return date on the cancellation screen; a
     * day picked on the date picker's calendar and saved goes on through the confirmation: the
     * server keeps the car's return on that day.
     */
    @Test
    public void returnEarly() throws InterruptedException {
        String id = (String) routes.addDetail(customer.id, "booking-1", "READY_TO_DRIVE", now.minusDays(1), 7, false, false).get("id");
        savedCard();
        openDetail("booking-1").getBinding().firstBookingSlot.getRoot().performClick();
        screen(MoreBookingDetailFragment.class).getBinding().hyperLink.performClick();
        screen(BookingCancellationFragment.class).binding.returnDetail.returnDateButton.performClick();
        java.time.LocalDate day = now.toLocalDate().plusDays(3);
        pickReturnDay(day);

        BookingCancellationFragment cancellation = screen(BookingCancellationFragment.class);
        AppLauncher.runUntil(() -> cancellation.getBinding().nextButton.isEnabled());
        assertTrue(cancellation.getBinding().nextButton.isEnabled());
        cancellation.getBinding().nextButton.performClick();
        BookingCancellationConfirmFragment confirm = screen(BookingCancellationConfirmFragment.class);
        // the return details' title and the address row's label read apart: "Return address" once
        AppLauncher.runUntil(() -> Views.texts(confirm.requireView()).contains("Return address"));
        List<String> shown = Views.texts(confirm.requireView());
        assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, "Return address"));
        confirm.getBinding().checkBox.performClick();
        AppLauncher.runUntil(() -> confirm.getBinding().confirmButton.isEnabled());
        assertTrue(confirm.getBinding().confirmButton.isEnabled());
        confirm.getBinding().confirmButton.performClick();
        screen(BookingCancellationSuccessFragment.class);
        Map<?, ?> returnTask = (Map<?, ?>) routes.details.get(id).get("returnTask");
        assertTrue(String.valueOf(returnTask), String.valueOf(returnTask.get("dateTime")).startsWith(day.toString()));
    }

    /**
     * Return early past the day's cut-off on a phone in Thailand: tomorrow is too soon, the
     * cancellation screen's Next asks for another date, and its Change date opens the date picker again.
     */
    @Test
    public void returnTooSoonOffersAnotherDate() throws InterruptedException {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Bangkok"));
        try {
            backend.remoteConfig("CANCEL_CUTOFF_TIME", "0:00:00");
            routes.addDetail(customer.id, "booking-1", "READY_TO_DRIVE", now.minusDays(1), 7, false, false);
            savedCard();
            openDetail("booking-1").getBinding().firstBookingSlot.getRoot().performClick();
            screen(MoreBookingDetailFragment.class).getBinding().hyperLink.performClick();
            screen(BookingCancellationFragment.class).binding.returnDetail.returnDateButton.performClick();
            pickReturnDay(now.toLocalDate().plusDays(1));

            BookingCancellationFragment cancellation = screen(BookingCancellationFragment.class);
            // the server's texts bound (Next is one of them)
            AppLauncher.runUntil(() -> cancellation.getBinding().nextButton.isEnabled()
                    && "Next".contentEquals(cancellation.getBinding().nextButton.getText()));
            cancellation.getBinding().nextButton.performClick();
            AppLauncher.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("confirm") != null
                    && activity.getSupportFragmentManager().findFragmentByTag("confirm").getView() != null
                    && Views.withText(activity.getSupportFragmentManager().findFragmentByTag("confirm").requireView(), "Date not available") != null);
            View dialog = activity.getSupportFragmentManager().findFragmentByTag("confirm").requireView();
            Views.click(dialog, "Change date");
            screen(CancelReturnDatePickerFragment.class);
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** The calendar's shown cells of this day that can take a click (in the days a return may take). */
    private static List<View> dayCells(View v, java.time.LocalDate day, List<View> out) {
        if (v.getId() == R.id.textDay && String.valueOf(day.getDayOfMonth()).contentEquals(((android.widget.TextView) v).getText())
                && !((View) v.getParent()).findViewById(R.id.dayContainer).isClickable()) out.add((View) v.getParent());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dayCells(((android.view.ViewGroup) v).getChildAt(i), day, out);
        }
        return out;
    }

    /**
     * An upcoming booking cancelled as the app goes: its detail (opened as my bookings open
     * it), its more detail, the cancellation screen, its confirmation (agreed, then confirmed) and
     * the success screen; it leaves my bookings.
     */
    @Test
    public void cancelAnUpcomingBooking() throws InterruptedException {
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
        // the refund, an amount in baht
        AppLauncher.runUntil(() -> Views.texts(confirm.requireView()).stream().anyMatch(t -> t.matches("[0-9,.]+ THB")));
        assertTrue(Views.texts(confirm.requireView()).toString(), Views.texts(confirm.requireView()).stream().anyMatch(t -> t.matches("[0-9,.]+ THB")));
        // Confirm reads last, under the summary and the agreement
        assertTrue(Views.texts(confirm.requireView()).toString(), Views.texts(confirm.requireView()).toString().endsWith(", Confirm]"));
        assertFalse(confirm.getBinding().confirmButton.isEnabled());
        confirm.getBinding().checkBox.performClick();
        AppLauncher.runUntil(() -> confirm.getBinding().confirmButton.isEnabled());
        confirm.getBinding().confirmButton.performClick();
        screen(BookingCancellationSuccessFragment.class);
        assertFalse(routes.details.containsKey(id));
    }
}
