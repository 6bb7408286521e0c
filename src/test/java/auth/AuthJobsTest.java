package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.registration.IntroductionModel;
import app.util4.DeviceUtils;
import app.util4.PreferenceStore;
import app.util4.UserPreferences;

import com.facebook.FacebookSdk;
import com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragmentViewModel;
import com.garteren.android.base.presentation.scene.introduction.IntroductionViewModel;
import com.google.firebase.auth.AuthAccounts;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Await;
import testsupport.BackendRule;

/**
 * The auth part's jobs through their screens' view models on the backend stand-in (the screens
 * start from MainActivity once the data-binding mapper is in the build).
 */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private Application app;
    private PreferenceStore prefs;
    private DeviceUtils device;
    private AuthRepository auth;
    private AnalyticsTracker tracker;
    private UserPreferences user;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = new PreferenceStore(app.getSharedPreferences("auth-jobs", 0));
        device = new DeviceUtils(prefs);
        auth = new AuthRepository(prefs, device);
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(app);
        tracker = new AnalyticsTracker(app, device);
        user = new UserPreferences(prefs, tracker, auth, new Gson());
    }

    private static IntroductionModel slide(String id) {
        return new IntroductionModel(id, "", "", true, "", "", 0, 0, "");
    }

    /** J08: the slides go forward one by one; the last one ends the first run and opens the login portal. */
    @Test
    public void introductionSlidesEndAtTheLoginPortal() {
        user.setIsFirstTimeOpenApp(true);
        IntroductionViewModel intro = new IntroductionViewModel(app, new SavedStateHandle(), user, tracker);

        intro.onClickNext(slide("1"));
        Await.until(() -> intro.getGoToNextPage().getValue() != null);
        assertEquals(1, (int) intro.getGoToNextPage().getValue().peekContent());
        assertNull(intro.getGoToLoginPortal().getValue());

        intro.onClickNext(slide("3"));
        assertFalse(user.getIsFirstTimeOpenApp());
        assertTrue(intro.getGoToLoginPortal().getValue() != null);
    }

    /** J11: a reset mail goes to a known account; an unknown e-mail shows the error instead. */
    @Test
    public void forgottenPasswordSendsAResetMailToAKnownAccountOnly() {
        backend.customer("nida@example.com", "secret12");
        ForgotPasswordFragmentViewModel forgot = new ForgotPasswordFragmentViewModel(app);

        forgot.resetPassword("nobody@example.com");
        Await.until(() -> forgot.getDisplayGeneralError().getValue() != null);
        assertNull(forgot.getDisplaySuccessDialog().getValue());

        forgot.resetPassword("nida@example.com");
        Await.until(() -> forgot.getDisplaySuccessDialog().getValue() != null);
        assertEquals(java.util.Collections.singletonList("nida@example.com"), AuthAccounts.passwordResetEmails);
    }
}
