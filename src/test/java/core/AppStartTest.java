package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.garteren.android.shared_ui.MainActivity;
import com.garteren.android.shared_ui.MainActivityViewModel;
import com.pttplc.EVme.R;
import com.scottyab.rootbeer.RootBeer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import testsupport.BackendRule;

/**
 * J01 and J02: the app started from MainActivity leaves its splash screen (once the remote config
 * has loaded, the splash animation has ended and the localized texts are in) for onboarding on a
 * first launch, or for the maintenance notice while the remote config says so; a rooted device
 * gets the warning and goes nowhere.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private MainActivity activity;
    private final List<Integer> shown = new ArrayList<>();

    /**
     * Starts MainActivity, on a device that is rooted or not (this machine has su on its PATH,
     * which RootBeer counts as rooted), and runs its main looper until {@code done} holds.
     */
    private void start(boolean rooted, java.util.function.BooleanSupplier done) throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (!rooted) {
            viewModel().setRootbeer(new RootBeer(activity) {
                @Override
                public boolean isRootedWithBusyBoxCheck() {
                    return false;
                }
            });
        }
        // Robolectric makes the window visible without telling its views (a device's window
        // manager does): the splash animation plays only once its view is shown.
        ShadowLooper.idleMainLooper();
        ReflectionHelpers.callInstanceMethod(View.class, activity.getWindow().getDecorView(),
                "dispatchVisibilityAggregated", ClassParameter.from(boolean.class, true));
        activity.getNavController().addOnDestinationChangedListener((c, destination, args) -> shown.add(destination.getId()));
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private MainActivityViewModel viewModel() {
        return new ViewModelProvider(activity).get(MainActivityViewModel.class);
    }

    @Test
    public void firstLaunchLoadsTheTextsAndGoesToOnboarding() throws Exception {
        start(false, () -> shown.contains(R.id.onBoardingFragment));
        assertEquals(R.id.firstScreenFragment, (int) shown.get(0));
        assertTrue(shown.toString(), shown.contains(R.id.onBoardingFragment));
        assertTrue(backend.calls().toString(), backend.calls().contains("GET /v2/localized"));
    }

    @Test
    public void maintenanceFlagShowsTheMaintenanceNotice() throws Exception {
        backend.remoteConfig("IS_UNDER_MAINTENANCE", true);
        start(false, () -> shown.contains(R.id.maintenanceFragment));
        assertTrue(shown.toString(), shown.contains(R.id.maintenanceFragment));
        assertFalse(shown.contains(R.id.onBoardingFragment));
    }

    @Test
    public void rootedDeviceIsWarnedAndNotRouted() throws Exception {
        start(true, () -> activity.getSupportFragmentManager().findFragmentByTag("general") != null);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("general"));
        assertEquals(List.of(R.id.firstScreenFragment), shown);
    }
}
