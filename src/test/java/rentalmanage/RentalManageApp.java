package rentalmanage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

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
import testsupport.Views;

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

    /** Opens a destination of MainActivity's navigation and waits until its screen shows. */
    Fragment open(int destination, Bundle args) throws InterruptedException {
        activity.getNavController().navigate(destination, args);
        return screen(destination);
    }

    /** The screen of the destination MainActivity's navigation shows, once its view is made. */
    Fragment screen(int destination) throws InterruptedException {
        // the destination's screen, once the navigation's fragment transaction has run
        runUntil(() -> activity.getNavController().getCurrentDestination().getId() == destination
                && current() != null && current().getView() != null && current().getClass().getName().equals(
                        ((FragmentNavigator.Destination) activity.getNavController().getCurrentDestination()).getClassName()));
        return current();
    }

    private Fragment current() {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the screen shows this text. */
    void awaitText(Fragment screen, String text) throws InterruptedException {
        runUntil(() -> screen.getView() != null && Views.withText(screen.getView(), text) != null);
        if (Views.withText(screen.requireView(), text) == null) {
            throw new AssertionError("\"" + text + "\" not shown in " + Views.texts(screen.requireView()));
        }
    }

    /** Scrolls the list item by item until a view with this id shows in it. */
    View scrollTo(RecyclerView list, int id) throws InterruptedException {
        for (int i = 0; list.findViewById(id) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            int position = i;
            runUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        }
        if (list.findViewById(id) == null) throw new AssertionError("no view " + id + " in the list");
        return list.findViewById(id);
    }

    /** Taps the item (the nearest view with a click listener) that shows this text. */
    void tap(Fragment screen, String text) {
        View v = Views.withText(screen.requireView(), text);
        while (v != null && !v.hasOnClickListeners()) {
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        if (v == null) throw new AssertionError("nothing to tap showing \"" + text + "\"");
        v.performClick();
    }
}
