package auth;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentNavigator;

import backend.routes.CoreRoutes;

import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.garteren.android.shared_ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppLauncher;
import testsupport.BackendRule;

/**
 * The app as the auth tests use it: MainActivity started on the backend stand-in, its navigation
 * opening the sign-in screens the way the app's code does, and the screens' own views typed into
 * and tapped.
 */
final class AuthApp {
    final MainActivity activity;

    /**
     * MainActivity started on a phone that is rooted (the start flow stops at its warning) or not,
     * run until the app's texts that the stand-in holds are loaded, as they are on a phone by the
     * time the user reaches the sign-in screens (the screens' bindings read them as they are made).
     */
    AuthApp(boolean rooted, BackendRule backend) throws InterruptedException {
        activity = AppLauncher.launch(rooted);
        LocalizedStringViewModel texts = new ViewModelProvider(activity).get(LocalizedStringViewModel.class);
        List<LiveData<?>> held = new ArrayList<>();
        for (String key : backend.part(CoreRoutes.class).strings.keySet()) {
            // the text's LiveData under its key's name, or under the name with "_" its binding reads
            for (String getter : new String[] {"get" + Character.toUpperCase(key.charAt(0)) + key.substring(1), "get_" + key}) {
                try {
                    held.add((LiveData<?>) LocalizedStringViewModel.class.getMethod(getter).invoke(texts));
                    break;
                } catch (ReflectiveOperationException notThisName) {
                    // the key under the other getter name, or a text no LiveData shows
                }
            }
        }
        AppLauncher.runUntil(() -> held.stream().allMatch(t -> t.getValue() != null));
        if (!held.stream().allMatch(t -> t.getValue() != null)) throw new AssertionError("the app's texts did not load");
    }

    /** Navigates as the app's code does and waits until the destination's screen shows. */
    Fragment open(NavDirections directions, int destination) throws InterruptedException {
        activity.getNavController().navigate(directions);
        return screen(destination);
    }

    Fragment open(int destination) throws InterruptedException {
        return open(destination, destination);
    }

    /** Takes this action (or opens this destination) and waits until the destination's screen shows. */
    Fragment open(int action, int destination) throws InterruptedException {
        activity.getNavController().navigate(action);
        return screen(destination);
    }

    /** The screen of this destination, once MainActivity's navigation shows it with its view made. */
    Fragment screen(int destination) throws InterruptedException {
        AppLauncher.runUntil(() -> activity.getNavController().getCurrentDestination().getId() == destination
                && current() != null && current().getView() != null && current().getClass().getName().equals(
                        ((FragmentNavigator.Destination) activity.getNavController().getCurrentDestination()).getClassName()));
        if (activity.getNavController().getCurrentDestination().getId() != destination || current() == null
                || current().getView() == null) {
            throw new AssertionError("not shown: " + activity.getResources().getResourceEntryName(destination)
                    + " (at " + activity.getNavController().getCurrentDestination() + ")");
        }
        return current();
    }

    Fragment current() {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Types into the input field (the first text field inside this input view). */
    static void type(View input, String text) {
        EditText field = field(input);
        if (field == null) throw new AssertionError("no text field in " + input);
        field.setText(text);
    }

    static EditText field(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText f = field(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        AppLauncher.runUntil(done);
    }
}
