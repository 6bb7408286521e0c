package rentalbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics2.RemoteConfigAccessor;

import backend.routes.PaymentRoutes;
import backend.routes.RentalBookRoutes;

import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.garteren.android.rental.data.model.PaymentRequest;
import com.garteren.android.rental.data.model.SelectControlItemModel;
import com.garteren.android.rental.data.model.booking.AddressRequest;
import com.garteren.android.rental.data.model.booking.ProductItemRequest;
import com.garteren.android.rental.data.model.booking.VehicleBookingRequest;
import com.garteren.android.rental.data.model.calculation.VehicleBookingCalculateRequest;
import com.garteren.android.rental.data.model.sellingProductDetail.VehicleDetailRequest;
import com.garteren.android.rental.presentation.scene.galvaTra.GalvaTraViewModel;
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotDataArgument;
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotFragment;
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationViewModel;
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailViewModel;
import com.garteren.android.rental.data.model.agent.ServiceArea;
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel;
import com.garteren.android.shared_ui.MainActivity;
import com.pttplc.EVme.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.threeten.bp.LocalDate;

import testsupport.Await;
import testsupport.BackendRule;
import testsupport.Views;

/**
 * The rules the rental search-and-book jobs rest on, through the part's view models, as
 * the app's DI graph makes them for MainActivity, and the time-slot screen in MainActivity's
 * navigation, on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalBookRulesTest {

    @Rule public final BackendRule backend = new BackendRule();

    private ShareRentalViewModel share;
    private ViewModelProvider viewModels;
    private LocalDate pickUp;

    @Before
    public void setUp() {
        viewModels = new ViewModelProvider(Robolectric.buildActivity(MainActivity.class).setup().get());
        share = viewModels.get(ShareRentalViewModel.class);
        pickUp = LocalDate.now().plusDays(2);
    }

    private static String at(LocalDate date) {
        return date + "T10:00:00+07:00";
    }

    /** Dates and times are held only once a service area is chosen; clearing the dates keeps the area. */
    @Test
    public void searchConditionNeedsAServiceAreaFirst() {
        share.setPickUpDateAndReturnDate(pickUp, pickUp.plusDays(3));
        assertNull(share.getSearchConditionLiveData().getValue());

        ServiceArea area = new ServiceArea();
        share.setServiceArea(area);
        share.setPickUpDateAndReturnDate(pickUp, pickUp.plusDays(3));
        assertEquals(pickUp.plusDays(3), share.getSearchConditionLiveData().getValue().getReturnDate());

        share.clearPickUpDateAndReturnDate();
        assertNull(share.getSearchConditionLiveData().getValue().getPickUpDate());
        assertEquals(area, share.getSearchConditionLiveData().getValue().getServiceArea());
    }

    /** A malformed menu in the remote config gives an empty package-rental menu. */
    @Test
    public void malformedMenuConfigGivesNoMenu() {
        backend.remoteConfig(RemoteConfigAccessor.RENTAL_PAGE_CONFIG, "{not a menu");
        GalvaTraViewModel menu = viewModels.get(GalvaTraViewModel.class);
        menu.getGalvaTraMenu();
        assertTrue(menu.getGalvaTraMenuLiveData().getValue().isEmpty());
    }

    /** A model the area does not offer gives the general error instead of a detail. */
    @Test
    public void unknownModelGivesGeneralError() {
        VehicleDetailViewModel detail = viewModels.get(VehicleDetailViewModel.class);
        List<Object> errors = new ArrayList<>();
        detail.getDisplayGeneralErrorEvent().observeForever(errors::add);
        detail.getVehicleDetail(new VehicleDetailRequest(at(pickUp.plusDays(3)), at(pickUp), "", "", "rsa-1",
                "No such model", "Tesla", ""), false);
        Await.until(() -> errors.size() == 1);
        assertNull(detail.getSellingProductResponseLiveData().getValue());
    }

    /** A booking is priced with the chosen cover and both deliveries, made once and its order paid; the same vehicle is refused for the same period. */
    @Test
    public void bookingPricedWithCoverAndDeliveryAndRefusedTwice() {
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

        List<Throwable> refused = new ArrayList<>();
        confirm.getDisplayHyperlinkBannerErrorEvent().observeForever(refused::add);
        confirm.bookingVehicle(request);
        Await.until(() -> !refused.isEmpty());
        assertEquals(1, backend.part(RentalBookRoutes.class).bookings.size());
    }

    /**
     * The time-slot screen: saving stays off while the slot it was opened with is the chosen one (choosing another
     * turns it on, choosing the first again off); with its footer on (as the booking detail opens it) the footer's
     * number dials the support number from the remote config.
     */
    @Test
    public void timeSlotScreenSavesOnlyAChangeAndDialsSupport() throws InterruptedException {
        RentalBookApp app = new RentalBookApp();
        // the texts were loaded when setUp's activity started, before this one was put on the server
        LocalizedStringViewModel texts = new ViewModelProvider(app.activity).get(LocalizedStringViewModel.class);
        texts.downloadStringLanguageFile();
        app.runUntil(() -> texts.getLocalizedDictionary().containsKey("textRentalVehicleServiceLocationFooterTitle"));
        List<SelectControlItemModel> offered = List.of(
                new SelectControlItemModel("slot-9", "09:00 - 10:00", "", false, true, null, null),
                new SelectControlItemModel("slot-11", "11:00 - 12:00", "", false, true, null, null));
        Bundle args = new Bundle();
        args.putParcelable("selectTimeSlotData", new SelectTimeSlotDataArgument("Return time", "Choose a time", offered,
                "SELECT_RETURN_TIME", "slot-9", true, true, false));
        SelectTimeSlotFragment picker = app.open(R.id.selectTimeSlotFragment, args, SelectTimeSlotFragment.class);
        RecyclerView slots = picker.requireView().findViewById(R.id.recycleViewTimeSlot);
        View save = picker.requireView().findViewById(R.id.save_btn);
        app.runUntil(() -> RentalBookApp.row(slots, "Need help? Call 021234567") != null);
        assertFalse(save.isEnabled());

        RentalBookApp.row(slots, "11:00 - 12:00").performClick();
        app.runUntil(save::isEnabled);
        assertTrue(save.isEnabled());
        RentalBookApp.row(slots, "09:00 - 10:00").performClick();
        app.runUntil(() -> !save.isEnabled());
        assertFalse(save.isEnabled());

        View footerRow = RentalBookApp.row(slots, "Need help? Call 021234567");
        assertNotNull(footerRow);
        TextView footer = Views.withText(footerRow, "Need help? Call 021234567");
        ShadowActivity started = Shadows.shadowOf(app.activity);
        while (started.getNextStartedActivity() != null) {
            // what the start asked for (the permission request) is not the call
        }
        ((Spanned) footer.getText()).getSpans(0, footer.length(), ClickableSpan.class)[0].onClick(footer);
        app.runUntil(() -> started.peekNextStartedActivity() != null);
        Intent dial = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021234567", dial.getDataString());
    }
}
