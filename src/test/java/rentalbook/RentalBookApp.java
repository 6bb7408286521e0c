package rentalbook;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.util4.UserPreferences;

import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.garteren.android.shared_ui.MainActivity;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppLauncher;
import testsupport.BackendRule;
import testsupport.Views;

/**
 * The app started from MainActivity: as the launcher starts it (on this machine it stays on its
 * first screen, a rooted phone), or by a returning user onto home; its screens reached through the
 * activity's navigation or home's tiles.
 */
final class RentalBookApp {
    static final String RENT = "Rent an EV";
    static final String PACKAGES = "Rental packages";
    static final String MODEL_Y = "Model Y for 3 days";

    final MainActivity activity;

    /** Started, with the texts loaded from the server (the rental screens' rows read them when they bind). */
    RentalBookApp() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocalizedStringViewModel texts = new ViewModelProvider(activity).get(LocalizedStringViewModel.class);
        AppLauncher.runUntil(() -> texts.getLocalizedVehicleStringStateLiveData().getValue() != null);
    }

    /**
     * Started by a returning user onto home, whose tiles (the console's home page configuration, mini-app deep
     * links) open the vehicle search, the package menu and one vehicle's detail.
     */
    RentalBookApp(BackendRule backend) throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit()
                .putBoolean("is_first_time_open_app", false).commit();
        // a returning customer, who ticked "Don't show again" on the console's pop-up campaign (home's pop-up banner tests meet it)
        AppLauncher.graph().get(UserPreferences.class).setHomePopUpBannerDoNotShowAgainList(List.of("pop-1"));
        activity = AppLauncher.launch(false);
        LocalizedStringViewModel texts = new ViewModelProvider(activity).get(LocalizedStringViewModel.class);
        runUntil(() -> texts.getLocalizedVehicleStringStateLiveData().getValue() != null
                && Views.withText(activity.getWindow().getDecorView(), RENT) != null);
    }

    /** Taps home's tile with this title and waits for the screen its link opens. */
    <T extends Fragment> T tapTile(String title, Class<T> screen) throws InterruptedException {
        View tile = Views.withText(activity.getWindow().getDecorView(), title);
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        return shown(screen);
    }

    /** Navigates by the action or destination id, as the app's code does, and waits for the screen. */
    <T extends Fragment> T open(int id, Bundle args, Class<T> screen) throws InterruptedException {
        activity.getNavController().navigate(id, args);
        return shown(screen);
    }

    /** The screen on top of MainActivity's navigation once it is a {@code screen} with its view. */
    <T extends Fragment> T shown(Class<T> screen) throws InterruptedException {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        AppLauncher.runUntil(() -> screen.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment())
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        Fragment top = host.getChildFragmentManager().getPrimaryNavigationFragment();
        if (!screen.isInstance(top)) throw new AssertionError("shown: " + top);
        return screen.cast(top);
    }

    /** Lays out a list as the window would, so that its rows are bound. */
    static void layOut(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** The list has drawn its latest data: no change waiting, no row being animated in or out (a row leaving takes its clicks with it). */
    static boolean settled(RecyclerView list) {
        layOut(list);
        return !list.hasPendingAdapterUpdates() && !list.isAnimating();
    }

    /** The row of a list that shows this text (its direct child of the list), scrolled into view, or null. */
    static View row(RecyclerView list, String text) {
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int p = 0; p < count; p++) {
            list.scrollToPosition(p);
            layOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (testsupport.Views.withText(child, text) != null) return child;
            }
        }
        return null;
    }

    /** The view with this id in a row of a list, scrolled into view, or null. */
    static View view(RecyclerView list, int id) {
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int p = 0; p < count; p++) {
            list.scrollToPosition(p);
            layOut(list);
            if (list.findViewById(id) != null) return list.findViewById(id);
        }
        return null;
    }

    /** Runs the app until {@code done} holds; fails with what the screen shows if it never does. */
    void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        AppLauncher.runUntil(done);
        if (!done.getAsBoolean()) throw new AssertionError("not reached; showing " + Views.texts(activity));
    }

    static boolean has(ViewGroup root, String text) {
        return testsupport.Views.withText(root, text) != null;
    }
}
