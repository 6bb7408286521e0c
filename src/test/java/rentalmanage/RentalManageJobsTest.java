package rentalmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import backend.routes.PaymentRoutes;
import backend.routes.RentalBookRoutes;
import backend.routes.RentalManageRoutes;

import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.garteren.android.charging_station.presentation.scene.mapSearch.MapSearchFragment;
import com.garteren.android.charging_station.presentation.scene.mapSearch.model.MapRecentSearchModel;
import com.garteren.android.rental.data.model.bookings.RentalBooking;
import com.garteren.android.rental.presentation.scene.talnoTor.RentalTalnoTorFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.model.RentalBookingCancellationConditionsState;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.RentalBookingCancellationConfirmFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.driverInformation.DriverInformationFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.RentalExtendsBookingFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.GalneLioViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.prepareYourEv.RentalBookingPrepareYourEvFragment;
import com.google.android.material.tabs.TabLayout;
import com.pttplc.EVme.R;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import testsupport.BackendRule;
import testsupport.Views;

/**
 * One test a job of the rental-manage part in the app started from MainActivity,
 * on the backend stand-in: my bookings (active and history), a booking's detail and more detail,
 * preparing the EV, the cancellation (conditions, confirmation) and the extension (its calendar and
 * time-slot screens) paid by card, on their screens in MainActivity's navigation; the change of the
 * pick-up address through the map-address screen and its search.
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

    /** The vehicle list's history button opens my bookings, which list the upcoming booking on the active tab and the completed one on the history tab. */
    @Test
    public void myBookingsActiveAndHistory() throws InterruptedException {
        // the server's texts stored (the tabs take their captions as they are made)
        LocalizedStringViewModel texts = app.vm(LocalizedStringViewModel.class);
        app.runUntil(() -> texts.getTextRentalTalnoTorHistory().getValue() != null);
        // the way in: the history button at the top of the rental search's vehicle list
        Fragment vehicles = app.open(R.id.vehicleListFragment, null);
        View historyButton = vehicles.requireView().findViewById(R.id.imageHistory);
        app.runUntil(() -> historyButton.hasOnClickListeners() && historyButton.getWidth() > 0);
        assertTrue("the history button shows", historyButton.isShown() && historyButton.getHeight() > 0);
        historyButton.performClick();
        Fragment myBookings = app.screen(R.id.rentalTalnoTorFragment);
        app.awaitText(myBookings, upcoming.modelName);
        assertNull(Views.withText(myBookings.requireView(), "Seal"));

        TabLayout.Tab history = ((RentalTalnoTorFragment) myBookings).getBinding().tabLayout.getTabAt(1);
        assertEquals("History", ((TextView) history.getCustomView().findViewById(R.id.tabItemText)).getText().toString());
        Views.tap(myBookings.requireView(), "History");
        app.awaitText(myBookings, "Seal");
        // its list spans the screen, so a row has the room for the whole model name
        assertEquals(myBookings.requireView().getWidth(), myBookings.requireView().findViewById(R.id.rentalBookingHistoryRecyclerView).getWidth());
    }

    /** A booking tapped in my bookings opens its detail, and the detail its more detail. */
    @Test
    public void bookingDetailAndMoreDetail() throws InterruptedException {
        Fragment myBookings = app.open(R.id.rentalTalnoTorFragment, null);
        app.awaitText(myBookings, upcoming.modelName);
        app.tap(myBookings, upcoming.modelName);
        Fragment detail = app.screen(R.id.rentalBookingDetailFragment);
        app.awaitText(detail, upcoming.modelName);
        assertEquals(upcoming.id, ((RentalBookingDetailFragment) detail).getRentalBookingDetailViewModel()
                .getGetBookingDetailResponseLiveData().getValue().getId());
        // its cover described as the booked one's (the stand-in's basic cover)
        assertTrue(((TextView) app.scrollTo(detail.requireView().findViewById(R.id.rentalBookingDetailRecyclerView), R.id.protection_value_txt)).getText()
                .toString().startsWith((String) backend.part(RentalBookRoutes.class).coverContents.get(upcoming.cover).get("shortDescription")));

        Views.tap(app.scrollTo(detail.requireView().findViewById(R.id.rentalBookingDetailRecyclerView), R.id.booking_container), "Booking details");
        Fragment moreDetail = app.screen(R.id.galneLioFragment);
        app.awaitText(moreDetail, upcoming.modelName);
    }

    /** The prepare-your-EV screen of an upcoming pick-up shows the documents and the booking's QR code. */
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
        // the documents card reads a section's title above its items
        assertTrue(app.scrollTo(list, R.id.rental_prepare_pickup__thai_customer_title_txt).getTop()
                < list.findViewById(R.id.rental_prepare_pickup__id_card_title_txt).getTop());
        // (the QR image takes the element id the pick-up's action type names it by)
        Drawable qr = ((ImageView) app.scrollTo(list, R.id.rental_prepare_pickup__qr_code_img)).getDrawable();
        assertTrue("a QR code is drawn", qr instanceof BitmapDrawable && ((BitmapDrawable) qr).getBitmap() != null);
        // the booking id reads below the QR, not on it
        assertTrue(list.findViewById(R.id.rental_prepare_pickup__booking_id_txt).getTop()
                >= list.findViewById(R.id.rental_prepare_pickup__qr_code_img).getBottom());
    }

    /**
     * The pick-up address of a booking arriving soon and delivered by the reseller both ways is
     * changed from its detail: the map-address screen opens on it, a place is picked with its search
     * and saved there (the map screen sends it to the server), and back on the detail it shows. The
     * booking detail's time-slot screen picks the return time of an extension: that path is the extension's test.
     */
    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void changePickUpAddress() throws InterruptedException {
        upcoming.pickupTask.put("deliveryType", "DELIVER_BY_RESELLER_SERVICE");
        upcoming.returnTask.put("deliveryType", "DELIVER_BY_RESELLER_SERVICE");
        app.activity.getIdentityUtil().setLocationPermissionFlag(true);
        Bundle args = new Bundle();
        args.putString("bookingId", upcoming.id);
        Fragment detail = app.open(R.id.rentalBookingDetailFragment, args);
        app.awaitText(detail, upcoming.modelName);
        app.scrollTo(detail.requireView().findViewById(R.id.rentalBookingDetailRecyclerView), R.id.pickUpAddress).performClick();

        MapAddressFragment map = (MapAddressFragment) app.screen(R.id.mapAddressFragment);
        map.getBinding().rightButton.performClick();
        MapSearchFragment search = (MapSearchFragment) app.screen(R.id.mapSearchFragment);
        search.mController.getClickRecentItemRelay().accept(new MapRecentSearchModel("place-1", "Dusit Palace", 13.77, 100.51));
        app.screen(R.id.mapAddressFragment);
        app.runUntil(() -> map.getMapAddressViewModel().getAddressLiveDate().getValue() != null
                && Double.valueOf(13.77).equals(map.getMapAddressViewModel().getAddressLiveDate().getValue().getLatitude()));
        map.getBinding().bottomSheetAddress.saveButton.performClick();

        app.screen(R.id.rentalBookingDetailFragment);
        app.awaitText(detail, "Dusit Palace, Bangkok");
        assertEquals("Dusit Palace, Bangkok", upcoming.pickupTask.get("address"));
        assertEquals(13.77, (Double) upcoming.pickupTask.get("latitude"), 0);
        assertEquals("Sukhumvit branch", upcoming.returnTask.get("address"));
    }

    /** The phone's geocoder, naming the place the pick-up address test picks (Robolectric's names none). */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address place = new Address(Locale.ENGLISH);
            place.setAddressLine(0, "Dusit Palace, Bangkok");
            return latitude == 13.77 && longitude == 100.51 ? List.of(place) : List.of();
        }
    }

    /**
     * The booking's detail opens its more detail, whose cancel leads to the cancellation's
     * conditions and confirmation; agreed and confirmed there the booking is cancelled and the
     * success screen shows.
     */
    @Test
    public void cancelBookingOnItsScreens() throws InterruptedException {
        // its tax invoice already asked for: the conditions lead straight to the confirmation (else
        // through the tax-invoice screens, payment's)
        backend.part(PaymentRoutes.class).payments.get("payment-" + upcoming.id).taxInvoiceRequestStatus = "REQUESTED";
        Bundle args = new Bundle();
        args.putString("bookingId", upcoming.id);
        Fragment detail = app.open(R.id.rentalBookingDetailFragment, args);
        app.awaitText(detail, upcoming.modelName);
        app.scrollTo(detail.requireView().findViewById(R.id.rentalBookingDetailRecyclerView), R.id.booking_container).performClick();

        Fragment more = app.screen(R.id.galneLioFragment);
        app.awaitText(more, upcoming.modelName);
        TextView cancel = (TextView) app.scrollTo(more.requireView().findViewById(R.id.galneLioRecyclerView), R.id.cancelButton);
        Spanned text = (Spanned) cancel.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(cancel);

        RentalBookingCancellationConditionsFragment conditions =
                (RentalBookingCancellationConditionsFragment) app.screen(R.id.rentalBookingCancellationConditionsFragment);
        app.runUntil(() -> conditions.getMBinding().nextButton.isEnabled());
        // the cancellation document has come (the confirmation's policy row opens the one the conditions hand on)
        app.runUntil(() -> {
            RentalBookingCancellationConditionsState state =
                    conditions.getCancellationConditionsViewModel().getRentalBookingCancellationConditionsStateLiveData().getValue();
            return state != null && !state.getCancellationDocument().getId().isEmpty();
        });
        conditions.getMBinding().nextButton.performClick();

        RentalBookingCancellationConfirmFragment confirm =
                (RentalBookingCancellationConfirmFragment) app.screen(R.id.rentalBookingCancellationConfirmFragment);
        app.runUntil(() -> confirm.getViewModel().getRentalBookingCancellationConfirmStateLiveData().getValue() != null);
        assertFalse(confirm.getMBinding().btnNext.isEnabled());
        // scrolled down to its last row, the cancellation policy, which a finger opens
        app.scrollTo(confirm.getMBinding().rec, R.id.rental_booking_cancellation_confirm__cancellationPolicy);
        touch(confirm.requireView(), "Cancellation policy");
        app.screen(R.id.documentDetailFragment);
        app.activity.getNavController().popBackStack();
        app.screen(R.id.rentalBookingCancellationConfirmFragment);

        confirm.getMBinding().checkbox.onClick(confirm.getMBinding().checkbox);
        app.runUntil(() -> confirm.getMBinding().btnNext.isEnabled());
        confirm.getMBinding().btnNext.performClick();
        app.screen(R.id.rentalBookingCancellationSuccessFragment);
        assertEquals("UPCOMING_CANCELLED", upcoming.displayStatus);
    }

    /**
     * A finger on the shown view with this text: down at its middle, and up 60 ms later (the main looper run
     * meanwhile), dispatched to the window's decor view.
     */
    public static void touch(View root, String text) {
        View v = Views.withText(root, text);
        if (v == null) throw new AssertionError("no shown view with text \"" + text + "\" in " + Views.texts(root));
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View decor = v.getRootView();
        long down = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.MILLISECONDS);
        decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The extension (and the change of return time, which on the booking detail is the extension): a booking
     * on the road extended from its detail: the calendar's day two days after its end, the time-slot
     * screen's slot saved there, read back on the detail, open the extension offer (the calendar's
     * Next off until a day is chosen); the driver information and the confirmation follow, and the
     * extension agreed and confirmed there is made and paid by card.
     */
    @Test
    public void extendBookingAndPay() throws InterruptedException {
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Bangkok"));
        RentalManageRoutes.Booking driving = routes.add(app.customer.id, "READY_TO_DRIVE", today.minusDays(1), today.plusDays(2));
        driving.brandName = "BYD";
        driving.modelName = "Seal";
        Map<String, Object> seal = backend.part(RentalBookRoutes.class).vehicles.get("vehicle-2");
        Bundle args = new Bundle();
        args.putString("bookingId", driving.id);
        Fragment detail = app.open(R.id.rentalBookingDetailFragment, args);
        app.awaitText(detail, driving.modelName);
        View extend = app.scrollTo(detail.requireView().findViewById(R.id.rentalBookingDetailRecyclerView),
                R.id.rental_my_evme_detail__extend_button);
        app.runUntil(extend::isEnabled);
        extend.performClick();

        LocalDate newEnd = today.plusDays(4);
        Fragment calendar = app.screen(R.id.selectExtendBookingCalendarFragment);
        app.runUntil(() -> calendar.requireView().findViewWithTag(newEnd.hashCode()) != null);
        View next = calendar.requireView().findViewById(R.id.next_btn);
        assertFalse(next.isEnabled());
        calendar.requireView().findViewWithTag(newEnd.hashCode()).performClick();
        app.runUntil(next::isEnabled);
        next.performClick();

        Fragment slots = app.screen(R.id.selectTimeSlotFragment);
        app.awaitText(slots, "09:00 - 10:00");
        app.tap(slots, "09:00 - 10:00");
        View save = slots.requireView().findViewById(R.id.save_btn);
        app.runUntil(save::isEnabled);
        save.performClick();

        RentalExtendsBookingFragment offer = (RentalExtendsBookingFragment) app.screen(R.id.rentalExtendsBookingFragment);
        app.runUntil(() -> offer.getRentalExtendsBookingViewModel().getRentalBookingExtendsStateLiveData().getValue() != null
                && offer.getRentalExtendsBookingViewModel().getRentalBookingExtendsStateLiveData().getValue()
                        .getExtendsBookingDetail().getOfferingVehicle().getPeriodDay() > 0);
        assertEquals(2, offer.getRentalExtendsBookingViewModel().getRentalBookingExtendsStateLiveData().getValue()
                .getExtendsBookingDetail().getOfferingVehicle().getPeriodDay());
        // the offer shows the booking's vehicle: its range from the vehicle's data
        app.runUntil(() -> Views.texts(offer.requireView()).stream().anyMatch(t -> t.contains(seal.get("range").toString())));
        assertTrue(Views.texts(offer.requireView()).toString(),
                Views.texts(offer.requireView()).stream().anyMatch(t -> t.contains(seal.get("range").toString())));
        // its total the two days' (at the vehicle's daily price, the basic cover free), and its cover by its title
        double twoDays = 2 * ((Number) seal.get("pricePerDay")).doubleValue();
        assertEquals(String.format(Locale.US, "%,.0f", twoDays), offer.getMBinding().totalPriceText.getText().toString());
        app.awaitText(offer, "Basic cover");
        offer.getMBinding().bookNowButton.performClick();

        DriverInformationFragment driver = (DriverInformationFragment) app.screen(R.id.driverInformationFragment);
        app.awaitText(driver, "Somchai");
        driver.getMBinding().confirmCheckbox.onClick(driver.getMBinding().confirmCheckbox);
        app.runUntil(() -> driver.getMBinding().nextButton.isEnabled());
        driver.getMBinding().nextButton.performClick();

        RentalExtendsConfirmFragment confirm = (RentalExtendsConfirmFragment) app.screen(R.id.rentalExtendsConfirmFragment);
        app.runUntil(() -> confirm.getRentalExtendsConfirmViewModel().getPreCalculationResponseLiveData().getValue() != null);
        assertEquals(twoDays, confirm.getRentalExtendsConfirmViewModel().getPreCalculationResponseLiveData().getValue().getNetTotal(), 0.001);
        // its total beside "Total", and the summary
        TextView total = confirm.requireView().findViewById(R.id.payment_total_value_txt);
        String amount = String.format(Locale.US, "%,.2f", twoDays);
        app.runUntil(() -> total.getText().toString().startsWith(amount));
        assertEquals(amount + " THB", total.getText().toString());
        assertEquals("Total", ((TextView) confirm.requireView().findViewById(R.id.payment_total_txt)).getText().toString());
        RecyclerView summary = confirm.requireView().findViewById(R.id.rental_extends_confirm_rec);
        assertEquals("Payment summary", ((TextView) app.scrollTo(summary, R.id.payment_summary_txt)).getText().toString());
        assertTrue(((TextView) app.scrollTo(summary, R.id.payment_summary_total_value_txt)).getText().toString().startsWith(amount));
        // the cover's row: the extension's cover by its name
        assertEquals("Basic cover", ((TextView) app.scrollTo(summary, R.id.payment_summary_insurance_evme_cover_txt)).getText().toString());
        backend.part(PaymentRoutes.class).gateway.approve = true;
        View agree = confirm.requireView().findViewById(R.id.agreement_t_and_c_policy_btn);
        View confirmButton = confirm.requireView().findViewById(R.id.confirm_booking_btn);
        agree.performClick();
        app.runUntil(confirmButton::isEnabled);
        confirmButton.performClick();
        // the order's card payment is authorized on the payment page the app opens, which then
        // goes to the app's success address
        WebView page = app.screen(R.id.webViewPaymentFragment).requireView().findViewById(R.id.webView);
        app.runUntil(() -> !driving.extensions.isEmpty()
                && "PAID".equals(backend.part(PaymentRoutes.class).orders.get("order-" + driving.extensions.get(0)).status));
        assertEquals(newEnd.toString(), driving.end.toLocalDate().toString());
        assertTrue(driving.isExtend);
        assertEquals("PAID", backend.part(PaymentRoutes.class).orders.get("order-" + driving.extensions.get(0)).status);

        Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, backend.url() + "payment/complete");
        Fragment success = app.screen(R.id.rentalExtendsSuccessFragment);
        success.requireView().findViewById(R.id.go_to_detail_btn).performClick();
        RentalBookingDetailFragment shown = (RentalBookingDetailFragment) app.screen(R.id.rentalBookingDetailFragment);
        // the detail, loaded again, lists the extension under the booking
        app.runUntil(() -> shown.getRentalBookingDetailViewModel().getRentalBookingDetailState().getValue()
                .getBookingHistory().size() == 2);
        assertEquals(2, shown.getRentalBookingDetailViewModel().getRentalBookingDetailState().getValue().getBookingHistory().size());
    }
}
