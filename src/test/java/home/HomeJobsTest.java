package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import backend.routes.HomeRoutes;

import com.garteren.android.base.data.model.InboxNotificationModel;
import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationDetailViewModel;
import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationViewModel;
import com.garteren.android.shared_ui.MainActivity;
import com.pttplc.EVme.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowLooper;

import testsupport.Await;
import testsupport.BackendRule;
import testsupport.Views;

/**
 * J21 (read the inbox) and J22 (get help) from the app's start: MainActivity with its DI graph on
 * the backend stand-in. The help screens are reached through MainActivity's navigation; the inbox
 * screens are not in the build yet (the cross-part cycle), so J21 goes through their view models as
 * the app's DI graph makes them for MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    /** MainActivity on a device that is online (the app's NetworkInterceptor asks the connectivity service). */
    static MainActivity start() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 20; i++) ShadowLooper.idleMainLooper();
        return activity;
    }

    /** J21: the list (newest first), a notification opened (marked read, the badge goes off), one deleted. */
    @Test
    public void j21_readAndDeleteInboxNotifications() {
        MainActivity activity = start();
        ViewModelProvider vms = new ViewModelProvider(activity);
        InboxNotificationViewModel inbox = vms.get(InboxNotificationViewModel.class);
        inbox.loadInboxNotifications(null, null);
        Await.until(() -> inbox.getNotifications().size() == 2);
        List<InboxNotificationModel> list = inbox.getNotifications();
        assertEquals("Your booking is confirmed", list.get(0).getTitleEn());
        assertEquals(list, inbox.getNotificationsEvent().getValue());

        HomeRoutes server = backend.part(HomeRoutes.class);
        String first = list.get(0).getId();
        InboxNotificationDetailViewModel detail = vms.get(InboxNotificationDetailViewModel.class);
        detail.getNotificationDetail(first);
        Await.until(() -> server.notifications.get(first).isRead);
        assertEquals(first, detail.getNotificationEvent().getValue().getId());

        inbox.deleteNotification(first);
        assertEquals(1, inbox.getNotifications().size());
        Await.until(() -> !server.notifications.containsKey(first));
    }

    /** J22: customer care lists its contacts; its FAQ entry opens the topics from the server, a topic its answers. */
    @Test
    public void j22_customerCareContactsAndFaqAnswer() {
        MainActivity activity = start();
        NavController nav = activity.getNavController();
        nav.navigate(R.id.customerCareFragment);
        Await.until(() -> Views.texts(activity).size() >= 4);
        List<String> contacts = Views.texts(activity);
        assertEquals(R.id.customerCareFragment, nav.getCurrentDestination().getId());

        Fragment care = activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        String faqEntry = contacts.get(contacts.size() - 1);
        Views.click(care.requireView(), faqEntry);
        Await.until(() -> nav.getCurrentDestination().getId() == R.id.fAQsFragment
                && Views.withText(activity.getWindow().getDecorView(), "Payment") != null);
        assertTrue(backend.calls().contains("GET /v1/localized/faqs"));

        Views.click(activity.getWindow().getDecorView(), "Booking");
        Await.until(() -> nav.getCurrentDestination().getId() == R.id.fAQsDetailFragment
                && Views.withText(activity.getWindow().getDecorView(), "Can I cancel a booking?") != null);
        assertNotNull(Views.withText(activity.getWindow().getDecorView(), "How do I book a car?"));
        assertFalse(Views.texts(activity).contains("Which cards are accepted?"));
    }
}
