package testsupport;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.di.root.Registry;

import com.garteren.android.shared_ui.MainActivity;
import com.garteren.android.shared_ui.MainActivityViewModel;
import com.scottyab.rootbeer.RootBeer;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Starts the app from MainActivity as a phone does, and runs it (its main looper, the clock and
 * the background calls) until a condition holds.
 */
public final class AppLauncher {
    private AppLauncher() {}

    /** The app's DI graph, as MainApplication builds it from the parts' injector tables (it keeps it to itself). */
    public static Registry.Graph graph() {
        Object components = ReflectionHelpers.callInstanceMethod(RuntimeEnvironment.getApplication(), "components");
        return ReflectionHelpers.<Registry>getField(components, "registry").graph();
    }

    /**
     * Launches MainActivity on a phone that is rooted or not. RootBeer finds this machine's su on
     * its PATH and counts it as rooted; a phone that is not gets a RootBeer that says so (once the
     * activity is created, before the start flow asks it).
     */
    public static MainActivity launch(boolean rooted) {
        return start(rooted).get();
    }

    /** {@link #launch}, handing back the activity's controller (for new intents, the activity's end). */
    public static ActivityController<MainActivity> start(boolean rooted) {
        return start(rooted, null);
    }

    /** {@link #start}, with the intent the phone launches the app with (a link, a notification's tap). */
    public static ActivityController<MainActivity> start(boolean rooted, Intent launch) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).create();
        MainActivity activity = controller.get();
        if (!rooted) {
            new ViewModelProvider(activity).get(MainActivityViewModel.class).setRootbeer(new RootBeer(activity) {
                @Override
                public boolean isRootedWithBusyBoxCheck() {
                    return false;
                }
            });
        }
        controller.start().postCreate(null).resume().visible();
        // Robolectric makes the window visible without telling its views (a phone's window manager
        // does): the splash animation plays only once its view is shown.
        ShadowLooper.idleMainLooper();
        ReflectionHelpers.callInstanceMethod(View.class, activity.getWindow().getDecorView(),
                "dispatchVisibilityAggregated", ClassParameter.from(boolean.class, true));
        return controller;
    }

    /**
     * Runs the app until {@code done} holds, for up to 30 s: the main looper's tasks one at a time
     * (so that a condition met between two of them is seen), its clock keeping pace with the real
     * one while it waits (the background calls and the database take real time). Fails the test
     * when it never holds.
     */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean(); ) {
            if (System.currentTimeMillis() >= end) throw new AssertionError("condition not met within 30 s");
            if (!looper.isIdle()) {
                looper.runOneTask();
            } else {
                Thread.sleep(10);
                looper.idleFor(10, TimeUnit.MILLISECONDS);
            }
        }
    }
}
