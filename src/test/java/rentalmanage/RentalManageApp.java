package rentalmanage;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.util4.UserPreferences;

import backend.routes.CoreRoutes;

import com.garteren.android.base.data.model.UserResponse;
import com.garteren.android.rental.presentation.scene.talnoTor.activeBooking.RentalActiveBookingViewModel;
import com.garteren.android.shared_ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import testsupport.AppLauncher;
import testsupport.BackendRule;

/**
 * The app started from MainActivity, with a signed-in customer (a Firebase
 * account and its backend customer, the profile stored as after a login), and the part's view
 * models taken from the app's DI graph (the activity's Hilt view-model factory).
 */
final class RentalManageApp {
    final MainActivity activity;
    final CoreRoutes.Customer customer;

    RentalManageApp(BackendRule backend) throws InterruptedException {
        customer = backend.customer("renter@example.com", "secret12");
        // started as the launcher starts it (on this machine the app stays on its first screen:
        // routed on, it would go home, and HomeFragment is not in the build yet); BackendRule puts
        // the phone online
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.signIn("renter@example.com");
        UserPreferences user = vm(RentalActiveBookingViewModel.class).getIdentityUtil();
        user.setUserProfileResponse(new UserResponse(), false, null);
        user.setUserId(customer.id);
        AppLauncher.runUntil(user::isLoginUser);
    }

    <T extends ViewModel> T vm(Class<T> type) {
        return new ViewModelProvider(activity).get(type);
    }

    /** The values the live data takes from now on (observed by the activity). */
    <T> List<T> values(LiveData<T> data) {
        List<T> seen = new ArrayList<>();
        data.observe(activity, seen::add);
        return seen;
    }

    void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        AppLauncher.runUntil(done);
    }
}
