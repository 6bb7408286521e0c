package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.util4.UserPreferences;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import backend.routes.EvChargingRoutes;
import backend.routes.HomeRoutes;

import com.garteren.android.base.common.notification.FirebaseEvent;
import com.garteren.android.base.common.notification.FirebaseMessageData;
import com.garteren.android.base.common.enum_.FirebaseNotificationType;
import com.garteren.android.base.presentation.scene.home.HomeFragment;
import com.garteren.android.ev_charging_station.presentation.scene.webview.map.EvChargingStationWebViewFragment;
import com.pttplc.EVme.R;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.AppLauncher;
import testsupport.BackendRule;
import testsupport.Views;

/**
 * The home part's jobs from the app's start (browse home, read the inbox, get help):
 * MainActivity launched for a signed-in customer on the backend stand-in, its screens reached
 * through its navigation by tapping what the home screen shows. A tall phone, so that the home
 * page's sections are all laid out at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class HomeJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    /**
     * Home shows the greeting, the mini-app tiles, the promotion banner, the store's cars for
     * sale and the services, with the pop-up banner over it; a referral banner is recorded with the
     * server before its page opens; a tile opens its mini-app.
     */
    @Test
    public void homeShowsItsSectionsAndOpensABannerAndATile() throws Exception {
        HomeApp app = new HomeApp(backend);
        app.awaitText("1,290,000 THB");
        assertTrue(Views.texts(app.view()).containsAll(List.of("Hello Ann", "Rent an EV", "Promotions", "Cars for sale", "Our services")));

        DialogFragment popUp = (DialogFragment) app.activity.getSupportFragmentManager().findFragmentByTag("pop_up_banner");
        assertNotNull(popUp);
        assertNotNull(Views.withText(popUp.requireView(), "Don't show again"));
        HomeApp.tap(popUp.requireView().findViewById(R.id.imvPopUpBannerClose));
        AppLauncher.runUntil(() -> app.activity.getSupportFragmentManager().findFragmentByTag("pop_up_banner") == null);

        HomeRoutes server = backend.part(HomeRoutes.class);
        HomeApp.tap(app.view().findViewById(R.id.imgBanner));
        app.screen(R.id.webViewFragment);
        assertEquals("https://example.com/invite", server.bannerEvents.get(0).get("bannerUrl"));

        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.screen(R.id.homeFragment);
        app.awaitText("Rent an EV");
        HomeApp.tap(app.view(), "Rent an EV");
        app.screen(R.id.vehicleListFragment);
        // back from the vehicle list (which clears the agent it loaded), the vehicle tile opens its vehicle over the list
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.screen(R.id.homeFragment);
        app.awaitText("Model Y for 3 days");
        HomeApp.tap(app.view(), "Model Y for 3 days");
        app.screen(R.id.vehicleDetailFragment);
        app.awaitText("Model Y");
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.screen(R.id.vehicleListFragment);

        // Language on home: after a switch to Thai the texts are mapped again (MainActivity does so when
        // the language changes) and home reads them again: its services' captions are in Thai
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.screen(R.id.homeFragment);
        AppLauncher.graph().get(UserPreferences.class).setLanguageCode("th");
        new ViewModelProvider(app.activity).get(LocalizedStringViewModel.class).getLanguageCode().setValue("th");
        AppLauncher.runUntil(() -> app.view().findViewById(R.id.home__our_service_contact_name_txt) != null
                && "ติดต่อเรา".contentEquals(((TextView) app.view().findViewById(R.id.home__our_service_contact_name_txt)).getText()));
        assertEquals("ติดต่อเรา", ((TextView) app.view().findViewById(R.id.home__our_service_contact_name_txt)).getText().toString());
        assertEquals("คำถามที่พบบ่อย", ((TextView) app.view().findViewById(R.id.home__our_service_faq_name_txt)).getText().toString());
    }

    /**
     * The promotion carousel, swiped on to its second banner and redrawn on it (home redraws its
     * sections when the language changes), reports the banner it shows once for a move, not once
     * for each time it was drawn.
     */
    @Test
    public void promotionCarouselReportsItsBannerOnceAfterARedraw() throws Exception {
        HomeApp app = new HomeApp(backend);
        app.awaitText("Promotions");
        HomeFragment home = (HomeFragment) app.shown();
        RecyclerView carousel = app.view().findViewById(R.id.carousel);
        AppLauncher.runUntil(() -> carousel.getAdapter() != null && carousel.getAdapter().getItemCount() == 2);
        RecyclerView.Adapter<?> drawn = carousel.getAdapter();
        carousel.scrollToPosition(1);
        AppLauncher.runUntil(() -> home.homePageSectionsState.getCurrentPosition() == 1);
        AppLauncher.graph().get(UserPreferences.class).setLanguageCode("th");
        new ViewModelProvider(app.activity).get(LocalizedStringViewModel.class).getLanguageCode().setValue("th");
        AppLauncher.runUntil(() -> carousel.getAdapter() != drawn);
        AppLauncher.runUntil(() -> !carousel.isLayoutRequested() && !carousel.hasPendingAdapterUpdates());

        List<Integer> reported = new ArrayList<>();
        Disposable reading = home.homePageEpoxyController.getCallbackBannerPosition().subscribe(reported::add);
        carousel.scrollBy(carousel.canScrollHorizontally(1) ? 10 : -10, 0);
        reading.dispose();
        assertEquals(1, reported.size());
    }

    /** A car for sale without a badge shows its card (its price) among the store's cars. */
    @Test
    public void aCarForSaleWithoutABadgeShowsItsCard() throws Exception {
        HomeRoutes server = backend.part(HomeRoutes.class);
        server.addCarForSale("EV-C", "Model C", 990_000, 0);
        server.carsForSale.get(server.carsForSale.size() - 1).put("badges", List.of());
        HomeApp app = new HomeApp(backend);
        app.awaitText("990,000 THB");
        assertTrue(Views.texts(app.view()).contains("1,290,000 THB"));
    }

    /**
     * The bell opens the inbox (newest first); a notification opened is shown and marked read, with its link's button
     * only when it has a link (tapped, it opens the link's screen: car rental); one deleted goes;
     * a push for a notification, tapped, opens it (one the server does not have meets the not-found error).
     */
    @Test
    public void readAndDeleteInboxNotifications() throws Exception {
        HomeApp app = new HomeApp(backend);
        HomeRoutes server = backend.part(HomeRoutes.class);
        String confirmed = server.notifications.values().stream().filter(n -> n.titleEn.startsWith("Your booking")).findFirst().get().id;
        String welcome = server.notifications.values().stream().filter(n -> n.titleEn.equals("Welcome")).findFirst().get().id;

        View bell = ((HomeFragment) app.shown()).getBinding().homeToolbar.notificationButton;
        AppLauncher.runUntil(bell::hasOnClickListeners);
        HomeApp.tap(bell);
        app.screen(R.id.inboxNotificationFragment);
        app.awaitText("Welcome");
        List<String> shown = Views.texts(app.view());
        assertTrue(shown.indexOf("Your booking is confirmed") < shown.indexOf("Welcome"));

        HomeApp.tap(HomeApp.inItem(app.view(), "Your booking is confirmed", R.id.notificationItemWrapper));
        app.screen(R.id.inboxNotificationDetailFragment);
        app.awaitText("See you soon.");
        AppLauncher.runUntil(() -> server.notifications.get(confirmed).isRead);
        assertTrue(server.notifications.get(confirmed).isRead);
        app.awaitText("Book again");
        assertTrue("its link's button", app.view().findViewById(R.id.linkBottomSection).isShown());
        HomeApp.tap(app.view(), "Book again");
        app.screen(R.id.carRentalFragment);
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.screen(R.id.inboxNotificationDetailFragment);

        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.screen(R.id.inboxNotificationFragment);
        app.awaitText("Welcome");
        HomeApp.tap(HomeApp.inItem(app.view(), "Welcome", R.id.notificationItemWrapper));
        app.screen(R.id.inboxNotificationDetailFragment);
        app.awaitText("Welcome to the app.");
        assertFalse("no link, no button", app.view().findViewById(R.id.linkBottomSection).isShown());
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.screen(R.id.inboxNotificationFragment);
        app.awaitText("Your booking is confirmed");
        HomeApp.tap(HomeApp.inItem(app.view(), "Welcome", R.id.noti_inbox__delete_btn));
        AppLauncher.runUntil(() -> !server.notifications.containsKey(welcome) && Views.withText(app.view(), "Welcome") == null);
        assertEquals(List.of(confirmed), List.copyOf(server.notifications.keySet()));
        assertEquals(null, Views.withText(app.view(), "Welcome"));

        tapPush(app, confirmed);
        app.screen(R.id.inboxNotificationDetailFragment);
        app.awaitText("See you soon.");
        tapPush(app, "unknown");
        AppLauncher.runUntil(() -> app.activity.getSupportFragmentManager().findFragmentByTag("general") instanceof DialogFragment
                && ((DialogFragment) app.activity.getSupportFragmentManager().findFragmentByTag("general")).getDialog() != null);
        assertFalse("not found, no button", app.view().findViewById(R.id.linkBottomSection).isShown());
    }

    /**
     * A station link (deep link screen=map) opens the station map on the page it names when that page is on the
     * charging partner's site (that of the pages the charging config opens on the map), and without it otherwise.
     */
    @Test
    public void stationLinkOpensTheMapOnThePartnersPageOnly() throws Exception {
        backend.part(EvChargingRoutes.class).addEv("Tesla", "Model 3", "1AB 1234", true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeApp app = new HomeApp(backend);
        String[][] pageAndOpened = {{"https://other.example/stations/1", "?customerToken="},
                {"https://cpo.example/stations/1", "https://cpo.example/stations/1?customerToken="}};
        for (String[] link : pageAndOpened) {
            EvChargingStationWebViewFragment before = map(app);
            app.controller.newIntent(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://deeplink.example/?miniapp=ev-charging-station&screen=map&locationUrl=" + Uri.encode(link[0]))));
            AppLauncher.runUntil(() -> map(app) != null && map(app) != before);
            String opened = map(app).getViewModel().getLoadUrl().getValue();
            assertTrue(opened, opened.startsWith(link[1]));
            app.activity.getNavController().popBackStack(R.id.homeFragment, false);
            app.screen(R.id.homeFragment);
        }
    }

    private static EvChargingStationWebViewFragment map(HomeApp app) {
        Fragment f = app.activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        return f instanceof EvChargingStationWebViewFragment ? (EvChargingStationWebViewFragment) f : null;
    }

    /** A push for this notification arrives (as the messaging service hands it on) and its notification is tapped. */
    private static void tapPush(HomeApp app, String notificationId) {
        app.activity.onNewMessageReceived(new FirebaseEvent.NewMessage(new FirebaseMessageData("News", "", null, FirebaseNotificationType.GENERAL,
                null, "https://deeplink.example?miniapp=base&screen=notificationDetail&notificationId=" + notificationId)));
        List<Notification> shown = Shadows.shadowOf((NotificationManager) app.activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        app.controller.newIntent(Shadows.shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent());
    }

    /** The next screen of another app that the app started to show a link (ACTION_VIEW; the start's permission request is passed over). */
    private static Intent viewed() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppLauncher.runUntil(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(next[0].getAction()));
        return next[0];
    }

    /**
     * Home's contact entry opens customer care, whose LINE and E-mail entries open support's LINE
     * account and mail address; its FAQ entry the server's topics; a topic its answers, shown
     * again when its view is made again (back from a push's notification opened over it).
     */
    @Test
    public void customerCareLeadsToFaqAnswers() throws Exception {
        HomeApp app = new HomeApp(backend);
        // the services' cards (their labels are the texts the app has mapped by the time home reads them)
        AppLauncher.runUntil(() -> app.view().findViewById(R.id.home__our_service_contact_name_txt) != null);
        HomeApp.tap(app.view().findViewById(R.id.home__our_service_contact_name_txt));
        app.screen(R.id.customerCareFragment);
        app.awaitText("FAQs");
        assertTrue(Views.texts(app.view()).containsAll(List.of("Call 021234567", "LINE", "E-mail")));
        // LINE opens the support account's chat, E-mail a mail to support (in the apps that take them)
        HomeApp.tap(app.view(), "LINE");
        assertEquals("https://line.me/ti/p/@evsupport", viewed().getDataString());
        HomeApp.tap(app.view(), "E-mail");
        assertEquals("mailto:support@example.com", viewed().getDataString());

        HomeApp.tap(app.view(), "FAQs");
        app.screen(R.id.fAQsFragment);
        app.awaitText("Payment");
        HomeApp.tap(app.view(), "Booking");

        app.screen(R.id.fAQsDetailFragment);
        app.awaitText("Yes, from My bookings before the pick-up time.");
        assertTrue(Views.texts(app.view()).contains("Can I cancel a booking?"));
        assertTrue(backend.calls().contains("GET /v1/localized/faqs"));

        // a push tapped over the answers opens its notification (the answers' view goes); back, they show again
        Fragment answers = app.shown();
        tapPush(app, backend.part(HomeRoutes.class).notifications.values().stream().filter(n -> n.titleEn.equals("Welcome")).findFirst().get().id);
        app.screen(R.id.inboxNotificationDetailFragment);
        AppLauncher.runUntil(() -> answers.getView() == null);
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.screen(R.id.fAQsDetailFragment);
        app.awaitText("Yes, from My bookings before the pick-up time.");
    }
}
