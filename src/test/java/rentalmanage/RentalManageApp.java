package rentalmanage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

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

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import testsupport.AppLauncher;
import testsupport.BackendRule;

/**
 * The app started from MainActivity past its splash screen, with a signed-in customer (a Firebase
 * account and its backend customer, the profile stored as after a login), and the part's view
 * models taken from the app's DI graph (the activity's Hilt view-model factory).
 */
final class RentalManageApp {
    final MainActivity activity;
    final CoreRoutes.Customer customer;

    RentalManageApp(BackendRule backend) throws InterruptedException {
        customer = backend.customer("renter@example.com", "secret12");
        activity = AppLauncher.launch(false);
        int splash = activity.getNavController().getCurrentDestination().getId();
        AppLauncher.runUntil(() -> activity.getNavController().getCurrentDestination().getId() != splash);
        // past the start (whose online path leads to home, not in the build yet) the device goes online: the app's NetworkInterceptor refuses calls on a network without internet
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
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
