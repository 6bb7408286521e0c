package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.util4.UserPreferences;

import com.pttplc.EVme.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.AppLauncher;
import testsupport.BackendRule;

/**
 * The rule home's pop-up banner rests on: closed with "Don't show again" ticked, its banners are
 * remembered, and home leaves a remembered banner out of the pop-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class PopUpBannerRulesTest {

    @Rule public final BackendRule backend = new BackendRule();

    /** Closed with "Don't show again" ticked, the pop-up's banners are remembered. */
    @Test
    public void bannerClosedWithDontShowAgainIsRemembered() throws Exception {
        HomeApp app = new HomeApp(backend);
        DialogFragment popUp = (DialogFragment) app.activity.getSupportFragmentManager().findFragmentByTag("pop_up_banner");
        View dialog = popUp.requireView();
        dialog.findViewById(R.id.popUpBannerCheckBox).performClick();
        HomeApp.tap(dialog.findViewById(R.id.imvPopUpBannerClose));
        AppLauncher.runUntil(() -> app.activity.getSupportFragmentManager().findFragmentByTag("pop_up_banner") == null);
        assertEquals(List.of("pop-1"), AppLauncher.graph().get(UserPreferences.class).getHomePopUpBannerDoNotShowAgainList());
    }

    /** A banner remembered on an earlier start is left out: with it the only one, home opens without the pop-up. */
    @Test
    public void rememberedBannerIsLeftOut() throws Exception {
        AppLauncher.graph().get(UserPreferences.class).setHomePopUpBannerDoNotShowAgainList(List.of("pop-1"));
        HomeApp app = new HomeApp(backend);
        app.awaitText("1,290,000 THB");
        assertNull(app.activity.getSupportFragmentManager().findFragmentByTag("pop_up_banner"));
    }
}
