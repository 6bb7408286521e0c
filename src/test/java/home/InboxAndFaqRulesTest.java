package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.data.repository.AccountRepository;
import app.data.repository.FaqRepository;
import app.faq.domain.GetFaqsUseCase;
import app.registration.Faq;
import app.usecase.DeleteInboxNotificationUseCase;
import app.usecase.GetInboxNotificationDetailUseCase;
import app.usecase.GetInboxNotificationsUseCase;
import app.usecase.ReadInboxNotificationUseCase;
import app.util4.Schedulers;

import backend.routes.HomeRoutes;

import com.garteren.android.base.common.util.typeAdapter.ZonedDateTimeTypeAdapter;
import com.garteren.android.base.data.api.BaseService;
import com.garteren.android.base.data.model.InboxNotificationModel;
import com.garteren.android.base.presentation.scene.customerCare.faqs.FAQsViewModel;
import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationDetailViewModel;
import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationViewModel;
import com.garteren.android.rental.data.api.RentalService;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rental.api.RentalServiceDelegate;
import rental.booking.api.RentalAgreementDocumentsLoader;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * The rules the inbox (J21) and help (J22) jobs rest on, through the app's view models and use
 * cases on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxAndFaqRulesTest {

    @Rule public final BackendRule backend = new BackendRule();

    private AccountRepository repository;
    private BaseService api;
    private Retrofit retrofit;

    @Before
    public void setUp() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
                .withZone(ZoneId.of("Asia/Bangkok"));
        retrofit = new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter(formatter)).create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        api = retrofit.create(BaseService.class);
        repository = new AccountRepository(api);
    }

    /** Newest first; opening one marks it read (the badge goes off once none is unread), an unknown one is
     *  reported not found; deleting removes it. */
    @Test
    public void inboxListsReadsAndDeletes() {
        InboxNotificationViewModel inbox = new InboxNotificationViewModel(new Schedulers(),
                new GetInboxNotificationsUseCase(repository), new DeleteInboxNotificationUseCase(repository));
        inbox.loadInboxNotifications(null, null);
        Await.until(() -> inbox.getNotifications().size() == 2);
        List<InboxNotificationModel> list = inbox.getNotifications();
        assertEquals("Your booking is confirmed", list.get(0).getTitleEn());
        assertFalse("a short page has no older page", inbox.getCanLoadOlderNotifications());
        assertTrue(api.getNotificationReadStatus().blockingGet().getData().getHasBadge());

        InboxNotificationDetailViewModel detail = new InboxNotificationDetailViewModel(new Schedulers(),
                new GetInboxNotificationDetailUseCase(repository), new ReadInboxNotificationUseCase(repository),
                new RentalAgreementDocumentsLoader(new RentalServiceDelegate(retrofit.create(RentalService.class))));
        for (InboxNotificationModel n : list) detail.getNotificationDetail(n.getId());
        Await.until(() -> !api.getNotificationReadStatus().blockingGet().getData().getHasBadge());
        assertNotNull(detail.getNotificationEvent().getValue());
        detail.getNotificationDetail("no-such-notification");
        Await.until(() -> detail.getNotificationNotFoundEvent().getValue() != null);

        String first = list.get(0).getId();
        inbox.deleteNotification(first);
        assertEquals(1, inbox.getNotifications().size());
        Await.until(() -> !backend.part(HomeRoutes.class).notifications.containsKey(first));
    }

    /** A full page (15) lets the list page back; the older page is appended after the first one. */
    @Test
    public void inboxPagesBackUntilAShortPage() {
        HomeRoutes home = backend.part(HomeRoutes.class);
        long t = 1_700_000_000L;
        for (int i = 0; i < HomeRoutes.PAGE_SIZE; i++) home.addNotification("Old " + i, "", "", "", t + i);
        InboxNotificationViewModel inbox = new InboxNotificationViewModel(new Schedulers(),
                new GetInboxNotificationsUseCase(repository), new DeleteInboxNotificationUseCase(repository));
        inbox.loadInboxNotifications(null, null);
        Await.until(() -> inbox.getNotifications().size() == HomeRoutes.PAGE_SIZE);
        assertTrue(inbox.getCanLoadOlderNotifications());

        long oldest = inbox.getNotifications().get(HomeRoutes.PAGE_SIZE - 1).getEpochTime();
        inbox.loadInboxNotifications(oldest, null);
        Await.until(() -> inbox.getNotifications().size() == HomeRoutes.PAGE_SIZE + 2);
        assertEquals("Old 0", inbox.getNotifications().get(HomeRoutes.PAGE_SIZE + 1).getTitleEn());
        assertFalse(inbox.getCanLoadOlderNotifications());
    }

    /** J22: the FAQ topics load with their questions and answers in order. */
    @Test
    public void faqTopicsLoadWithAnswers() {
        FAQsViewModel faqs = new FAQsViewModel(RuntimeEnvironment.getApplication(),
                new GetFaqsUseCase(new FaqRepository(api)), new Schedulers());
        faqs.getFAQsList();
        Await.until(() -> faqs.getFaqsList().getValue() != null);
        List<Faq> topics = faqs.getFaqsList().getValue();
        assertEquals(2, topics.size());
        assertEquals("Booking", topics.get(0).getTitle());
        assertEquals("Can I cancel a booking?", topics.get(0).getEntries().get(1).getQuestion());
        assertNotNull(topics.get(1).getEntries().get(0).getAnswer());
        assertFalse(faqs.isLoading().getValue());
    }
}
