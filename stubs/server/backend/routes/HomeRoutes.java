package backend.routes;

import backend.Json;
import backend.Reply;
import backend.Router;
import backend.Routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Home part: the inbox (push notification history, detail, mark as read, remove, badge), the FAQ
 * list, the customer's latest activities, the recommended cars for sale and banner click events.
 */
public final class HomeRoutes implements Routes {

    /** One inbox notification, shaped like the app's InboxNotificationModel. */
    public static final class Notification {
        public String id;
        public String titleTh;
        public String titleEn;
        public String titleDescriptionTh;
        public String titleDescriptionEn;
        public String bodyTh;
        public String bodyEn;
        public String bannerUrlTh;
        public String bannerUrlEn;
        public Map<String, Object> deepLink;
        public String sendDatetime;
        public long epochTime;
        public boolean isRead;
    }

    /** The history page size the app expects (a shorter page means no older items). */
    public static final int PAGE_SIZE = 15;

    public final Map<String, Notification> notifications = new LinkedHashMap<>();
    public final List<Map<String, Object>> faqs = new ArrayList<>();
    public final List<Map<String, Object>> activities = new ArrayList<>();
    public final List<Map<String, Object>> carsForSale = new ArrayList<>();
    public final List<Map<String, Object>> bannerEvents = new ArrayList<>();

    public HomeRoutes() {
        long now = Instant.now().getEpochSecond();
        addNotification("Welcome", "ยินดีต้อนรับ", "<p>Welcome to the app.</p>", "<p>ยินดีต้อนรับ</p>", now - 3600);
        addNotification("Your booking is confirmed", "ยืนยันการจองแล้ว", "<p>See you soon.</p>", "<p>แล้วพบกัน</p>", now - 60).deepLink =
                Json.obj("url", "https://deeplink.example/?miniapp=car-rental&screen=carRental", "buttonNameEn", "Book again", "buttonNameTh", "จองอีกครั้ง");
        addFaq("Booking", "How do I book a car?", "Choose a car, a date and pay in the app.",
                "Can I cancel a booking?", "Yes, from My bookings before the pick-up time.");
        addFaq("Payment", "Which cards are accepted?", "Visa and Mastercard credit or debit cards.");
        addCarForSale("EV-A", "Model A", 1_290_000, 1);
        addCarForSale("EV-B", "Model B", 1_590_000, 2);
    }

    public Notification addNotification(String titleEn, String titleTh, String bodyEn, String bodyTh, long epochTime) {
        Notification n = new Notification();
        n.id = "noti-" + (notifications.size() + 1);
        n.titleEn = titleEn;
        n.titleTh = titleTh;
        n.bodyEn = bodyEn;
        n.bodyTh = bodyTh;
        n.epochTime = epochTime;
        n.sendDatetime = Json.dateTime(Instant.ofEpochSecond(epochTime));
        notifications.put(n.id, n);
        return n;
    }

    /** A topic with question/answer pairs: addFaq("Booking", q1, a1, q2, a2 ...). */
    public void addFaq(String title, String... questionsAndAnswers) {
        List<Object> entries = new ArrayList<>();
        for (int i = 0; i + 1 < questionsAndAnswers.length; i += 2) {
            entries.add(Json.obj("question", questionsAndAnswers[i], "answer", questionsAndAnswers[i + 1]));
        }
        faqs.add(Json.obj("title", title, "entries", entries));
    }

    public void addCarForSale(String code, String name, int price, int priority) {
        carsForSale.add(Json.obj("code", code, "name", name, "carPrice", price, "priority", priority,
                "isRecommend", true, "bookingType", "INTERNAL", "bookingUrl", "/book/" + code,
                "detailUrl", "/detail/" + code, "testDriveUrl", "/test-drive/" + code,
                "badges", List.of(Json.obj("name", "New", "type", "NEW", "priority", 1)),
                "transparentImage", Json.obj("desktopImg", "https://img.example/" + code + ".png"),
                "carModel", Json.obj("code", code, "name", name, "brandName", "EV")));
    }

    private boolean unread() {
        for (Notification n : notifications.values()) if (!n.isRead) return true;
        return false;
    }

    private static List<String> ids(JsonElement body) {
        List<String> ids = new ArrayList<>();
        if (body != null && body.isJsonObject() && body.getAsJsonObject().has("notificationIds")) {
            JsonArray a = body.getAsJsonObject().getAsJsonArray("notificationIds");
            for (JsonElement e : a) ids.add(e.getAsString());
        }
        return ids;
    }

    @Override
    public void register(Router r) {
        // Newest first, PAGE_SIZE at most; beforeEpochTime pages back, afterEpochTime asks for newer ones.
        r.get("/v1/push-notifications/history", req -> {
            String before = req.query("beforeEpochTime");
            String after = req.query("afterEpochTime");
            List<Notification> page = new ArrayList<>();
            for (Notification n : notifications.values()) {
                if (before != null && n.epochTime >= Long.parseLong(before)) continue;
                if (after != null && n.epochTime <= Long.parseLong(after)) continue;
                page.add(n);
            }
            page.sort(Comparator.comparingLong((Notification n) -> n.epochTime).reversed());
            return Json.ok(page.subList(0, Math.min(PAGE_SIZE, page.size())));
        });
        r.get("/v1/push-notifications/badges", req -> Json.ok(Json.obj("hasBadge", unread())));
        r.post("/v1/push-notifications/mark-as-read", req -> {
            List<String> ids = ids(req.json());
            if (ids.isEmpty()) return Reply.badRequest("notificationIds is required");
            for (String id : ids) {
                Notification n = notifications.get(id);
                if (n != null) n.isRead = true;
            }
            return Json.ok(null);
        });
        r.post("/v1/push-notifications/remove", req -> {
            List<String> ids = ids(req.json());
            if (ids.isEmpty()) return Reply.badRequest("notificationIds is required");
            for (String id : ids) notifications.remove(id);
            return Json.ok(null);
        });
        r.get("/v1/push-notifications/{notificationId}", req -> {
            Notification n = notifications.get(req.param("notificationId"));
            return n == null ? Reply.notFound("notification not found") : Json.ok(Json.obj("pushNotificationDetail", n));
        });

        r.get("/v1/localized/faqs", req -> Json.ok(faqs));

        r.get("/v1/customer/customers/activities", req -> {
            String domain = req.query("domain");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> a : activities) {
                if (domain == null || domain.equals(a.get("domain"))) list.add(a);
            }
            return Json.ok(list);
        });

        // The store's cars for sale, recommended ones only when isRecommendEqual=true, sorted by
        // sortBy (priority or carPrice) and sortDirection, one page of size.
        r.get("/v1/car-commerce/stores/{storeId}/submodels/recommend", req -> {
            boolean recommendOnly = Boolean.parseBoolean(req.query("isRecommendEqual", "false"));
            int page = Math.max(1, Integer.parseInt(req.query("page", "1")));
            int size = Math.max(1, Integer.parseInt(req.query("size", "10")));
            String sortBy = req.query("sortBy", "priority");
            List<Map<String, Object>> cars = new ArrayList<>();
            for (Map<String, Object> c : carsForSale) {
                if (!recommendOnly || Boolean.TRUE.equals(c.get("isRecommend"))) cars.add(c);
            }
            Comparator<Map<String, Object>> order = Comparator.comparingInt(c -> ((Number) c.getOrDefault(sortBy, 0)).intValue());
            if ("DESC".equalsIgnoreCase(req.query("sortDirection"))) order = order.reversed();
            cars.sort(order);
            int from = Math.min((page - 1) * size, cars.size());
            int to = Math.min(from + size, cars.size());
            Map<String, Object> pagination = Json.obj("page", page, "size", size, "totalRecords", cars.size(),
                    "totalPage", (cars.size() + size - 1) / size);
            return Json.ok(Json.obj("pagination", pagination, "submodels", new ArrayList<>(cars.subList(from, to))));
        });

        r.post("/v1/banners/events", req -> {
            String url = req.field("bannerUrl");
            if (url == null || url.isEmpty()) return Reply.badRequest("bannerUrl is required");
            Map<String, Object> event = Json.obj("id", "banner-event-" + (bannerEvents.size() + 1),
                    "bannerUrl", url, "bannerName", req.field("bannerName"));
            bannerEvents.add(event);
            return Json.ok(Json.obj("id", event.get("id")));
        });
    }
}
