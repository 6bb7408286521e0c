package testsupport;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.garteren.android.shared_ui.MainActivity;
import com.garteren.android.shared_ui.MainActivityViewModel;
import com.scottyab.rootbeer.RootBeer;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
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

    /**
     * Launches MainActivity on a phone that is rooted or not. RootBeer finds this machine's su on
     * its PATH and counts it as rooted; a phone that is not gets a RootBeer that says so (once the
     * activity is created, before the start flow asks it).
     */
    public static MainActivity launch(boolean rooted) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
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
        return activity;
    }

    /**
     * Runs the app until {@code done} holds, for up to 30 s, its clock keeping pace with the real
     * one (the background calls and the database take real time).
     */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }
}
