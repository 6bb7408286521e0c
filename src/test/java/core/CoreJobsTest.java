package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;

import app.util3.GlobalNavDirections;
import app.util3.PhotoNavDirections;
import app.util4.UserPreferences;

import backend.routes.CoreRoutes;

import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService;
import com.garteren.android.base.presentation.model.ConsentDocumentModel;
import com.garteren.android.base.presentation.scene.documentDetail.DocumentDetailFragment;
import com.garteren.android.base.presentation.scene.webview.WebViewFragment;
import com.garteren.android.shared_ui.MainActivity;
import com.pttplc.EVme.R;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import testsupport.AppLauncher;
import testsupport.Await;
import testsupport.BackendRule;
import testsupport.Views;

/**
 * Core's jobs from the app's start: MainActivity launched on the backend stand-in, its screens and
 * overlays reached through its navigation, the push service started as Android starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private ActivityController<MainActivity> controller;

    /** A returning user (the introduction seen), so links open at once instead of waiting for the first run. */
    @Before
    public void returningUser() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("is_first_time_open_app", false).commit();
        // a returning customer, who ticked "Don't show again" on the console's pop-up campaign (home's pop-up banner tests meet it)
        AppLauncher.graph().get(UserPreferences.class).setHomePopUpBannerDoNotShowAgainList(List.of("pop-1"));
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Await.until(() -> activity.getNavController() != null && activity.getNavController().getCurrentDestination() != null);
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        List<Fragment> fragments = activity.getNavHostFragment().getChildFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    private static int at(MainActivity activity) {
        return activity.getNavController().getCurrentDestination().getId();
    }

    private static List<ConsentDocumentModel> documents(MainActivity activity) {
        Fragment f = shown(activity);
        return f instanceof DocumentDetailFragment ? ((DocumentDetailFragment) f).getViewModel().getConsentDocuments().getValue() : null;
    }

    /** A new FCM token reaches MainActivity through the push service and is registered with the server. */
    @Test
    public void newPushTokenIsRegistered() {
        start();
        EvmeFirebaseMessagingService service = Robolectric.setupService(EvmeFirebaseMessagingService.class);

        service.onNewToken("fcm-token-1");

        try {
            Await.until(() -> backend.part(CoreRoutes.class).deviceTokens.contains("fcm-token-1"));
        } catch (AssertionError e) {
            throw new AssertionError("token not registered; calls: " + backend.calls(), e);
        }
        assertTrue(backend.calls().contains("POST /v1/push-notifications/device-tokens"));
    }

    /**
     * A dynamic link handed to the running app (its long form, carrying the app's deep link to a
     * legal document) opens the document screen with that document.
     */
    @Test
    public void dynamicLinkOpensItsScreen() throws Exception {
        controller = AppLauncher.start(false);
        MainActivity activity = controller.get();
        AppLauncher.runUntil(() -> activity.getNavController().getCurrentDestination() != null && at(activity) == R.id.homeFragment);
        assertEquals(R.id.homeFragment, at(activity));

        String deepLink = "https://deeplink.example/?miniapp=base&screen=document&docType=MARKETING&codeName=DataAnalytics";
        controller.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://links.example/?link=" + Uri.encode(deepLink) + "&apn=com.pttplc.EVme")));

        AppLauncher.runUntil(() -> documents(activity) != null);
        assertEquals(R.id.documentDetailFragment, at(activity));
        assertEquals("Data analytics", documents(activity).get(0).getTitle());
    }

    /**
     * A plain link that starts the app (a returning user's phone, not rooted) opens its screen
     * once the start has gone home, and the screen stays there after the start has loaded the country codes;
     * so does a push notification's tap, which starts the app with the link in its "deeplink" extra.
     */
    @Test
    public void linkThatStartsTheAppOpensItsScreen() throws Exception {
        String link = "https://deeplink.example/?miniapp=base&screen=document&docType=MARKETING&codeName=DataAnalytics";
        for (Intent launch : new Intent[]{new Intent(Intent.ACTION_VIEW, Uri.parse(link)),
                new Intent(Intent.ACTION_MAIN).putExtra("deeplink", link)}) {
            controller = AppLauncher.start(false, launch);
            MainActivity activity = controller.get();

            AppLauncher.runUntil(() -> documents(activity) != null && !activity.getIdentityUtil().getPhoneCountryCodes().isEmpty());
            ShadowLooper.idleMainLooper();
            assertEquals(R.id.documentDetailFragment, at(activity));
            assertEquals("Data analytics", documents(activity).get(0).getTitle());
            controller.pause().stop().destroy();
        }
    }

    /** Offline, a screen's call fails and the general error dialog shows (ErrorInterceptor's broadcast reaches MainActivity). */
    @Test
    public void offlineCallShowsTheGeneralErrorDialog() {
        MainActivity activity = start();
        Shadows.shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setDefaultNetworkActive(false);

        activity.getNavController().navigate(GlobalNavDirections.Companion.actionGlobalToDocumentDetailFragment(
                "Privacy", "REGISTRATION", "PrivacyNotices", true, "", null));
        Await.until(() -> at(activity) == R.id.generalErrorAlertFragment);
        assertEquals(R.id.generalErrorAlertFragment, at(activity));
    }

    /**
     * The deep link's rules: a plain link (not a dynamic link) opens as the intent carries it; one whose screen
     * needs a signed-in user sends a signed-out user to the login portal and keeps the link for later.
     */
    @Test
    public void linkNeedingSignInSendsASignedOutUserToLoginAndKeepsIt() throws Exception {
        controller = AppLauncher.start(false);
        MainActivity activity = controller.get();
        AppLauncher.runUntil(() -> activity.getNavController().getCurrentDestination() != null && at(activity) == R.id.homeFragment);

        String link = "https://deeplink.example?miniapp=base&screen=notificationDetail&id=7";
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));

        AppLauncher.runUntil(() -> at(activity) == R.id.loginPortalFragment);
        assertEquals(R.id.loginPortalFragment, at(activity));
        assertEquals(new kotlin.Pair<>(true, link), activity.identityUtil.getDeeplink());
    }

    /**
     * A link to a web page (the web view's, the lead form's) opens a page of the app's own site (remote config
     * NATIVE_APP_EVME_BASE_URL, the backend stand-in here) in the app; a page of another site opens no screen.
     */
    @Test
    public void webPageLinkOpensOnlyTheAppsOwnSite() throws Exception {
        controller = AppLauncher.start(false);
        MainActivity activity = controller.get();
        AppLauncher.runUntil(() -> activity.getNavController().getCurrentDestination() != null && at(activity) == R.id.homeFragment);
        String own = backend.url() + "lead?campaign=ev";

        for (String link : new String[]{"https://deeplink.example/?miniapp=base&screen=webview&url=",
                "https://deeplink.example?miniapp=own&screen=leadForm&leadUrl="}) {
            Fragment before = shown(activity);
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link + Uri.encode("https://other.example/lead?campaign=ev"))));
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link + Uri.encode(own))));

            AppLauncher.runUntil(() -> shown(activity) != before && shown(activity) instanceof WebViewFragment && loaded(activity).startsWith(own));
            assertTrue(link, loaded(activity).startsWith(own));
            assertEquals(link, R.id.homeFragment, activity.getNavController().getPreviousBackStackEntry().getDestination().getId());
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppLauncher.runUntil(() -> at(activity) == R.id.homeFragment);
        }
    }

    private static String loaded(MainActivity activity) {
        String url = Shadows.shadowOf(((WebViewFragment) shown(activity)).getBinding().webView).getLastLoadedUrl();
        return url == null ? "" : url;
    }

    /** The document screen loads the document of its group from the server. */
    @Test
    public void legalDocumentIsShown() {
        MainActivity activity = start();

        activity.getNavController().navigate(GlobalNavDirections.Companion.actionGlobalToDocumentDetailFragment(
                "Privacy", "REGISTRATION", "PrivacyNotices", true, "", null));

        Await.until(() -> documents(activity) != null);
        assertEquals("Privacy notice", documents(activity).get(0).getTitle());
        assertTrue(backend.calls().contains("GET /v1/document-groups/REGISTRATION"));
    }

    /** The photo viewer opens at the picked photo and hands the shown photo back when closed. */
    @Test
    public void photoViewerShowsThePickedPhotoAndReturnsItsPosition() {
        MainActivity activity = start();
        NavBackStackEntry caller = activity.getNavController().getCurrentBackStackEntry();

        activity.getNavController().navigate(PhotoNavDirections.PhotoActionsFactory.actionGlobalToPhotoViewFragment(
                new String[]{"https://img.example/1.jpg", "https://img.example/2.jpg", "https://img.example/3.jpg"}, 1));
        Await.until(() -> Views.texts(activity).contains("2/3"));
        assertEquals(R.id.photoViewFragment, at(activity));

        activity.getOnBackPressedDispatcher().onBackPressed();
        Await.until(() -> at(activity) != R.id.photoViewFragment);
        assertEquals(Integer.valueOf(1), caller.getSavedStateHandle().get("PHOTO_POSITION_KEY"));
        assertNotEquals(R.id.photoViewFragment, at(activity));
    }
}
