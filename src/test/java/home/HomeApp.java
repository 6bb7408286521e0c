package home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util4.UserPreferences;

import backend.routes.CoreRoutes;

import com.garteren.android.base.data.model.UserResponse;
import com.garteren.android.shared_ui.MainActivity;
import com.google.gson.Gson;
import com.pttplc.EVme.R;

import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppLauncher;
import testsupport.BackendRule;
import testsupport.Views;

/**
 * The app as a returning, signed-in customer starts it: the home page's console settings (mini-app
 * tiles, two promotion banners, the cars-for-sale section, a pop-up banner, the inbox feature on),
 * on the backend stand-in; MainActivity launched and run until its
 * home screen shows. Screens are read from MainActivity's navigation and tapped as a user taps.
 */
final class HomeApp {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    HomeApp(BackendRule backend) throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("is_first_time_open_app", false).commit();
        CoreRoutes core = backend.part(CoreRoutes.class);

        // a customer who accepted the documents, signed in with the profile a login stores
        CoreRoutes.Customer customer = backend.customer("ann@example.com", "secret1");
        for (List<CoreRoutes.Document> group : core.documentGroups.values()) {
            for (CoreRoutes.Document d : group) customer.consents.put(d.id, true);
        }
        backend.signIn("ann@example.com");
        UserPreferences user = AppLauncher.graph().get(UserPreferences.class);
        user.setUserProfileResponse(AppLauncher.graph().get(Gson.class).fromJson(
                "{\"firstName\":\"Ann\",\"phoneNumber\":\"0812345678\"}", UserResponse.class), false, null);
        user.setUserId(customer.id);
        user.setFirebaseId(customer.firebaseId);
        AppLauncher.runUntil(user::isLoginUser);

        controller = AppLauncher.start(false);
        activity = controller.get();
        screen(R.id.homeFragment);
    }

    /** The screen MainActivity's navigation shows, once it is at this destination and its view is made. */
    Fragment screen(int destination) throws InterruptedException {
        AppLauncher.runUntil(() -> at() == destination && shown() != null && shown().getView() != null);
        if (at() != destination) {
            throw new AssertionError("not at " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(destination)
                    + " but " + activity.getNavController().getCurrentDestination().getDisplayName());
        }
        return shown();
    }

    int at() {
        return activity.getNavController().getCurrentDestination() == null ? 0
                : activity.getNavController().getCurrentDestination().getId();
    }

    Fragment shown() {
        List<Fragment> f = activity.getNavHostFragment().getChildFragmentManager().getFragments();
        return f.isEmpty() ? null : f.get(f.size() - 1);
    }

    /** The current screen's view (a screen may make its view again as it settles). */
    View view() {
        return shown().requireView();
    }

    /** Waits until the current screen shows this text (fails with what it shows). */
    void awaitText(String text) throws InterruptedException {
        AppLauncher.runUntil(() -> shown().getView() != null && Views.withText(view(), text) != null);
        if (Views.withText(view(), text) == null) throw new AssertionError("\"" + text + "\" not shown in " + Views.texts(view()));
    }

    /** Taps a view: the nearest of it and its parents that takes clicks. */
    static void tap(View v) {
        View target = v;
        while (target != null && !target.hasOnClickListeners()) {
            ViewParent parent = target.getParent();
            target = parent instanceof View ? (View) parent : null;
        }
        if (target == null) throw new AssertionError("nothing to tap at " + v);
        target.performClick();
    }

    /** Taps the item showing this text. */
    static void tap(View root, String text) {
        View v = Views.withText(root, text);
        if (v == null) throw new AssertionError("\"" + text + "\" not shown in " + Views.texts(root));
        tap(v);
    }

    /** The view with this id in the list item showing this text. */
    static View inItem(View root, String text, int id) {
        View v = Views.withText(root, text);
        while (v != null && v.findViewById(id) == null) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("no item showing \"" + text + "\" in " + Views.texts(root));
        return v.findViewById(id);
    }
}
