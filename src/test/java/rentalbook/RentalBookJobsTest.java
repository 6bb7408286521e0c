package rentalbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;


import backend.routes.PaymentRoutes;
import backend.routes.RentalBookRoutes;
import backend.routes.RentalManageRoutes;

import com.garteren.android.base.presentation.scene.documentDetail.DocumentDetailFragment;
import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment;
import com.garteren.android.charging_station.presentation.scene.mapSearch.MapSearchFragment;
import com.garteren.android.charging_station.presentation.scene.mapSearch.model.MapRecentSearchModel;
import com.garteren.android.rental.data.model.SelectControlItemModel;
import com.garteren.android.rental.data.model.VehicleTimeSlotResponse;
import com.garteren.android.rental.data.model.sellingProducts.SellingProductResponse;
import com.garteren.android.rental.presentation.scene.galvaTra.GalvaTraFragment;
import com.garteren.android.rental.presentation.scene.selectLocation.SelectLocationFragment;
import com.garteren.android.rental.presentation.scene.selectNormalBookingCalendar.SelectNormalBookingCalendarFragment;
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotDataArgument;
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotFragment;
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment;
import com.garteren.android.rental.presentation.scene.vehicleCoverDetail.VehicleCoverDetailFragment;
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment;
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionContent;
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionModel;
import com.garteren.android.rental.presentation.scene.vehicleFeatureDetail.VehicleFeatureDetailFragment;
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment;
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListViewModel;
import com.garteren.android.rental.presentation.scene.vehicleSuccess.VehicleSuccessFragment;
import com.pttplc.EVme.R;
import rental.codes.VehicleAttribute;

import java.util.List;
import java.util.Map;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

import rentalmanage.RentalManageJobsTest.PlaceGeocoder;
import static rentalmanage.RentalManageJobsTest.touch;
import testsupport.BackendRule;
import testsupport.Views;

/**
 * One test a job of the rental search-and-book part in the app started from MainActivity
 * onto home, on the backend stand-in: home's tiles open the package menu, the vehicle search (its
 * location, calendar and time-slot screens) and a vehicle's detail, from which the detail's cover
 * and features and the booking with its payment go on through MainActivity's navigation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.threeten.bp") // the app's dates (ThreeTen's clock) read Robolectric's clock
public class RentalBookJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private LocalDate pickUp;
    private RentalBookApp app;

    @Before
    public void setUp() throws InterruptedException {
        // The user comes at 10:30 today: home's link takes the first time slot still ahead (none in the last, 17:00-18:00).
        assertTrue(SystemClock.setCurrentTimeMillis(java.time.LocalDate.now().atTime(10, 30)
                .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
        // Dates only after the rule has started the app's providers (ThreeTen's zone rules among them).
        pickUp = LocalDate.now().plusDays(3);
        app = new RentalBookApp(backend);
    }

    /** Home's package tile opens the menu (the console's: two sections of one item each); each item opens its page in the web view. */
    @Test
    public void packageRentalMenuOpensEachItem() throws InterruptedException {
        app.tapTile(RentalBookApp.PACKAGES, GalvaTraFragment.class);
        for (String[] item : new String[][] {{"Monthly", "https://rent.example/monthly"}, {"Fleet", "https://rent.example/fleet"}}) {
            RecyclerView list = app.shown(GalvaTraFragment.class).requireView().findViewById(R.id.rentalRecycler);
            app.runUntil(() -> RentalBookApp.row(list, item[0]) != null);
            RentalBookApp.row(list, item[0]).findViewById(R.id.package_rental_container).performClick();
            app.runUntil(() -> app.activity.getNavController().getCurrentDestination().getId() == R.id.webViewFragment);
            assertEquals(item[1], app.activity.getNavController().getCurrentBackStackEntry().getArguments().getString("webUrl"));
            app.activity.getNavController().popBackStack();
        }
    }

    /**
     * Home's rental tile opens the search; the area chosen on the location screen, the period on the
     * calendar and the pick-up time on the time-slot screen, the search lists the free vehicles, and one
     * opens its detail with the chosen time, from which it is booked and paid for the searched area and period.
     */
    @Test
    public void vehicleSearchForAreaAndPeriod() throws InterruptedException {
        VehicleListFragment list = app.tapTile(RentalBookApp.RENT, VehicleListFragment.class);
        SelectControlItemModel eleven = search(list);
        View filter = list.requireView();
        RecyclerView vehicles = filter.findViewById(R.id.recyclerViewVehicleList);
        app.runUntil(() -> RentalBookApp.row(vehicles, "Model Y") != null && RentalBookApp.row(vehicles, "Seal") != null);
        // the list shown, the filter folds (700 ms): its date/time section slides up and fades out, its toolbar (back) stays
        long folded = SystemClock.uptimeMillis() + 1000;
        app.runUntil(() -> SystemClock.uptimeMillis() >= folded);
        View searchFilter = filter.findViewById(R.id.vehicleSelectFilter), section = searchFilter.findViewById(R.id.layout_select_date_time);
        int[] toolbarAt = new int[2];
        searchFilter.findViewById(R.id.toolbarVehicleList).getLocationOnScreen(toolbarAt);
        assertTrue("filter's toolbar slid off, at y=" + toolbarAt[1], toolbarAt[1] >= 0);
        assertTrue("date/time section stayed, translationY=" + section.getTranslationY(), section.getTranslationY() < 0);
        assertEquals("date/time section's alpha", 0f, section.getAlpha(), 0f);
        RentalBookApp.row(vehicles, "Model Y").findViewById(R.id.vehicle_card_btn).performClick();

        VehicleDetailFragment detail = app.shown(VehicleDetailFragment.class);
        app.runUntil(() -> detail.binding.bookNowButton.isEnabled()
                && RentalBookApp.row(detail.binding.recycleViewVehicleDetail, eleven.getTitle()) != null);
        assertEquals("Model Y", ((TextView) detail.binding.vehicleInformation.findViewById(R.id.tvModelName)).getText().toString());

        Map<String, Object> booking = bookAndPay(detail, 2500 * 3);
        assertEquals("rsa-1", booking.get("resellerServiceAreaId"));
        assertEquals(pickUp + "T11:00:00+07:00", booking.get("startDateTime"));
    }

    /** A search that finds no free vehicle lists the not-found row with its title and hint. */
    @Test
    public void vehicleSearchWithNoneFreeShowsNotFound() throws InterruptedException {
        backend.part(RentalBookRoutes.class).vehicles.clear();
        VehicleListFragment list = app.tapTile(RentalBookApp.RENT, VehicleListFragment.class);
        search(list);
        RecyclerView vehicles = list.requireView().findViewById(R.id.recyclerViewVehicleList);
        app.runUntil(() -> RentalBookApp.row(vehicles, "No cars found") != null);
        assertTrue(RentalBookApp.has((android.view.ViewGroup) RentalBookApp.row(vehicles, "No cars found"), "Try other dates or places."));
    }

    /**
     * On the vehicle list's filter: Bangkok chosen on the location screen, the period on the calendar and
     * the 11:00 pick-up slot on the time-slot screen, then the search; returns the slot chosen.
     */
    private SelectControlItemModel search(VehicleListFragment list) throws InterruptedException {
        View filter = list.requireView();
        filter.findViewById(R.id.service_location_btn).performClick();
        SelectLocationFragment where = app.shown(SelectLocationFragment.class);
        RecyclerView areas = where.requireView().findViewById(R.id.recycleViewLocation);
        app.runUntil(() -> RentalBookApp.row(areas, "Bangkok") != null);
        RentalBookApp.row(areas, "Bangkok").performClick();
        app.runUntil(() -> "sa-1".equals(where.getServiceAreaId()));
        where.requireView().findViewById(R.id.save_btn).performClick();
        app.shown(VehicleListFragment.class);
        TextView area = filter.findViewById(R.id.tvLocationValue);
        app.runUntil(() -> area.getText().toString().equals("Bangkok"));

        filter.findViewById(R.id.layout_date_time_placeholder).performClick();
        SelectNormalBookingCalendarFragment calendar = app.shown(SelectNormalBookingCalendarFragment.class);
        for (LocalDate day : new LocalDate[] {pickUp, pickUp.plusDays(3)}) {
            app.runUntil(() -> calendar.requireView().findViewWithTag(day.hashCode()) != null);
            calendar.requireView().findViewWithTag(day.hashCode()).performClick();
        }
        View saveDates = calendar.requireView().findViewById(R.id.save_btn);
        app.runUntil(saveDates::isEnabled);
        saveDates.performClick();
        app.shown(VehicleListFragment.class);
        VehicleListViewModel listed = new ViewModelProvider(list).get(VehicleListViewModel.class);
        app.runUntil(() -> listed.getSelectedCalendar().getValue() != null && listed.getSelectControlItemLiveData().getValue() != null);
        assertEquals(pickUp.plusDays(3), listed.getSelectedCalendar().getValue().getSecond());

        SelectControlItemModel eleven = listed.getSelectControlItemLiveData().getValue().get(1);
        filter.findViewById(R.id.pick_up_time_btn).performClick();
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

        View search = filter.findViewById(R.id.search_btn);
        app.runUntil(search::isEnabled);
        search.performClick();
        return eleven;
    }

    /** Home's vehicle tile (its link names the model and the days, no area): the detail at the agent's first area, once shown. */
    private VehicleDetailFragment detailFromHome() throws InterruptedException {
        VehicleDetailFragment detail = app.tapTile(RentalBookApp.MODEL_Y, VehicleDetailFragment.class);
        app.runUntil(() -> detail.binding.bookNowButton.isEnabled() && detail.binding.totalPriceValueTxt.length() > 0);
        return detail;
    }

    /**
     * The detail opened from home's link shows the vehicle, its pick-up time slot and its covers; choosing a
     * cover reprices, its arrow opens the cover, the features their page.
     */
    @Test
    public void vehicleDetailWithFeaturesAndProtectionCover() throws InterruptedException {
        VehicleDetailFragment detail = detailFromHome();
        RecyclerView list = detail.binding.recycleViewVehicleDetail;
        VehicleTimeSlotResponse slot = detail.vehicleDetailArgument.getPickUpTime();
        String slotTitle = slot.getStartTime().substring(0, 5) + " - " + slot.getEndTime().substring(0, 5);
        app.runUntil(() -> RentalBookApp.row(list, slotTitle) != null && RentalBookApp.row(list, "Full cover") != null);
        // each cover's row describes it (the stand-in's cover content)
        Map<String, Object> fullCover = backend.part(RentalBookRoutes.class).coverContents.get("full");
        assertEquals(fullCover.get("shortDescription"), ((TextView) RentalBookApp.row(list, "Full cover")
                .findViewById(R.id.tvProtectionDescription)).getText().toString());
        assertEquals("rsa-1", detail.vehicleDetailArgument.getResellerServiceAreaId());
        assertEquals("Tesla", ((TextView) detail.binding.vehicleInformation.findViewById(R.id.tvBrandName)).getText().toString());
        assertEquals("Model Y", ((TextView) detail.binding.vehicleInformation.findViewById(R.id.tvModelName)).getText().toString());
        assertTrue(detail.binding.bookNowButton.isEnabled());
        assertEquals("Book now", detail.binding.bookNowButton.getText().toString());
        String basicPrice = detail.binding.totalPriceValueTxt.getText().toString();
        // the total is the period's: the vehicle's daily price for each day (the basic cover costs nothing)
        int days = detail.getViewModel().getSellingProductResponseLiveData().getValue().getPeriodDay();
        int perDay = (Integer) backend.part(RentalBookRoutes.class).vehicles.get("vehicle-1").get("pricePerDay");
        assertEquals(String.format(java.util.Locale.US, "%,d", perDay * days), basicPrice);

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
        RecyclerView coverFeatures = app.shown(VehicleCoverDetailFragment.class).requireView().findViewById(R.id.rvCoverCheckList);
        // the cover's page lists its features
        for (Object feature : (List<?>) fullCover.get("features")) app.runUntil(() -> RentalBookApp.row(coverFeatures, (String) feature) != null);
        VehicleProtectionContent shownCover = app.activity.getNavController().getCurrentBackStackEntry().getArguments()
                .getParcelable("protection");
        assertEquals("Full cover", shownCover.getTitle());

        app.activity.getNavController().popBackStack();
        VehicleDetailFragment back = app.shown(VehicleDetailFragment.class);
        assertEquals("Features", ((TextView) back.binding.vehicleInformation.findViewById(R.id.feature_details_btn)).getText().toString());
        back.binding.vehicleInformation.findViewById(R.id.feature_details_btn).performClick();
        app.shown(VehicleFeatureDetailFragment.class);
        SellingProductResponse shownProduct = app.activity.getNavController().getCurrentBackStackEntry().getArguments()
                .getParcelable("sellingProduct");
        assertEquals("455", shownProduct.getValueProductSpecByCode("range", "-"));
        // each feature under its name (the server's feature data), not its code
        assertEquals("Top speed", shownProduct.getNameProductSpecByCode("top_speed", "-"));
        // every feature the page lists has a value (none shows "-")
        for (VehicleAttribute feature : new VehicleAttribute[] {VehicleAttribute.CONDITION, VehicleAttribute.BODY_TYPE,
                VehicleAttribute.SEATS, VehicleAttribute.YEAR, VehicleAttribute.ACCELERATION, VehicleAttribute.TOP_SPEED,
                VehicleAttribute.RANGE, VehicleAttribute.BATTERY_CAPACITY, VehicleAttribute.HORSE_POWER,
                VehicleAttribute.CHARGE_TYPE, VehicleAttribute.SLOW_CHARGE_TIME, VehicleAttribute.QUICK_CHARGE_TIME}) {
            assertFalse(feature.getCode(), "-".equals(shownProduct.getValueProductSpecByCode(feature.getCode(), "-")));
        }
    }

    /**
     * The detail opened from home's link books and pays, delivered to the customer: "Delivered to you", the
     * pick-up address picked on the map (the return there too), the pick-up time, and the return time on the
     * picker its row opens (once: coming back leaves the detail on top, the slot shown and Book now on).
     */
    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void bookVehicleAndPay() throws InterruptedException {
        VehicleDetailFragment detail = detailFromHome();
        app.activity.getIdentityUtil().setLocationPermissionFlag(true);
        tap(detail, R.id.delivery_by_evme_btn);
        // the delivery's own row (its same-location box) in place of the self pick-up's, which has a pick-up address button too
        app.runUntil(() -> !detail.binding.bookNowButton.isEnabled() && RentalBookApp.view(detail.binding.recycleViewVehicleDetail, R.id.same_location_checkbox) != null);
        tap(detail, R.id.pick_up_address_btn);
        MapAddressFragment map = app.shown(MapAddressFragment.class);
        map.getBinding().rightButton.performClick();
        app.shown(MapSearchFragment.class).mController.getClickRecentItemRelay().accept(new MapRecentSearchModel("place-1", "Dusit Palace", 13.77, 100.51));
        app.runUntil(() -> app.activity.getNavController().getCurrentDestination().getId() == R.id.mapAddressFragment
                && map.getMapAddressViewModel().getAddressLiveDate().getValue() != null
                && Double.valueOf(13.77).equals(map.getMapAddressViewModel().getAddressLiveDate().getValue().getLatitude()));
        map.getBinding().bottomSheetAddress.saveButton.performClick();
        app.shown(VehicleDetailFragment.class);
        tap(detail, R.id.same_location_checkbox);
        app.runUntil(() -> "Dusit Palace, Bangkok".contentEquals(shown(detail, R.id.return_address_value_txt)));

        tap(detail, R.id.pick_up_time_btn);
        pickSlot("SELECT_PICK_UP_TIME", "13:00 - 14:00");
        tap(detail, R.id.return_time_btn);
        pickSlot("SELECT_RETURN_TIME", "15:00 - 16:00");
        app.runUntil(() -> detail.binding.bookNowButton.isEnabled() && "15:00 - 16:00".contentEquals(shown(detail, R.id.return_time_value_txt)));
        assertEquals(R.id.vehicleDetailFragment, app.activity.getNavController().getCurrentDestination().getId());

        // the vehicle's 3 days and both deliveries
        Map<String, Object> booking = bookAndPay(detail, 2500 * 3 + 2 * 150);
        assertEquals("deliver-return", ((Map<?, ?>) booking.get("productItem")).get("returnServiceProductId"));
        assertTrue((String) booking.get("endDateTime"), ((String) booking.get("endDateTime")).endsWith("T16:00:00+07:00"));
    }

    /** Taps the view with this id in the detail's list, once its row shows. */
    private void tap(VehicleDetailFragment detail, int id) throws InterruptedException {
        app.runUntil(() -> RentalBookApp.settled(detail.binding.recycleViewVehicleDetail)
                && RentalBookApp.view(detail.binding.recycleViewVehicleDetail, id) != null);
        RentalBookApp.view(detail.binding.recycleViewVehicleDetail, id).performClick();
    }

    /**
     * Scrolls the list in its window, a row at a time, until the row showing this text lies whole in it, where a
     * finger reaches it (RentalBookApp.row lays the views out 1080 x 4000, larger than the window: its next layout
     * at the window's size recycles a row below the window, and the detached row drops the click a touch posted).
     */
    private void scrollTo(RecyclerView list, String text) throws InterruptedException {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            int at = p;
            list.scrollToPosition(at);
            app.runUntil(() -> !list.isLayoutRequested() && list.findViewHolderForAdapterPosition(at) != null);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (Views.withText(row, text) != null && row.getTop() >= 0 && row.getBottom() <= list.getHeight()) return;
            }
        }
        throw new AssertionError("no row \"" + text + "\" in the list");
    }

    /** The text of the view with this id in the detail's list ("" while its row is away). */
    private static CharSequence shown(VehicleDetailFragment detail, int id) {
        View view = RentalBookApp.view(detail.binding.recycleViewVehicleDetail, id);
        return view == null ? "" : ((TextView) view).getText();
    }

    /** On the time-slot picker opened for this page code: the slot with this title, saved, back on the detail. */
    private void pickSlot(String pageCode, String title) throws InterruptedException {
        SelectTimeSlotFragment picker = app.shown(SelectTimeSlotFragment.class);
        SelectTimeSlotDataArgument data = app.activity.getNavController().getCurrentBackStackEntry().getArguments()
                .getParcelable("selectTimeSlotData");
        assertEquals(pageCode, data.getPageCode());
        RecyclerView slots = picker.requireView().findViewById(R.id.recycleViewTimeSlot);
        app.runUntil(() -> RentalBookApp.row(slots, title) != null);
        RentalBookApp.row(slots, title).performClick();
        View save = picker.requireView().findViewById(R.id.save_btn);
        app.runUntil(save::isEnabled);
        save.performClick();
        app.shown(VehicleDetailFragment.class);
    }

    /**
     * From a detail of Model Y for 3 days priced at total, the booking is confirmed with the rental terms ticked and a saved card,
     * made and paid, and the success page shows; the booking made is returned.
     */
    private Map<String, Object> bookAndPay(VehicleDetailFragment detail, int total) throws InterruptedException {
        backend.part(PaymentRoutes.class).gateway.approve = true;
        detail.binding.bookNowButton.performClick();

        VehicleConfirmationFragment confirm = app.shown(VehicleConfirmationFragment.class);
        app.runUntil(() -> confirm.getViewModel().getPreCalculationResponseLiveData().getValue() != null);
        assertEquals(total, confirm.getViewModel().getPreCalculationResponseLiveData().getValue().getNetTotal(), 0.001);
        // the total with its unit, the server's text
        assertEquals(String.format(java.util.Locale.US, "%,.2f THB", (double) total), confirm.getBinding().netTotalText.getText().toString());
        // the pick-up and return times in hours and minutes, as the slots were offered (its row scrolled to)
        confirm.getBinding().epoxyRecyclerView.scrollToPosition(3);
        app.runUntil(() -> Views.texts(confirm.requireView()).stream().anyMatch(t -> t.matches(".* \\d\\d:\\d\\d - \\d\\d:\\d\\d")));
        assertFalse(confirm.getBinding().tfBooking.isEnabled());
        // the cover's row: the chosen cover's name from the calculation's parts
        assertEquals("Basic cover", confirm.getViewModel().getPreCalculationResponseLiveData().getValue().getInsurance().getProduct().getNameEn());
        // the cancellation policy's fee: the agent's (the one a cancellation takes)
        int fee = (int) backend.part(RentalManageRoutes.class).cancellationFeePercent;
        app.runUntil(() -> RentalBookApp.row(confirm.getBinding().epoxyRecyclerView, "A " + fee + "% fee applies if you cancel.") != null);
        // each agreement's row opens its document to a finger
        for (String policy : new String[] {"Rental policy", "Similar model policy", "Cancellation policy"}) {
            scrollTo(confirm.getBinding().epoxyRecyclerView, policy);
            touch(confirm.requireView(), policy);
            app.shown(DocumentDetailFragment.class);
            app.activity.getNavController().popBackStack();
            app.shown(VehicleConfirmationFragment.class);
        }

        confirm.identityUtil.setLastDigit("4242");
        confirm.getBinding().cbPolicy.performClick();
        app.runUntil(() -> confirm.getBinding().tfBooking.isEnabled());
        confirm.getBinding().tfBooking.performClick();

        app.shown(VehicleSuccessFragment.class);
        RentalBookRoutes routes = backend.part(RentalBookRoutes.class);
        assertEquals(1, routes.bookings.size());
        Map<String, Object> booking = routes.bookings.values().iterator().next();
        assertEquals("WAITING_PAYMENT", booking.get("status"));
        assertEquals(List.of("doc-rental", "doc-similar", "doc-cancellation"), booking.get("agreementDocumentIds"));
        assertEquals("PAID", backend.part(PaymentRoutes.class).orders.get(booking.get("orderId")).status);
        return booking;
    }
}
