/*
 * Checks that a car-rental cancellation is refused when the booking's server status changes after
 * the app has read it. setUp takes the manage routes from the backend rule, starts MainActivity
 * and stores the customer id. The test adds a booking, reads it back through the my-bookings view
 * model, and then changes its status on the server. It then confirms the cancellation and expects
 * one general-error event and no timeout event.
 */
package carrentalmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import backend.routes.CarRentalManageRoutes;

import com.garteren.android.car_rental.data.model.SubscriptionGroup;
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem;
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.BookingCancellationConfirmViewModel;
import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorViewModel;
import com.garteren.android.shared_ui.MainActivity;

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

import testsupport.Await;
import testsupport.BackendRule;

/**
 * The rules the cancellation of a car-rental booking rests on, through the view models the
 * app's DI graph makes on the backend stand-in: a booking delivered while its cancellation was
 * being confirmed is refused by the server and the screen shows the general error, not the timeout.
 */
@RunWith(RobolectricTestRunner.class)
public class CarRentalCancelRulesTest {

    @Rule public final BackendRule backend = new BackendRule();

    private MainActivity activity;
    private CarRentalManageRoutes routes;

    @Before
    public void setUp() {
        routes = backend.part(CarRentalManageRoutes.class);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The id matches the customer the test's booking is added under, so the bookings list
        // finds it.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit()
                .putString("customer_id", "customer-1").commit();
    }

    private <T extends ViewModel> T viewModel(Class<T> type) {
        // Each call uses a new ViewModelStore, so every call gets a fresh view model rather than
        // one cached by the activity; a second upcoming() call therefore fetches the list again.
        return new ViewModelProvider(new ViewModelStore(), activity.getDefaultViewModelProviderFactory(),
                activity.getDefaultViewModelCreationExtras()).get(type);
    }

    /** The customer's upcoming bookings as my bookings lists them. */
    private List<SubscriptionGroup> upcoming() {
        TalnoTorViewModel viewModel = viewModel(TalnoTorViewModel.class);
        List<List<SubscriptionGroup>> lists = new ArrayList<>();
        // The observer is attached before the load starts, so the first list posted is captured;
        // only that first list is returned.
        viewModel.getActiveSubscriptionBookingListEvent().observeForever(lists::add);
        viewModel.getBookingRental();
        Await.until(() -> !lists.isEmpty());
        return lists.get(0);
    }

    @Test
    public void deliveredMeanwhileIsRefusedWithTheGeneralError() {
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("Asia/Bangkok"));
        String id = (String) routes.addDetail("customer-1", "booking-1", "ARRIVING_SOON", now.plusDays(3), 3, false, false).get("id");
        SubscriptionsItem item = upcoming().get(0).getFirst();
        // The status changes after item was captured, so item still holds the arriving-soon state,
        // as if the car were delivered during confirmation.
        routes.details.get(id).put("displayStatus", "ready_to_drive");

        BookingCancellationConfirmViewModel viewModel = viewModel(BookingCancellationConfirmViewModel.class);
        List<Object> general = new ArrayList<>();
        List<Object> timeout = new ArrayList<>();
        viewModel.getDisplayGeneralErrorEvent().observeForever(general::add);
        viewModel.getDisplayErrorDialogTimeOutEvent().observeForever(timeout::add);
        // The booking's end date is passed as both date arguments.
        viewModel.confirmCancellation(item, item.getEndDate().getZonedDateTime(), item.getEndDate().getZonedDateTime());
        Await.until(() -> general.size() == 1);
        assertTrue(timeout.isEmpty());
        // The refused cancellation leaves the booking first in the upcoming list.
        assertEquals(id, upcoming().get(0).getFirst().getId());
    }
}
