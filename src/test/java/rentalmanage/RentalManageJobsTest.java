package rentalmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.routes.PaymentRoutes;
import backend.routes.RentalManageRoutes;

import com.garteren.android.base.data.model.AddressResponse;
import com.garteren.android.base.presentation.scene.mapAddress.MapAddressViewModel;
import com.garteren.android.rental.data.model.SelectControlItemModel;
import com.garteren.android.rental.data.model.bookings.RentalBooking;
import com.garteren.android.rental.data.model.VehicleTimeSlotResponse;
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreement;
import com.garteren.android.rental.presentation.scene.talnoTor.RentalTalnoTorFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.RentalBookingCancellationConfirmFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.controller.model.BookingCancellationConfirmationData;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model.RentalBookingCancellationRefundFee;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.ShareRentalBookingDetailViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.NavigateToExtendBooking;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.driverInformation.DriverInformationFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.RentalExtendsBookingFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.GalneLioViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.prepareYourEv.RentalBookingPrepareYourEvFragment;
import com.pttplc.EVme.R;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;

import testsupport.BackendRule;
import testsupport.Views;

/**
 * One test a job of the rental-manage part (J57-J62) in the app started from MainActivity,
 * on the backend stand-in: my bookings (active and history), a booking's detail and more detail,
 * preparing the EV, the confirmation of a cancellation and the extension paid by card, on their
 * screens in MainActivity's navigation; the change of the pick-up time slot and address through
 * the part's view models from the app's DI graph (the time-slot and map screens are other parts').
 */
@RunWith(RobolectricTestRunner.class)
public class RentalManageJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private RentalManageApp app;
    private RentalManageRoutes routes;
    private RentalManageRoutes.Booking upcoming;

    @Before
    public void setUp() throws InterruptedException {
        app = new RentalManageApp(backend);
        routes = backend.part(RentalManageRoutes.class);
        upcoming = routes.bookings.values().iterator().next();
    }

    private RentalBooking moreDetail(RentalManageRoutes.Booking b) throws InterruptedException {
        GalneLioViewModel more = app.vm(GalneLioViewModel.class);
        List<RentalBooking> loaded = app.values(more.getMoreBookingDetailEvent());
        more.getMoreBookingDetail(b.id, b.bookingDetailId);
        app.runUntil(() -> !loaded.isEmpty());
        return loaded.get(0);
    }

    /** J57: my bookings list the upcoming booking on the active tab and the completed one on the history tab. */
    @Test
    public void myBookingsActiveAndHistory() throws InterruptedException {
        Fragment myBookings = app.open(R.id.rentalTalnoTorFragment, null);
        app.awaitText(myBookings, upcoming.modelName);
        assertNull(Views.withText(myBookings.requireView(), "Seal"));

        ((RentalTalnoTorFragment) myBookings).getBinding().tabLayout.getTabAt(1).select();
        app.awaitText(myBookings, "Seal");
    }

    /** J58: a booking tapped in my bookings opens its detail, and the detail its more detail. */
    @Test
    public void bookingDetailAndMoreDetail() throws InterruptedException {
        Fragment myBookings = app.open(R.id.rentalTalnoTorFragment, null);
        app.awaitText(myBookings, upcoming.modelName);
        app.tap(myBookings, upcoming.modelName);
        Fragment detail = app.screen(R.id.rentalBookingDetailFragment);
        app.awaitText(detail, upcoming.modelName);
        assertEquals(upcoming.id, ((RentalBookingDetailFragment) detail).getRentalBookingDetailViewModel()
                .getGetBookingDetailResponseLiveData().getValue().getId());

        Bundle more = new Bundle();
        more.putString("bookingId", upcoming.id);
        more.putString("bookingDetailId", upcoming.bookingDetailId);
        app.activity.getNavController().navigate(R.id.action_rentalBookingDetailFragment_to_galneLioFragment, more);
        Fragment moreDetail = app.screen(R.id.galneLioFragment);
        app.awaitText(moreDetail, upcoming.modelName);
    }

    /** J59: the prepare-your-EV screen of an upcoming pick-up shows the documents and the booking's QR code. */
    @Test
    public void prepareTheEvBeforePickUp() throws InterruptedException {
        RentalBooking booking = moreDetail(upcoming);
        Bundle args = new Bundle();
        args.putParcelable("booking", booking);
        app.activity.getNavController().navigate(R.id.rentalBookingPrepareYourEvFragment, args);
        app.runUntil(() -> app.activity.getNavController().getCurrentDestination().getId() == R.id.rentalBookingPrepareYourEvFragment);
        Fragment host = app.activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        app.runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RentalBookingPrepareYourEvFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        RecyclerView list = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.prepareYourEvRecyclerView);
        // a pick-up: the documents to bring, then the QR code to show at the counter
        app.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** J60: the pick-up time slots of the booking's area are offered, and the pick-up address is changed. */
    @Test
    public void changePickUpTimeAndAddress() throws InterruptedException {
        ShareRentalBookingDetailViewModel detail = app.vm(ShareRentalBookingDetailViewModel.class);
        List<List<SelectControlItemModel>> offered = app.values(detail.getNavigateToSelectTimeSlotEvent());
        detail.getTimeSlots(upcoming.resellerServiceAreaId, "SELF_SERVICE", "PICKUP", upcoming.start.toLocalDate().toString());
        app.runUntil(() -> !offered.isEmpty());
        assertEquals(5, offered.get(0).size());

        MapAddressViewModel map = app.vm(MapAddressViewModel.class);
        List<kotlin.Unit> done = app.values(map.getOnUpdateAddressSuccessLiveData());
        AddressResponse address = new AddressResponse();
        address.setFullAddress("99 Silom Road");
        address.setAddressRemark("Lobby");
        address.setLatitude(13.72);
        address.setLongitude(100.53);
        map.updatePickUpAddress(upcoming.id, upcoming.bookingDetailId, address, true);
        app.runUntil(() -> !done.isEmpty());
        assertEquals("99 Silom Road", upcoming.pickupTask.get("address"));
        assertEquals("DELIVER_BY_RESELLER_SERVICE", upcoming.pickupTask.get("deliveryType"));
        assertEquals("Sukhumvit branch", upcoming.returnTask.get("address"));
    }

    /** J61: the cancellation agreed and confirmed on its screen cancels the booking and shows the success screen. */
    @Test
    public void cancelBookingOnItsScreen() throws InterruptedException {
        Bundle args = new Bundle();
        args.putParcelable("cancellationData", new BookingCancellationConfirmationData(moreDetail(upcoming),
                new RentalBookingCancellationRefundFee(), new RentalBookingAgreement(), ZonedDateTime.now(), false, "", ""));
        RentalBookingCancellationConfirmFragment confirm =
                (RentalBookingCancellationConfirmFragment) app.open(R.id.rentalBookingCancellationConfirmFragment, args);
        app.runUntil(() -> confirm.getViewModel().getRentalBookingCancellationConfirmStateLiveData().getValue() != null);
        assertFalse(confirm.getMBinding().btnNext.isEnabled());

        confirm.getMBinding().checkbox.onClick(confirm.getMBinding().checkbox);
        app.runUntil(() -> confirm.getMBinding().btnNext.isEnabled());
        confirm.getMBinding().btnNext.performClick();
        app.screen(R.id.rentalBookingCancellationSuccessFragment);
        assertEquals("UPCOMING_CANCELLED", upcoming.displayStatus);
    }

    /**
     * J62: a return slot two days after the booking's end (as the calendar and time-slot pickers
     * hand it back to the booking detail) opens the extension offer; the driver information and the
     * confirmation follow, and the extension agreed and confirmed there is made and paid by card.
     */
    @Test
    public void extendBookingAndPay() throws InterruptedException {
        Bundle args = new Bundle();
        args.putString("bookingId", upcoming.id);
        RentalBookingDetailFragment detail = (RentalBookingDetailFragment) app.open(R.id.rentalBookingDetailFragment, args);
        ShareRentalBookingDetailViewModel share = detail.getShareRentalBookingDetailViewModel();
        app.runUntil(() -> share.getBookingDetailLiveData().getValue() != null);
        LocalDate end = LocalDate.of(upcoming.end.getYear(), upcoming.end.getMonthValue(), upcoming.end.getDayOfMonth());
        share.setRequestReturnTime(end.atStartOfDay(), end.plusDays(2).atStartOfDay());
        new NavigateToExtendBooking(detail, app.activity.getNavController().getBackStackEntry(R.id.rentalBookingDetailFragment)
                .getSavedStateHandle()).invoke(new SelectControlItemModel("09:00", "09:00 - 10:00", "", true, true,
                LocalTime.of(9, 0), new VehicleTimeSlotResponse("slot-1", "09:00:00", "10:00:00", "DELIVERY", true, 1, true)));

        RentalExtendsBookingFragment offer = (RentalExtendsBookingFragment) app.screen(R.id.rentalExtendsBookingFragment);
        app.runUntil(() -> offer.getRentalExtendsBookingViewModel().getRentalBookingExtendsStateLiveData().getValue() != null
                && offer.getRentalExtendsBookingViewModel().getRentalBookingExtendsStateLiveData().getValue()
                        .getExtendsBookingDetail().getOfferingVehicle().getPeriodDay() > 0);
        assertEquals(2, offer.getRentalExtendsBookingViewModel().getRentalBookingExtendsStateLiveData().getValue()
                .getExtendsBookingDetail().getOfferingVehicle().getPeriodDay());
        offer.getMBinding().bookNowButton.performClick();

        DriverInformationFragment driver = (DriverInformationFragment) app.screen(R.id.driverInformationFragment);
        app.awaitText(driver, "Somchai");
        driver.getMBinding().confirmCheckbox.onClick(driver.getMBinding().confirmCheckbox);
        app.runUntil(() -> driver.getMBinding().nextButton.isEnabled());
        driver.getMBinding().nextButton.performClick();

        RentalExtendsConfirmFragment confirm = (RentalExtendsConfirmFragment) app.screen(R.id.rentalExtendsConfirmFragment);
        app.runUntil(() -> confirm.getRentalExtendsConfirmViewModel().getPreCalculationResponseLiveData().getValue() != null);
        assertEquals(2 * upcoming.pricePerDay,
                confirm.getRentalExtendsConfirmViewModel().getPreCalculationResponseLiveData().getValue().getNetTotal(), 0.001);
        backend.part(PaymentRoutes.class).gateway.approve = true;
        View agree = confirm.requireView().findViewById(R.id.agreement_t_and_c_policy_btn);
        View confirmButton = confirm.requireView().findViewById(R.id.confirm_booking_btn);
        agree.performClick();
        app.runUntil(confirmButton::isEnabled);
        confirmButton.performClick();
        // the order's card payment is authorized on the payment page the app opens
        app.screen(R.id.webViewPaymentFragment);
        app.runUntil(() -> !upcoming.extensions.isEmpty()
                && "PAID".equals(backend.part(PaymentRoutes.class).orders.get("order-" + upcoming.extensions.get(0)).status));
        assertEquals(end.plusDays(2).toString(), upcoming.end.toLocalDate().toString());
        assertTrue(upcoming.isExtend);
        assertEquals("PAID", backend.part(PaymentRoutes.class).orders.get("order-" + upcoming.extensions.get(0)).status);
    }
}
