package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import backend.routes.HomeRoutes;

import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationDetailViewModel;
import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationViewModel;

import com.garteren.android.shared_ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.Await;
import testsupport.BackendRule;

/**
 * The rules the inbox rests on, through the view models the app's DI graph makes for
 * MainActivity, on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxAndFaqRulesTest {

    @Rule public final BackendRule backend = new BackendRule();

    /** MainActivity started as the launcher starts it. */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 20; i++) ShadowLooper.idleMainLooper();
        return activity;
    }

    /** A full page (15) lets the list page back; the older page is appended after the first one. */
    @Test
    public void inboxPagesBackUntilAShortPage() {
        HomeRoutes home = backend.part(HomeRoutes.class);
        long t = 1_700_000_000L;
        for (int i = 0; i < HomeRoutes.PAGE_SIZE; i++) home.addNotification("Old " + i, "", "", "", t + i);
        InboxNotificationViewModel inbox = new ViewModelProvider(start()).get(InboxNotificationViewModel.class);
        inbox.loadInboxNotifications(null, null);
        Await.until(() -> inbox.getNotifications().size() == HomeRoutes.PAGE_SIZE);
        assertTrue(inbox.getCanLoadOlderNotifications());

        long oldest = inbox.getNotifications().get(HomeRoutes.PAGE_SIZE - 1).getEpochTime();
        inbox.loadInboxNotifications(oldest, null);
        Await.until(() -> inbox.getNotifications().size() == HomeRoutes.PAGE_SIZE + 2);
        assertEquals("Old 0", inbox.getNotifications().get(HomeRoutes.PAGE_SIZE + 1).getTitleEn());
        assertFalse(inbox.getCanLoadOlderNotifications());
    }

    /** A notification the server no longer holds is reported not found, and nothing is marked read. */
    @Test
    public void unknownNotificationIsReportedNotFound() {
        InboxNotificationDetailViewModel detail =
                new ViewModelProvider(start()).get(InboxNotificationDetailViewModel.class);
        detail.getNotificationDetail("no-such-notification");
        Await.until(() -> detail.getNotificationNotFoundEvent().getValue() != null);
        assertNull(detail.getNotificationEvent().getValue());
        assertFalse(backend.calls().contains("POST /v1/push-notifications/mark-as-read"));
    }
}
