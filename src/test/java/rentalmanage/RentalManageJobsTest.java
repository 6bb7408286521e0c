package rentalmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.paging.AsyncPagingDataDiffer;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.type.BookingStatus;

import backend.routes.PaymentRoutes;
import backend.routes.RentalManageRoutes;

import com.garteren.android.base.common.model.FlexibleDateTime;
import com.garteren.android.base.data.model.AddressResponse;
import com.garteren.android.base.presentation.scene.mapAddress.MapAddressViewModel;
import com.garteren.android.rental.data.model.PaymentRequest;
import com.garteren.android.rental.data.model.SelectControlItemModel;
import com.garteren.android.rental.data.model.booking.AddressRequest;
import com.garteren.android.rental.data.model.bookingExtendDetail.ExtendsBookingDetailRequest;
import com.garteren.android.rental.data.model.bookingExtends.ExtendsBookingPreCalculatePriceRequest;
import com.garteren.android.rental.data.model.bookings.ExtendsBookingConfirmRequest;
import com.garteren.android.rental.data.model.bookings.ExtendsProductItem;
import com.garteren.android.rental.data.model.bookings.RentalBooking;
import com.garteren.android.rental.data.model.searchBooking.RentalBookingResponse;
import com.garteren.android.rental.presentation.scene.talnoTor.activeBooking.RentalActiveBookingViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.ShareRentalBookingDetailViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingHistory.RentalBookingHistoryViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.RentalExtendsBookingViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.model.RentalExtendsBookingState;
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.GalneLioViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.prepareYourEv.RentalBookingPrepareYourEvFragment;
import com.pttplc.EVme.R;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import testsupport.BackendRule;

/**
 * One test a job of the rental-manage part (J57, J59, J60, J62) in the app started from
 * MainActivity, with the part's view models from the app's DI graph on the backend stand-in:
 * my bookings (active and history), preparing the EV (the screen shown in MainActivity's
 * navigation), the change of the pick-up time slot and address, and the extension paid by card.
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

    private List<RentalBookingResponse> shown(PagingData<RentalBookingResponse> page) throws InterruptedException {
        AsyncPagingDataDiffer<RentalBookingResponse> differ = new AsyncPagingDataDiffer<>(
                new DiffUtil.ItemCallback<RentalBookingResponse>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull RentalBookingResponse a, @NonNull RentalBookingResponse b) {
                        return a.getId().equals(b.getId());
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull RentalBookingResponse a, @NonNull RentalBookingResponse b) {
                        return a.equals(b);
                    }
                },
                new ListUpdateCallback() {
                    @Override public void onInserted(int position, int count) {}
                    @Override public void onRemoved(int position, int count) {}
                    @Override public void onMoved(int fromPosition, int toPosition) {}
                    @Override public void onChanged(int position, int count, Object payload) {}
                });
        differ.submitData(app.activity.getLifecycle(), page);
        app.runUntil(() -> differ.getItemCount() > 0);
        return differ.snapshot().getItems();
    }

    private RentalBooking moreDetail(RentalManageRoutes.Booking b) throws InterruptedException {
        GalneLioViewModel more = app.vm(GalneLioViewModel.class);
        List<RentalBooking> loaded = app.values(more.getMoreBookingDetailEvent());
        more.getMoreBookingDetail(b.id, b.bookingDetailId);
        app.runUntil(() -> !loaded.isEmpty());
        return loaded.get(0);
    }

    /** J57: the active tab lists the upcoming booking, the history tab the completed one. */
    @Test
    public void myBookingsActiveAndHistory() throws InterruptedException {
        RentalActiveBookingViewModel active = app.vm(RentalActiveBookingViewModel.class);
        active.loadActiveBookings();
        app.runUntil(() -> active.getActiveBookingsLiveData().getValue() != null);
        List<RentalBookingResponse> activeItems = shown(active.getActiveBookingsLiveData().getValue());
        assertEquals(1, activeItems.size());
        assertEquals(upcoming.id, activeItems.get(0).getId());
        assertEquals(BookingStatus.ARRIVING_SOON, activeItems.get(0).getDisplayStatus());

        RentalBookingHistoryViewModel history = app.vm(RentalBookingHistoryViewModel.class);
        history.loadHistoryBookings();
        app.runUntil(() -> history.getHistoryBookingsLiveData().getValue() != null);
        List<RentalBookingResponse> past = shown(history.getHistoryBookingsLiveData().getValue());
        assertEquals(1, past.size());
        assertEquals(BookingStatus.DRIVE_COMPLETED, past.get(0).getDisplayStatus());
        assertEquals("Seal", past.get(0).getVehicleInfo().getModelName());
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

    /** J62: two more days are offered and priced, the extension is made and its order paid by card. */
    @Test
    public void extendBookingAndPay() throws InterruptedException {
        ZoneId bangkok = ZoneId.of("Asia/Bangkok");
        ZonedDateTime end = ZonedDateTime.of(upcoming.end.getYear(), upcoming.end.getMonthValue(), upcoming.end.getDayOfMonth(),
                9, 0, 0, 0, bangkok);
        ZonedDateTime newEnd = end.plusDays(2);
        FlexibleDateTime from = new FlexibleDateTime(end, end.toLocalDateTime());
        FlexibleDateTime to = new FlexibleDateTime(newEnd, newEnd.toLocalDateTime());

        RentalExtendsBookingViewModel offer = app.vm(RentalExtendsBookingViewModel.class);
        List<RentalExtendsBookingState> offered = app.values(offer.getRentalBookingExtendsStateLiveData());
        offer.getExtendBookingDetail(upcoming.id, new ExtendsBookingDetailRequest(newEnd.toOffsetDateTime().toString()));
        app.runUntil(() -> !offered.isEmpty()
                && offered.get(offered.size() - 1).getExtendsBookingDetail().getOfferingVehicle().getPeriodDay() == 2);
        assertEquals(2, offered.get(offered.size() - 1).getExtendsBookingDetail().getOfferingVehicle().getPeriodDay());

        RentalExtendsConfirmViewModel confirm = app.vm(RentalExtendsConfirmViewModel.class);
        PaymentRequest card = new PaymentRequest("CREDIT_CARD", "sof-1");
        ExtendsProductItem item = new ExtendsProductItem("vehicle-1", "vehicle-1-basic");
        confirm.getExtendsPreCalculationPrice(upcoming.id,
                new ExtendsBookingPreCalculatePriceRequest(card, from, to, upcoming.resellerServiceAreaId, item));
        app.runUntil(() -> confirm.getPreCalculationResponseLiveData().getValue() != null);
        assertEquals(2 * upcoming.pricePerDay, confirm.getPreCalculationResponseLiveData().getValue().getNetTotal(), 0.001);

        backend.part(PaymentRoutes.class).gateway.approve = true;
        List<String> authorize = app.values(confirm.getAuthorizedUrlEvent());
        confirm.createExtendsBooking(upcoming.id, new ExtendsBookingConfirmRequest(from, to, new AddressRequest(),
                upcoming.resellerServiceAreaId, card, item, java.util.Collections.emptyList()));
        app.runUntil(() -> !authorize.isEmpty());
        assertTrue(authorize.get(0), authorize.get(0).endsWith("result=successful"));
        assertEquals(newEnd.toLocalDate().toString(), upcoming.end.toLocalDate().toString());
        assertTrue(upcoming.isExtend);
        assertEquals("PAID", backend.part(PaymentRoutes.class).orders.get("order-" + upcoming.extensions.get(0)).status);
    }
}
