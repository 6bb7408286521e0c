package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.ViewModelProvider;

import app.model.ContactChannel;
import app.registration.CustomerCareItem;
import app.registration.Faq;

import backend.routes.HomeRoutes;

import com.garteren.android.base.data.model.InboxNotificationModel;
import com.garteren.android.base.presentation.scene.customerCare.CustomerCareViewModel;
import com.garteren.android.base.presentation.scene.customerCare.faqs.FAQsViewModel;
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
import org.robolectric.shadows.ShadowLooper;

import testsupport.Await;
import testsupport.BackendRule;

/**
 * J21 (read the inbox) and J22 (get help) from the app's start: MainActivity with its DI graph on
 * the backend stand-in, through the screens' view models as the graph makes them for MainActivity
 * (the inbox screens are not in the build yet: the cross-part cycle).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    /** MainActivity started as the launcher starts it. */
    static MainActivity start() {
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

    /**
     * J22: customer care's FAQ entry leads to the FAQ screen, whose topics come from the server, and a
     * topic chosen there carries its answers to the detail screen. Through the screens' view models
     * from the DI graph: the screens themselves don't inflate yet under this build (their toolbar's
     * androidx.appcompat Toolbar needs androidx.core's ColorStateListItem_android_lStar, which the
     * build's aapt cannot link).
     */
    @Test
    public void j22_customerCareLeadsToFaqAnswers() {
        MainActivity activity = start();
        ViewModelProvider vms = new ViewModelProvider(activity);
        CustomerCareViewModel care = vms.get(CustomerCareViewModel.class);
        care.onClickItem(new CustomerCareItem(ContactChannel.FAQS, R.drawable.ic_customer_service, "FAQs"));
        Await.until(() -> care.getGoToFaqPage().getValue() != null);
        assertNotNull(activity.getNavController().getGraph().findNode(R.id.customerCareFragment)
                .getAction(R.id.action_customerCareFragment_to_FAQsFragment));

        FAQsViewModel faqs = vms.get(FAQsViewModel.class);
        faqs.getFAQsList();
        Await.until(() -> faqs.getFaqsList().getValue() != null);
        List<Faq> topics = faqs.getFaqsList().getValue();
        assertEquals(2, topics.size());
        assertEquals("Booking", topics.get(0).getTitle());

        faqs.setSelectedFaq(topics.get(0));
        Await.until(() -> faqs.getSelectedFaq().getValue() != null);
        Faq chosen = faqs.getSelectedFaq().getValue().getContentIfNotHandled();
        assertEquals("Can I cancel a booking?", chosen.getEntries().get(1).getQuestion());
        assertEquals("Yes, from My bookings before the pick-up time.", chosen.getEntries().get(1).getAnswer());
    }
}
