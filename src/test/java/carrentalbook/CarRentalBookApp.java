package carrentalbook;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.routes.CoreRoutes;

import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment;
import com.garteren.android.car_rental.presentation.scene.main.CarRentalFragment;
import com.garteren.android.shared_ui.MainActivity;
import com.google.android.material.card.MaterialCardView;
import com.pttplc.EVme.R;

import app.di.root.Registry;
import app.util4.UserPreferences;

import com.garteren.android.base.data.model.UserResponse;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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

    final ActivityController<MainActivity> controller;
    MainActivity activity;

    CarRentalBookApp(BackendRule backend) throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit()
                .putBoolean("is_first_time_open_app", false).commit();
        // a returning customer, who ticked "Don't show again" on the console's pop-up campaign (home's pop-up banner tests meet it)
        AppLauncher.graph().get(UserPreferences.class).setHomePopUpBannerDoNotShowAgainList(List.of("pop-1"));
        controller = AppLauncher.start(false);
        activity = controller.get();
        runUntil(() -> Views.withText(root(), TILE) != null);
    }

    /**
     * The customer signs in on home, as the login leaves it: the Firebase account signed in and
     * the backend's customer stored as the app's user, with a phone number and a saved card.
     */
    void signIn(BackendRule backend) throws InterruptedException {
        CoreRoutes core = backend.part(CoreRoutes.class);
        CoreRoutes.Customer customer = backend.customer("a@example.com", "secret12");
        // verified (phone, identity check, ID-card consent given) with a saved card
        customer.phoneNumber = "0812345678";
        customer.kycStatus = "VERIFIED";
        customer.paymentProfiles.add(Map.of("creditCard", Map.of("lastDigits", "4242", "sourceOfFundId", "src_card-1")));
        customer.consents.put(core.documentGroups.get("ID_CARD_INFORMATION").get(0).id, true);
        backend.signIn("a@example.com");
        Registry.Graph graph = AppLauncher.graph();
        UserPreferences user = graph.get(UserPreferences.class);
        user.setUserProfileResponse(graph.get(Gson.class).fromJson("{\"id\":\"" + customer.id + "\",\"firebaseId\":\"" + customer.firebaseId + "\",\"firstName\":\"Test\","
                + "\"phoneNumber\":\"0812345678\",\"kycStatus\":\"VERIFIED\",\"paymentProfiles\":[{\"creditCard\":{\"lastDigits\":\"4242\","
                + "\"sourceOfFundId\":\"src_card-1\"}}]}", UserResponse.class), false, null);
        user.setUserId(customer.id);
        runUntil(user::isLoginUser);
    }

    /** The activity re-made as a rotation re-makes it. */
    void recreate() {
        activity = controller.recreate().get();
    }

    View root() {
        return activity.getWindow().getDecorView();
    }

    /** Taps home's car-rental tile and waits for the car list (the car-rental screen's first tab) with its cars. */
    CarListFragment openCarList() throws InterruptedException {
        View tile = Views.withText(root(), TILE);
        while (!(tile instanceof MaterialCardView)) tile = (View) tile.getParent();
        tile.performClick();
        CarListFragment list = carList();
        runUntil(() -> list.binding.recyclerView.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The car list, the car-rental screen's first tab, once it shows. */
    CarListFragment carList() throws InterruptedException {
        CarRentalFragment host = shown(CarRentalFragment.class);
        runUntil(() -> carList(host) != null && carList(host).getView() != null);
        return carList(host);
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

    /** Runs the app until {@code done} holds (the main looper, its clock keeping pace, the calls); fails after 30 s. */
    void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        AppLauncher.runUntil(done);
        if (!done.getAsBoolean()) throw new AssertionError("not reached; the app is at " + activity.getResources()
                .getResourceEntryName(destination()) + " showing " + Views.texts(activity));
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
