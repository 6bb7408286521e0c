package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garteren.android.shared_ui.MainActivity;
import com.pttplc.EVme.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppLauncher;
import testsupport.BackendRule;

/**
 * J01 and J02: the app started from MainActivity leaves its splash screen (once the remote config
 * has loaded, the splash animation has ended and the localized texts are in) for onboarding and then
 * home on a first launch, or for the maintenance notice while the remote config says so; a rooted device
 * gets the warning and goes nowhere.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private MainActivity activity;
    private final List<Integer> shown = new ArrayList<>();

    private void start(boolean rooted, BooleanSupplier done) throws InterruptedException {
        activity = AppLauncher.launch(rooted);
        activity.getNavController().addOnDestinationChangedListener((c, destination, args) -> shown.add(destination.getId()));
        AppLauncher.runUntil(done);
    }

    @Test
    public void firstLaunchLoadsTheTextsAndGoesToOnboardingThenHome() throws Exception {
        start(false, () -> shown.contains(R.id.homeFragment));
        assertEquals(List.of(R.id.firstScreenFragment, R.id.onBoardingFragment, R.id.homeFragment), shown);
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
