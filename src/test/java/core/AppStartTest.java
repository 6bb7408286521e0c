package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;


import com.garteren.android.shared_ui.MainActivity;
import com.pttplc.EVme.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.AppLauncher;
import testsupport.BackendRule;
import testsupport.Views;

/**
 * The app's start: the app started from MainActivity leaves its splash screen (once the
 * remote config has loaded, the splash animation has ended and the localized texts are in) for
 * onboarding on a first launch, which stays there, or for the maintenance
 * notice while the remote config says so; a rooted device gets the warning and goes nowhere. The
 * notices show the server's texts.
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

    /** The country codes loaded meanwhile, the onboarding stays (its own buttons end the first run: auth's onboarding test). */
    @Test
    public void firstLaunchLoadsTheTextsAndStaysOnOnboarding() throws Exception {
        start(false, () -> shown.contains(R.id.onBoardingFragment) && !activity.getIdentityUtil().getPhoneCountryCodes().isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(R.id.firstScreenFragment, R.id.onBoardingFragment), shown);
        assertTrue(backend.calls().toString(), backend.calls().contains("GET /v2/localized"));
        assertTrue(activity.getIdentityUtil().getIsFirstTimeOpenApp());
    }

    @Test
    public void maintenanceFlagShowsTheMaintenanceNotice() throws Exception {
        backend.remoteConfig("IS_UNDER_MAINTENANCE", true);
        start(false, () -> shown.contains(R.id.maintenanceFragment));
        assertTrue(shown.toString(), shown.contains(R.id.maintenanceFragment));
        assertFalse(shown.contains(R.id.onBoardingFragment));
        List<String> notice = List.of("Under maintenance", "We are improving our service. Please come back later.", "Close");
        AppLauncher.runUntil(() -> Views.texts(activity).containsAll(notice));
        assertTrue(Views.texts(activity).toString(), Views.texts(activity).containsAll(notice));
        // the icon shows a picture, and the message stands under the title
        assertNotNull(((ImageView) activity.findViewById(R.id.maintenance_icon)).getDrawable());
        View title = activity.findViewById(R.id.maintenance_title_text), message = activity.findViewById(R.id.maintenance_body_text);
        AppLauncher.runUntil(() -> !message.isLayoutRequested() && title.getHeight() > 0);
        assertTrue(message.getTop() >= title.getBottom());
    }

    @Test
    public void rootedDeviceIsWarnedAndNotRouted() throws Exception {
        start(true, () -> activity.getSupportFragmentManager().findFragmentByTag("general") != null);
        DialogFragment warning = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("general");
        assertNotNull(warning);
        ShadowLooper.idleMainLooper();
        assertTrue(Views.texts(warning.requireDialog().getWindow().getDecorView())
                .containsAll(List.of("Something went wrong", "This app can't be used on a rooted device.", "OK")));
        // the dialog is wide enough to read: its message takes a line or two, not a syllable a line
        assertTrue(Views.withText(warning.requireDialog().getWindow().getDecorView(), "This app can't be used on a rooted device.").getLineCount() <= 2);
        assertEquals(List.of(R.id.firstScreenFragment), shown);
    }
}
