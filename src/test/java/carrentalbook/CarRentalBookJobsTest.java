package carrentalbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressFragment;
import com.garteren.android.base.presentation.scene.profile.updateAddress.note_screen.AddressNoteFragment;
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment;
import com.garteren.android.car_rental.presentation.scene.bookingSuccess.BookingSuccessFragment;
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment;
import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment;
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsCoverFragment;
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment;
import com.garteren.android.car_rental.presentation.scene.fendaVan.FendaVanFragment;
import com.garteren.android.car_rental.presentation.scene.main.CarRentalFragment;
import com.garteren.android.car_rental.presentation.scene.payment.BookingPaymentFragment;
import com.garteren.android.car_rental.presentation.scene.selbeTiaDetails.SelbeTiaDetailsFragment;
import com.garteren.android.car_rental.presentation.scene.selfPickUpAddress.SelfPickUpAddressFragment;
import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorViewModel;
import com.garteren.android.car_rental.presentation.scene.timeslotPicker.TimeslotPickerFragment;
import com.pttplc.EVme.R;

import backend.routes.CarRentalBookRoutes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.BackendRule;
import testsupport.Views;

/**
 * One test a job of the car-rental browse-and-book part, from the app's start: home's
 * car-rental tile opens the car-rental screen with its car list, and the filter, the car's
 * details, its time slot and pick-up address, the booking with its payment and the voucher are
 * reached from there through the screens' own buttons, by a customer signed in on home, on the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CarRentalBookJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private CarRentalBookApp app;

    @Before
    public void setUp() throws InterruptedException {
        app = new CarRentalBookApp(backend);
        app.signIn(backend);
    }

    /** Home's car-rental tile opens the car list with the models available, priced a day for the default 3-day package. */
    @Test
    public void browseCarModelsAndPackages() throws InterruptedException {
        CarListFragment list = app.openCarList();
        app.runUntil(() -> app.row(list.binding.recyclerView, "Atto 3") != null);
        assertEquals(2, list.binding.recyclerView.getAdapter().getItemCount());
        // 4,000 and 3,300 for three days
        assertNotNull(Views.withText(app.row(list.binding.recyclerView, "Model 3"), "1,333.33"));
        assertNotNull(Views.withText(app.row(list.binding.recyclerView, "Atto 3"), "1,100"));
        // its book button draws the background the row sets, not the theme's tint over it
        assertNull(app.row(list.binding.recyclerView, "Atto 3").findViewById(R.id.bookingButton).getBackgroundTintList());
    }

    /** A car's book button opens the contact-us sheet; the activity re-made (a rotation) while it shows starts the app again at home. */
    @Test
    public void rotationWhileContactUsSheetShows() throws InterruptedException {
        CarListFragment list = app.openCarList();
        app.runUntil(() -> app.row(list.binding.recyclerView, "Atto 3") != null);
        app.click(app.row(list.binding.recyclerView, "Atto 3").findViewById(R.id.bookingButton));
        app.runUntil(() -> app.activity.getSupportFragmentManager().findFragmentByTag("ContactUsBottomSheetFragment") != null);
        app.recreate();
        app.runUntil(() -> Views.withText(app.root(), CarRentalBookApp.TILE) != null);
    }

    /**
     * The filter lists the brands and the service areas; a brand with no car in the area
     * chosen asks to reset the filter (and does); with another brand chosen and saved the car list
     * shows only the cars of that brand and area.
     */
    @Test
    public void filterCarsByBrandAndServiceArea() throws InterruptedException {
        CarListFragment list = app.openCarList();
        app.click(list.binding.imgFilterToolbar);
        FendaVanFragment filter = app.shown(FendaVanFragment.class);
        // the brands, the areas and the filter's texts (its reset dialog's button) loaded
        app.runUntil(() -> filter.filterState.getBrandFilterData().getBrandFilterDataItem() != null
                && filter.filterState.getLocationServiceAreaData() != null && "Reset".contentEquals(filter.binding.resetLink.getText()));
        // Tesla (not offered in Chonburi), then BYD, each in Chonburi
        pickBrandAndArea(filter, 1);
        // a save tapped while the filter still rebinds may be lost: the customer taps it again until the dialog asks
        int[] waited = {0};
        app.runUntil(() -> {
            if (app.activity.getSupportFragmentManager().findFragmentByTag("confirm") == null && waited[0]++ % 200 == 0) {
                filter.binding.saveButton.performClick();
            }
            return app.activity.getSupportFragmentManager().findFragmentByTag("confirm") != null
                && app.activity.getSupportFragmentManager().findFragmentByTag("confirm").getView() != null
                && Views.withText(app.activity.getSupportFragmentManager().findFragmentByTag("confirm").requireView(), "Reset") != null;
        });
        app.click(Views.withText(app.activity.getSupportFragmentManager().findFragmentByTag("confirm").requireView(), "Reset"));
        assertEquals(List.of(FendaVanFragment.ALL_BRANDS), filter.filterState.getBrandFilterData().getSelectedBrand());
        assertEquals("area-1", filter.filterState.getFilterData().getResellerServiceArea().getId());
        pickBrandAndArea(filter, 2);
        app.click(filter.binding.saveButton);
        CarListFragment filtered = app.carList();
        app.runUntil(() -> "area-2".equals(filtered.filterData.getResellerServiceArea().getId())
                && filtered.binding.recyclerView.getAdapter().getItemCount() == 1);
        assertNotNull(app.row(filtered.binding.recyclerView, "Atto 3"));
        assertTrue(backend.calls().toString(), backend.calls().contains("GET /v1/reseller-service-areas"));
    }

    /** Chooses the brand at this place of the brand menu (0: all) and the service area Chonburi. */
    private void pickBrandAndArea(FendaVanFragment filter, int brand) throws InterruptedException {
        String id = brand == 1 ? "brand-1" : "brand-2";
        RecyclerView brands = inFilter(filter, R.id.rvFilterMenu);
        if (!brands.isShown()) app.click(inFilter(filter, R.id.clToggleButton));
        app.runUntil(() -> brands.getLayoutManager().findViewByPosition(brand) != null);
        Views.tap(brands.getLayoutManager().findViewByPosition(brand).findViewById(R.id.ivBrandLogo));
        app.runUntil(() -> filter.filterState.getBrandFilterData().getSelectedBrand().equals(List.of(id)));
        app.runUntil(() -> inFilter(filter, R.id.recyclerViewLocationServiceArea) != null);
        RecyclerView areas = inFilter(filter, R.id.recyclerViewLocationServiceArea);
        if (!areas.isShown()) app.click(inFilter(filter, R.id.toggle_location));
        app.runUntil(() -> app.row(areas, "Chonburi") != null);
        app.click(app.row(areas, "Chonburi"));
        app.runUntil(() -> "area-2".equals(filter.filterState.getFilterData().getResellerServiceArea().getId()));
    }

    /** The filter's view with this id, its row scrolled to the top when not in view (rows may be a screen high), or null. */
    private <T extends View> T inFilter(FendaVanFragment filter, int id) {
        RecyclerView list = filter.binding.recyclerView;
        for (int p = -1; p < list.getAdapter().getItemCount(); p++) {
            if (p >= 0) ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(p, 0);
            app.layOut();
            if (list.findViewById(id) != null) return list.findViewById(id);
        }
        return null;
    }

    /** Opens the car's details from its row of the car list. */
    private CarDetailsFragment details(String model) throws InterruptedException {
        CarListFragment list = app.openCarList();
        app.runUntil(() -> app.row(list.binding.recyclerView, model) != null);
        app.row(list.binding.recyclerView, model).findViewById(R.id.containerCard).performClick();
        CarDetailsFragment details = app.shown(CarDetailsFragment.class);
        app.runUntil(() -> details.getCarModel() != null && details.binding.bookNowBtn.isEnabled());
        return details;
    }

    /** A car's row opens its details (the model, its price); its cover and its features open their pages. */
    @Test
    public void carDetailsCoverAndFeatures() throws InterruptedException {
        CarDetailsFragment details = details("Model 3");
        assertEquals("Model 3", details.binding.nameTxt.getText().toString());
        assertEquals("Tesla", details.binding.brandNameTxt.getText().toString());
        assertEquals("4,000", details.binding.packagePricesTotalTxt.getText().toString());
        assertEquals("491 km", details.binding.selbeTiaDetails.carBookingDetail_rangeTxt.getText().toString());
        // the address error is in its toast, hidden until a booking lacks the address or time
        assertFalse(details.binding.toastText.isShown());

        app.click(details.binding.btnLearnMore);
        CarDetailsCoverFragment cover = app.shown(CarDetailsCoverFragment.class);
        app.runUntil(() -> CarRentalBookApp.has((ViewGroup) cover.requireView(), "Insurance"));
        assertTrue(CarRentalBookApp.has((ViewGroup) cover.requireView(), "First-class insurance"));

        app.activity.getNavController().popBackStack();
        CarDetailsFragment back = app.shown(CarDetailsFragment.class);
        app.click(back.binding.selbeTiaDetails.carBookingDetail_featureDetailsBtn);
        SelbeTiaDetailsFragment features = app.shown(SelbeTiaDetailsFragment.class);
        // the model's seats, its first feature, under its label
        app.runUntil(() -> Views.withText(features.requireView(), "5") != null && Views.withText(features.requireView(), "Seats") != null);
    }

    /**
     * The pick-up time opens the day's slots (a booked one not offered); the one chosen shows on the details; the self pick-up
     * branch opens on its page. Coming back to the details from the pages they open, what is chosen still shows: the times, a
     * delivered rental's return address with its note, the "Return at the pick-up address" box.
     */
    @Test
    public void pickTimeSlotAndAddress() throws InterruptedException {
        CarDetailsFragment details = details("Atto 3");
        firstSlotBooked(details);
        CarDetailsFragment back = pickUpAt(details, "11:00 - 13:00", "09:00 - 11:00");
        assertEquals("Sukhumvit branch", back.binding.pickupAddress.addressText.getText().toString());
        app.click(back.binding.pickupAddress.addressDetailContainer);
        SelfPickUpAddressFragment branch = app.shown(SelfPickUpAddressFragment.class);
        assertEquals("Sukhumvit branch", branch.binding.detailBottomSheet.addressValue.getText().toString());

        // back on the details, the times chosen still show
        app.activity.getNavController().popBackStack();
        CarDetailsFragment again = app.shown(CarDetailsFragment.class);
        assertEquals("11:00 - 13:00", again.binding.pickupAddress.timeText.getText().toString());
        assertEquals("11:00 - 13:00", again.binding.returnAddress.timeText.getText().toString());
        // delivered, a note written for the return address on its pages still shows after the return-time picker
        app.click(again.binding.deliverByEvmeTabContainer);
        app.click(again.binding.returnAddress.addressDetailContainer);
        UpdateAddressFragment address = app.shown(UpdateAddressFragment.class);
        app.click(address.binding.bottomSheet.noteInputText);
        AddressNoteFragment note = app.shown(AddressNoteFragment.class);
        note.getBinding().etNote.setText("Gate 2");
        app.click(note.getBinding().btnSave);
        app.runUntil(() -> "Gate 2".contentEquals(address.binding.bottomSheet.noteInputText.getText()));
        app.click(address.binding.bottomSheet.saveButton);
        app.click(app.shown(CarDetailsFragment.class).binding.returnAddress.timeContainer);
        app.shown(TimeslotPickerFragment.class);
        app.activity.getNavController().popBackStack();
        CarDetailsFragment delivered = app.shown(CarDetailsFragment.class);
        assertEquals("11:00 - 13:00", delivered.binding.pickupAddress.timeText.getText().toString());
        // delivered, the branch is no address of the customer's: none on file, none picked on the map
        assertEquals("Add return address", delivered.binding.returnAddress.addressText.getText().toString());
        assertEquals("Gate 2", delivered.binding.returnAddress.addressNoteText.getText().toString());
        // "Return at the pick-up address" ticked stays ticked after the pick-up address page, the return address hidden
        app.click(delivered.binding.returnCarCheckBox);
        app.click(delivered.binding.pickupAddress.addressDetailContainer);
        app.shown(UpdateAddressFragment.class);
        app.activity.getNavController().popBackStack();
        CarDetailsFragment linked = app.shown(CarDetailsFragment.class);
        assertTrue(linked.binding.returnCarCheckBox.isChecked());
        assertFalse(linked.binding.returnAddress.addressDetailContainer.isShown());
    }

    /** With both times picked, a new start date saved on the details' filter puts both time labels back to "Select time". */
    @Test
    public void newStartDateClearsPickedTimes() throws InterruptedException {
        CarDetailsFragment details = details("Atto 3");
        firstSlotBooked(details);
        CarDetailsFragment car = pickUpAt(details, "11:00 - 13:00", "09:00 - 11:00");
        assertEquals("11:00 - 13:00", car.binding.returnAddress.timeText.getText().toString());
        org.threeten.bp.LocalDate day = car.filterData.getSelectedStartDate().getLocalDateTime().toLocalDate().plusDays(1);
        app.click(car.binding.filterDateTxt);
        FendaVanFragment filter = app.shown(FendaVanFragment.class);
        app.runUntil(() -> inFilter(filter, R.id.calendarView) != null);
        com.kizitonwose.calendar.view.CalendarView calendar = inFilter(filter, R.id.calendarView);
        calendar.scrollToDate(java.time.LocalDate.parse(day.toString()));
        app.runUntil(() -> { app.layOut(); return !dayCells(calendar, day.getDayOfMonth(), new ArrayList<>()).isEmpty(); });
        // the day's cell (a copy of the number in another month's row takes no pick)
        for (View cell : dayCells(calendar, day.getDayOfMonth(), new ArrayList<>())) {
            if (!day.equals(filter.filterState.getFilterData().getSelectedStartDate().getLocalDateTime().toLocalDate())) cell.performClick();
        }
        assertEquals(day, filter.filterState.getFilterData().getSelectedStartDate().getLocalDateTime().toLocalDate());
        app.click(filter.binding.saveButton);
        CarDetailsFragment moved = app.shown(CarDetailsFragment.class);
        app.runUntil(() -> day.equals(moved.filterData.getSelectedStartDate().getLocalDateTime().toLocalDate()));
        assertEquals("Select time", moved.binding.pickupAddress.timeText.getText().toString());
        assertEquals("Select time", moved.binding.returnAddress.timeText.getText().toString());
    }

    /** The calendar's shown cells with this day of the month. */
    private static List<View> dayCells(View v, int day, List<View> out) {
        if (v.getId() == R.id.textDay && String.valueOf(day).contentEquals(((android.widget.TextView) v).getText())) out.add((View) v.getParent());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dayCells(((ViewGroup) v).getChildAt(i), day, out);
        return out;
    }

    /**
     * Opens the pick-up time slots from the details, checks that the booked one is not offered,
     * chooses {@code slot} and saves: the details show it.
     */
    private CarDetailsFragment pickUpAt(CarDetailsFragment details, String slot, String booked) throws InterruptedException {
        app.click(details.binding.pickupAddress.timeContainer);
        TimeslotPickerFragment picker = app.shown(TimeslotPickerFragment.class);
        RecyclerView slots = picker.getBinding().recyclerView;
        app.runUntil(() -> app.row(slots, slot) != null && "Save".contentEquals(picker.getBinding().btnSave.getText()));
        assertEquals("Pick-up time", picker.getBinding().toolbar.getSelectedTitle().get());
        assertFalse(((View) Views.withText(slots, booked).getParent()).isClickable());
        View chosen = (View) Views.withText(slots, slot).getParent();
        assertTrue(chosen.isClickable());
        app.click(chosen);
        app.click(picker.getBinding().btnSave);
        CarDetailsFragment back = app.shown(CarDetailsFragment.class);
        app.runUntil(() -> slot.contentEquals(back.binding.pickupAddress.timeText.getText()));
        return back;
    }

    /** The day's first slot booked by another customer. */
    private void firstSlotBooked(CarDetailsFragment details) {
        String day = details.filterData.getSelectedStartDate().getLocalDateTime().toLocalDate().toString();
        backend.part(CarRentalBookRoutes.class).takenSlots.put(day, new ArrayList<>(List.of("09:00")));
    }

    /**
     * With a slot, the self pick-up branch and a colour chosen, book now opens the confirmation;
     * with the rental terms ticked the booking is made for that slot, branch and colour and its payment
     * page opens the gateway's page; the gateway's return to the success address shows the success
     * page, whose details button leads to my bookings with the car in that colour.
     */
    @Test
    public void bookCarAndPay() throws InterruptedException {
        // one service area: with several, the details take the pick-up branch from whichever of their two area calls answers last
        backend.remoteConfig("IS_ENABLE_MULTI_LOCATION_FEATURE", false);
        CarDetailsFragment details = details("Atto 3");
        firstSlotBooked(details);
        CarDetailsFragment car = pickUpAt(details, "11:00 - 13:00", "09:00 - 11:00");
        // the car in its second colour, blue: its swatch scrolled into view and tapped
        RecyclerView colours = car.binding.modelColorsCell;
        app.runUntil(() -> {
            colours.scrollToPosition(1);
            app.layOut();
            return colours.getLayoutManager().findViewByPosition(1) != null;
        });
        // its swatch is seen on the screen, not laid out 0 tall
        assertTrue(colours.getLayoutManager().findViewByPosition(1).findViewById(R.id.imgvColor).getGlobalVisibleRect(new android.graphics.Rect()));
        app.click(colours.getLayoutManager().findViewByPosition(1));
        app.runUntil(() -> "Blue".contentEquals(car.binding.modelColorsLabelTxt.getText()));
        app.click(car.binding.bookNowBtn);

        BookingConfirmationFragment confirm = app.shown(BookingConfirmationFragment.class);
        app.runUntil(() -> confirm.getBookingViewModel().getAgreementResponse() != null);
        // the summary list lays out its rows (the car, the dates, the price)
        app.layOut();
        assertTrue(confirm.getBinding().recyclerView.getChildCount() > 0);
        // the ID-card consent accepted on its screen comes back to the confirmation and clears its error banner
        confirm.setErrorMessage("accept the ID card document");
        // the consent screen's binding needs texts this run has not loaded: each text still empty is given its name
        Object texts = new androidx.lifecycle.ViewModelProvider(app.activity).get(com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel.class);
        for (java.lang.reflect.Method text : texts.getClass().getMethods()) {
            if (text.getParameterCount() == 0 && text.getName().startsWith("getText") && text.getReturnType() == androidx.lifecycle.MutableLiveData.class) {
                try {
                    androidx.lifecycle.MutableLiveData<Object> shown = (androidx.lifecycle.MutableLiveData<Object>) text.invoke(texts);
                    if (shown.getValue() == null) shown.setValue(text.getName().substring(3));
                } catch (ReflectiveOperationException | ClassCastException notAText) { }
            }
        }
        confirm.navToConsentIdCardDocument(new com.garteren.android.base.data.model.Document(backend.part(backend.routes.CoreRoutes.class)
                .documentGroups.get("ID_CARD_INFORMATION").get(0).id, "ID_CARD_INFORMATION", "ID card", "ID card", "", "", true));
        app.shown(com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment.class).popBackToBookingConfirmation(true);
        app.runUntil(() -> confirm.getErrorMessage().length() == 0);
        assertEquals("", confirm.getErrorMessage().toString());
        // its title, the summary's labels, the terms and the button's caption
        app.runUntil(() -> "Subscribe now".contentEquals(confirm.getBinding().confirmButton.getText()));
        assertEquals("Confirm booking", confirm.getBinding().toolbar.getSelectedTitle().get());
        assertEquals("Booking details", confirm.getState().getTextBookingConfirmBookingDetailTitle());
        assertEquals("Pick-up date", confirm.getState().getTextBookingConfirmPickUpDateTitle());
        assertEquals("Total", confirm.getState().getTextBookingConfirmAmount());
        assertEquals("I agree to the rental terms and conditions", confirm.getBinding().termsCheckBox.getText().toString());
        assertFalse(confirm.getBinding().confirmButton.isEnabled());
        confirm.getBinding().termsCheckBox.performClick();
        app.runUntil(() -> confirm.getBinding().confirmButton.isEnabled());
        app.click(confirm.getBinding().confirmButton);

        BookingPaymentFragment pay = app.shown(BookingPaymentFragment.class);
        CarRentalBookRoutes routes = backend.part(CarRentalBookRoutes.class);
        assertEquals(1, routes.bookings.size());
        Map<String, Object> booking = routes.bookings.values().iterator().next();
        Map<?, ?> request = (Map<?, ?>) booking.get("request");
        assertEquals("11:00", request.get("startTime"));
        assertEquals("model-2-blue", request.get("carSkuId"));
        assertEquals("loc-1", request.get("selfPickUpLocationId"));
        WebView page = pay.requireView().findViewById(R.id.paymentWebView);
        assertEquals("https://pay.example/authorize/" + booking.get("id"), shadowOf(page).getLastLoadedUrl());

        // the gateway's page returns to the success address once the card is charged
        page.getWebViewClient().shouldOverrideUrlLoading(page, new TestRequest(backend.url() + "payment/complete"));
        BookingSuccessFragment success = app.shown(BookingSuccessFragment.class);
        // the message's sentences, joined as the screen joins them, read apart
        app.runUntil(() -> success.getBinding().messageText.getText().length() > 0);
        assertTrue(success.getBinding().messageText.getText().toString(),
                success.getBinding().messageText.getText().toString().startsWith("Relax, we will deliver the car to you. Your next charge is on "));
        // my bookings (the success page's details button) hold the car in the colour booked
        app.click(success.getBinding().detailsButton);
        TalnoTorViewModel bookings = new ViewModelProvider(app.activity).get(TalnoTorViewModel.class);
        app.runUntil(() -> bookings.getActiveSubscriptionBookingListEvent().getValue() != null
                && !bookings.getActiveSubscriptionBookingListEvent().getValue().isEmpty());
        assertEquals("Blue", bookings.getActiveSubscriptionBookingListEvent().getValue().get(0).getFirst().getCarModel().getColor());
        // on the car-rental screen's my bookings tab
        View rental = app.shown(CarRentalFragment.class).requireView();
        assertEquals(R.id.nav__talnotor_btn, ((com.google.android.material.bottomnavigation.BottomNavigationView) rental.findViewById(R.id.carRentalBottomNavigationView)).getSelectedItemId());
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) rental.findViewById(R.id.carRentalViewPager)).getCurrentItem());
        // the booking's row opens its detail: picked up at the slot and branch booked
        app.runUntil(() -> { app.layOut(); return rental.findViewById(R.id.talnotor__active_booking_btn) != null; });
        app.click(rental.findViewById(R.id.talnotor__active_booking_btn));
        EvmeBookingDetailFragment detail = app.shown(EvmeBookingDetailFragment.class);
        app.runUntil(() -> "11:00 - 13:00".contentEquals(detail.getBinding().bookingDetailDate.pickupTime.getText()));
        app.runUntil(() -> "Sukhumvit branch".contentEquals(detail.getBinding().layoutPickUpAddress.tvAddress.getText()));
    }

    /**
     * Delivered: with the customer's home address on file, "Delivered to you" shows it with its note as the pick-up and
     * return address (not the self pick-up branch), and the booking is sent to be delivered there.
     */
    @Test
    public void deliveredBookingToHomeAddress() throws InterruptedException {
        backend.part(backend.routes.CoreRoutes.class).customers.values().iterator().next().address =
                Map.of("fullAddress", "52/9 Thappraya Rd", "addressRemark", "Blue gate", "latitude", 12.92, "longitude", 100.87);
        CarDetailsFragment details = details("Atto 3");
        firstSlotBooked(details);
        CarDetailsFragment car = pickUpAt(details, "11:00 - 13:00", "09:00 - 11:00");
        app.runUntil(() -> "Sukhumvit branch".contentEquals(car.binding.pickupAddress.addressText.getText()));
        // the details laid out on a tall screen, their service-type tabs in it
        app.layOut();
        Views.tap(app.root(), "Delivered to you");
        app.runUntil(() -> "52/9 Thappraya Rd".contentEquals(car.binding.pickupAddress.addressText.getText()));
        assertEquals("Blue gate", car.binding.pickupAddress.addressNoteText.getText().toString());
        assertEquals("52/9 Thappraya Rd", car.binding.returnAddress.addressText.getText().toString());
        assertEquals("Blue gate", car.binding.returnAddress.addressNoteText.getText().toString());

        app.click(car.binding.bookNowBtn);
        BookingConfirmationFragment confirm = app.shown(BookingConfirmationFragment.class);
        app.runUntil(() -> confirm.getBookingViewModel().getAgreementResponse() != null);
        confirm.getBinding().termsCheckBox.performClick();
        app.runUntil(() -> confirm.getBinding().confirmButton.isEnabled());
        app.click(confirm.getBinding().confirmButton);
        app.shown(BookingPaymentFragment.class);
        Map<?, ?> request = (Map<?, ?>) backend.part(CarRentalBookRoutes.class).bookings.values().iterator().next().get("request");
        assertEquals(Map.of("full", "52/9 Thappraya Rd", "remark", "Blue gate", "latitude", 12.92, "longitude", 100.87), request.get("deliveryAddress"));
        assertEquals(request.get("deliveryAddress"), request.get("returnAddress"));
    }

    /** A signed-in customer's voucher, entered from the car list, is validated and discounts the cars' prices. */
    @Test
    public void applyVoucherFromCarList() throws InterruptedException {
        CarListFragment list = app.openCarList();
        app.click(list.binding.voucherButton);
        com.garteren.android.car_rental.presentation.scene.voucher.VoucherInputFragment input =
                app.shown(com.garteren.android.car_rental.presentation.scene.voucher.VoucherInputFragment.class);
        input.getBinding().input.setText("SAVE10");
        app.runUntil(() -> input.getBinding().applyBtn.isEnabled());
        app.click(input.getBinding().applyBtn);
        // back on the car list, 10% off the 3-day price of 4,000: 3,600, 1,200 a day
        CarListFragment discounted = app.carList();
        app.runUntil(() -> app.row(discounted.binding.recyclerView, "1,200") != null);
        // and 3,300 less 10%: 2,970, 990 a day
        assertNotNull(Views.withText(app.row(discounted.binding.recyclerView, "Atto 3"), "990"));
        // the row tells the voucher's percent, not the baht it takes off
        assertNotNull(Views.texts(discounted.binding.recyclerView).toString(),
                Views.withText(app.row(discounted.binding.recyclerView, "Atto 3"), "10% off with voucher"));
    }

    /** A navigation the page asks for (the web view hands its client one of these). */
    private static final class TestRequest implements WebResourceRequest {
        private final Uri url;

        TestRequest(String url) {
            this.url = Uri.parse(url);
        }

        @Override public Uri getUrl() { return url; }
        @Override public boolean isForMainFrame() { return true; }
        @Override public boolean isRedirect() { return true; }
        @Override public boolean hasGesture() { return false; }
        @Override public String getMethod() { return "GET"; }
        @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
    }
}
