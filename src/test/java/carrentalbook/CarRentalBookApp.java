package carrentalbook;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment;
import com.garteren.android.car_rental.presentation.scene.main.CarRentalFragment;
import com.garteren.android.shared_ui.MainActivity;
import com.google.android.material.card.MaterialCardView;
import com.pttplc.EVme.R;

import org.robolectric.RuntimeEnvironment;

import testsupport.AppLauncher;
import testsupport.BackendRule;
import testsupport.Views;

/**
 * The app started from MainActivity by a returning user (onboarding seen), home's car-rental
 * tile (the console's home page configuration: a mini-app deep link to the car-rental screen)
 * tapped, and the screens reached from there through the app's own navigation.
 */
final class CarRentalBookApp {
    static final String TILE = "Car rental";

    final MainActivity activity;

    CarRentalBookApp(BackendRule backend) throws InterruptedException {
        backend.remoteConfig("HOME_PAGE_CONFIGS", "{\"miniApps\":{\"data\":[{\"title\":{\"en\":\"" + TILE + "\",\"th\":\"เช่ารถ\"},"
                + "\"type\":\"deeplink\",\"url\":\"evme://?miniapp=car-rental&screen=carRental\",\"priority\":1}]}}");
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit()
                .putBoolean("is_first_time_open_app", false).commit();
        activity = AppLauncher.launch(false);
        runUntil(() -> Views.withText(root(), TILE) != null);
    }

    /** A signed-in customer, as the sign-in leaves it: the auth account, the customer's id and profile stored. */
    static void signIn(BackendRule backend) {
        backend.customer("a@example.com", "secret1");
        backend.signIn("a@example.com");
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit()
                .putString("customer_id", "customer-1")
                .putString("user_profile_response", "{\"id\":\"customer-1\",\"phoneNumber\":\"0812345678\"}").commit();
    }

    View root() {
        return activity.getWindow().getDecorView();
    }

    /** Taps home's car-rental tile and waits for the car list (the car-rental screen's first tab) with its cars. */
    CarListFragment openCarList() throws InterruptedException {
        View tile = Views.withText(root(), TILE);
        while (!(tile instanceof MaterialCardView)) tile = (View) tile.getParent();
        tile.performClick();
        CarRentalFragment host = shown(CarRentalFragment.class);
        runUntil(() -> carList(host) != null && carList(host).getView() != null);
        CarListFragment list = carList(host);
        runUntil(() -> list.binding.recyclerView.getAdapter().getItemCount() > 0);
        return list;
    }

    private static CarListFragment carList(CarRentalFragment host) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof CarListFragment) return (CarListFragment) f;
        }
        return null;
    }

    /** The screen on top of MainActivity's navigation once it is a {@code screen} with its view. */
    <T extends Fragment> T shown(Class<T> screen) throws InterruptedException {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        runUntil(() -> screen.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment())
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        Fragment top = host.getChildFragmentManager().getPrimaryNavigationFragment();
        if (!screen.isInstance(top)) throw new AssertionError("shown: " + top);
        return screen.cast(top);
    }

    int destination() {
        return activity.getNavController().getCurrentDestination().getId();
    }

    /** Lays the window out as a phone's would, so that lists bind their rows. */
    void layOut() {
        View root = root();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** The row of a list that shows this text (its direct child of the list), scrolled into view, or null. */
    View row(RecyclerView list, String text) {
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int p = 0; p < count; p++) {
            list.scrollToPosition(p);
            layOut();
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (Views.withText(child, text) != null) return child;
            }
        }
        return null;
    }

    /** Runs the app until {@code done} holds (the main looper, its clock keeping pace, the calls). */
    void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        AppLauncher.runUntil(done);
    }

    /** Clicks the view and lets a throttled click stream (rxbinding's throttleLast/First) pass it on. */
    void click(View view) throws InterruptedException {
        view.performClick();
        long until = System.currentTimeMillis() + 600;
        runUntil(() -> System.currentTimeMillis() > until);
    }

    static boolean has(ViewGroup root, String text) {
        return Views.withText(root, text) != null;
    }
}
