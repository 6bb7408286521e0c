package backend.routes;

import backend.Json;
import backend.Reply;
import backend.Router;
import backend.Routes;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Car-rental endpoints after booking (CarRentalService, CarRentalV2Service): my bookings (upcoming
 * and history, SubscriptionListResponse), a booking's detail, the change of its pick-up / return
 * address or time, the pick-up delivery session (documents checklist), the delivery's inspection
 * photos, the extension (availability, extend: its price charged to the saved card through
 * {@link PaymentRoutes}' gateway) and the cancellation (cancel periods, early return,
 * cancel an upcoming booking). Bookings made through {@link CarRentalBookRoutes} become booking
 * details here on first read; every call below changes the kept booking details.
 */
public final class CarRentalManageRoutes implements Routes {

    static final ZoneId BANGKOK = ZoneId.of("Asia/Bangkok");

    /** Booking details (SubscriptionsItem fields) by id; items of one booking share parentId. */
    public final Map<String, Map<String, Object>> details = new LinkedHashMap<>();
    /** Delivery sessions by id: bookingId, bookingDetailId, isDocumentValid (set once the staff checks the documents). */
    public final Map<String, Map<String, Object>> deliverySessions = new LinkedHashMap<>();
    /** Inspection photo urls of a delivered booking detail, by booking detail id. */
    public final Map<String, List<String>> inspectionImages = new LinkedHashMap<>();
    /** Booking ids of {@link CarRentalBookRoutes#bookings} already taken in. */
    private final List<String> imported = new ArrayList<>();
    private CarRentalBookRoutes book;
    private int nextId = 1;

    /** Adds a booking detail of a customer (a booking of one or more details shares parentId), of the first car model's car. */
    public Map<String, Object> addDetail(String customerId, String parentId, String displayStatus,
                                         ZonedDateTime start, int days, boolean isExtend, boolean selfPickUp) {
        return addDetail(customerId, parentId, displayStatus, start, days, isExtend, selfPickUp, "model-1");
    }

    /** Adds a booking detail of a customer for the car of this car model, at its package's price for the days. */
    public Map<String, Object> addDetail(String customerId, String parentId, String displayStatus,
                                         ZonedDateTime start, int days, boolean isExtend, boolean selfPickUp, String modelId) {
        Map<String, Object> model = model(modelId);
        Map<?, ?> pack = packageOf(model, modelId + "-" + days);
        double price = pack != null ? ((Number) pack.get("price")).doubleValue()
                : ((Number) packageOf(model, modelId + "-1").get("price")).doubleValue() * days;
        String id = "detail-" + nextId++;
        ZonedDateTime end = start.plusDays(days);
        String delivery = "DRIVE_COMPLETED".equals(displayStatus) || "EARLY_RETURN_COMPLETED".equals(displayStatus)
                ? "returned" : "ARRIVING_SOON".equals(displayStatus) ? "reserved" : "delivered";
        Map<String, Object> d = Json.obj(
                "id", id, "parentId", parentId, "userId", customerId, "agreementId", "agreement-1",
                "cleaningDate", date(end.plusDays(1)), "createdDate", date(start.minusDays(7)),
                "updatedDate", Json.now(), "startDate", date(start), "endDate", date(end),
                "chargedPrice", price, "acceptedAgreement", true, "acceptedCarCondition", !"ARRIVING_SOON".equals(displayStatus),
                "started", !"ARRIVING_SOON".equals(displayStatus), "completed", delivery.equals("returned"),
                "isExtend", isExtend, "isSelfPickUp", selfPickUp, "isLastBooking", false,
                "bookingDetailStatus", displayStatus.toLowerCase(), "displayStatus", displayStatus.toLowerCase(),
                "rentDetailStatus", delivery, "status", "ACCEPTED",
                "car", Json.obj("id", "car-" + modelId, "plateNumber", "1กข 123" + modelId.replaceAll("\\D", ""),
                        "vin", "VIN-" + modelId, "carTrackId", "track-" + modelId, "isActive", true),
                "carModel", Json.obj("carModelId", modelId, "name", model.get("name"), "color", "White", "colorHex", "#ffffff",
                        "seats", model.get("seats"), "range", model.get("range"), "topSpeed", model.get("topSpeed"),
                        "brand", brand(model.get("brandName")),
                        "images", Json.list(
                                Json.obj("id", "img-1", "type", "EXTERIOR", "url", "https://img.example/" + modelId + "/ex1.jpg"),
                                Json.obj("id", "img-2", "type", "EXTERIOR_LIGHTON", "url", "https://img.example/" + modelId + "/ex2.jpg")),
                        "connectorTypes", Json.list()),
                "packagePrice", pack != null ? pack : Json.obj("id", modelId + "-" + days, "price", price, "fullPrice", price,
                        "durationDay", days, "durationLabel", days + "d", "description", "", "disabled", false),
                "deliveryTask", task("delivery-" + id, start, "09:00", "11:00", "Sukhumvit branch", selfPickUp),
                "returnTask", task("return-" + id, end, "17:00", "19:00", "Sukhumvit branch", selfPickUp),
                "booking", Json.obj("id", parentId, "reseller", Json.obj("id", "area-1", "areaNameTh", "กรุงเทพ",
                        "areaNameEn", "Bangkok", "nameEn", "Bangkok")));
        details.put(id, d);
        return d;
    }

    /** A car model of {@link CarRentalBookRoutes#carModels}. */
    private Map<String, Object> model(Object modelId) {
        for (Map<String, Object> m : book.carModels) if (m.get("id").equals(modelId)) return m;
        throw new IllegalArgumentException("no car model " + modelId);
    }

    /** A package price of the car model, by id, or null. */
    private static Map<?, ?> packageOf(Map<String, Object> model, String packageId) {
        for (Object p : (List<?>) model.get("packagePrices")) if (packageId.equals(((Map<?, ?>) p).get("id"))) return (Map<?, ?>) p;
        return null;
    }

    /** A brand of {@link CarRentalBookRoutes#brands}, as a booking's car model holds it. */
    private Map<String, Object> brand(Object name) {
        for (Map<String, Object> b : book.brands) {
            if (b.get("name").equals(name)) return Json.obj("id", b.get("id"), "name", name, "imageUrl", b.get("logo"));
        }
        return Json.obj("id", "", "name", name, "imageUrl", "");
    }

    private static Map<String, Object> task(String id, ZonedDateTime at, String from, String to, String address, boolean self) {
        return Json.obj("id", id, "dateTime", date(at.with(LocalTime.parse(from))), "startTime", from, "endTime", to,
                "updatedBy", "system", "fullAddress", address, "remark", self ? "" : "Lobby",
                "latitude", 13.73, "longitude", 100.56);
    }

    static String date(ZonedDateTime t) {
        return Json.dateTime(t.toInstant());
    }

    static ZonedDateTime parse(Object s) {
        return ZonedDateTime.parse((String) s, Json.DATE_TIME);
    }

    /** Bookings made through car-rental-book become booking details (one each) on first read. */
    @SuppressWarnings("unchecked")
    private void importBooked() {
        if (book == null) return;
        for (Map<String, Object> b : book.bookings.values()) {
            String id = (String) b.get("id");
            if (imported.contains(id)) continue;
            imported.add(id);
            Map<?, ?> request = (Map<?, ?>) b.get("request");
            String customerId = String.valueOf(request.get("userId"));
            ZonedDateTime start = LocalDate.parse(String.valueOf(request.get("startDate")))
                    .atTime(LocalTime.parse(String.valueOf(request.get("startTime")))).atZone(BANGKOK);
            String packageId = String.valueOf(request.get("packageId"));
            int days = packageId.matches(".*-\\d+$") ? Integer.parseInt(packageId.replaceAll(".*-", "")) : 3;
            String modelId = String.valueOf(request.get("carSkuId")).replaceAll("-[^-]*$", "");
            Map<String, Object> d = addDetail(customerId, id, "ARRIVING_SOON", start, days, false,
                    request.get("selfPickUpLocationId") != null, modelId);
            // the car in the colour booked (the car SKU: one of its model's colours)
            for (Object c : (List<?>) model(modelId).get("modelColors")) {
                Map<?, ?> colour = (Map<?, ?>) c;
                if (!colour.get("id").equals(request.get("carSkuId"))) continue;
                ((Map<String, Object>) d.get("carModel")).put("color", colour.get("color"));
                ((Map<String, Object>) d.get("carModel")).put("colorHex", colour.get("colorHex"));
            }
            // delivered and taken back on the booked date and time slots, at the addresses booked (a self pick-up at its branch)
            JsonObject body = Json.GSON.toJsonTree(request).getAsJsonObject();
            JsonObject branch = branch(request.get("selfPickUpLocationId"));
            d.put("deliveryTask", moved((Map<String, Object>) d.get("deliveryTask"), branch != null ? branch : body.getAsJsonObject("deliveryAddress"), body, "startTime"));
            d.put("returnTask", moved((Map<String, Object>) d.get("returnTask"), branch != null ? branch : body.getAsJsonObject("returnAddress"), body, "endTime"));
            details.remove(d.get("id"));
            d.put("id", b.get("bookingDetailId"));
            details.put((String) b.get("bookingDetailId"), d);
        }
    }

    /** The self pick-up location of {@link CarRentalBookRoutes#serviceAreas} with this id as an address (AddressRequest fields), or null. */
    private JsonObject branch(Object locationId) {
        for (Map<String, Object> area : book.serviceAreas) {
            for (Object o : (List<?>) area.get("locations")) {
                Map<?, ?> l = (Map<?, ?>) o;
                if (!l.get("id").equals(locationId)) continue;
                return Json.GSON.toJsonTree(Json.obj("full", l.get("addressEn"), "remark", "",
                        "latitude", l.get("latitude"), "longitude", l.get("longitude"))).getAsJsonObject();
            }
        }
        return null;
    }

    /** The task on its own day at the time slot and address of that one. */
    private static Map<String, Object> like(Map<String, Object> task, Map<?, ?> that) {
        Map<String, Object> t = new LinkedHashMap<>(task);
        for (String k : List.of("startTime", "endTime", "fullAddress", "remark", "latitude", "longitude")) t.put(k, that.get(k));
        t.put("dateTime", date(parse(t.get("dateTime")).with(LocalTime.parse((String) that.get("startTime")))));
        return t;
    }

    private List<Object> ofCustomer(String customerId, String bookingId) {
        importBooked();
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> d : details.values()) {
            if (!customerId.equals(d.get("userId"))) continue;
            if (bookingId != null && !bookingId.isEmpty() && !bookingId.equals(d.get("parentId")) && !bookingId.equals(d.get("id"))) continue;
            list.add(d);
        }
        return list;
    }

    private Map<String, Object> detail(String bookingId, String bookingDetailId) {
        importBooked();
        Map<String, Object> d = details.get(bookingDetailId);
        return d != null && bookingId.equals(d.get("parentId")) ? d : null;
    }

    /** The last (latest) detail of a booking. */
    private Map<String, Object> last(String bookingId) {
        importBooked();
        Map<String, Object> last = null;
        for (Map<String, Object> d : details.values()) {
            if (!bookingId.equals(d.get("parentId"))) continue;
            if (last == null || parse(d.get("startDate")).isAfter(parse(last.get("startDate")))) last = d;
        }
        return last;
    }

    private static boolean status(Map<String, Object> d, String s) {
        return s.toLowerCase().equals(d.get("displayStatus"));
    }

    private static void setStatus(Map<String, Object> d, String s) {
        d.put("displayStatus", s.toLowerCase());
        d.put("bookingDetailStatus", s.toLowerCase());
        d.put("updatedDate", Json.now());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> moved(Map<String, Object> task, JsonObject address, JsonObject body, String time) {
        Map<String, Object> t = new LinkedHashMap<>(task);
        if (address != null) {
            t.put("fullAddress", address.has("full") ? address.get("full").getAsString() : "");
            t.put("remark", address.has("remark") && !address.get("remark").isJsonNull() ? address.get("remark").getAsString() : null);
            if (address.has("latitude") && !address.get("latitude").isJsonNull()) t.put("latitude", address.get("latitude").getAsDouble());
            if (address.has("longitude") && !address.get("longitude").isJsonNull()) t.put("longitude", address.get("longitude").getAsDouble());
        }
        // the body's startTime is the new pick-up time, its endTime the new return time: each the start of its time slot
        if (body != null && body.has(time) && !body.get(time).isJsonNull()) {
            LocalTime from = LocalTime.parse(body.get(time).getAsString());
            t.put("startTime", from.toString());
            t.put("endTime", from.plusHours(CarRentalBookRoutes.SLOT_HOURS).toString());
            t.put("dateTime", date(parse(t.get("dateTime")).with(from)));
        }
        return t;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void register(Router r) {
        book = r.part(CarRentalBookRoutes.class);

        // My bookings (and one booking's details with ?bookingId=): SubscriptionListResponse.
        r.get("/v1/customers/{customerId}/bookings/rental", req ->
                Json.ok(Json.obj("subscriptions", ofCustomer(req.param("customerId"), req.query("bookingId")))));

        // Change of the pick-up address / time (only before the car is delivered) or of the return
        // address / time (until it is returned): BookingUpdateAddressReponse.
        r.patch("/v1/bookings/rental/{bookingId}/details/{bookingDetailId}", req -> {
            Map<String, Object> d = detail(req.param("bookingId"), req.param("bookingDetailId"));
            if (d == null) return Reply.notFound("booking detail not found");
            JsonObject body = req.body();
            JsonObject delivery = body.has("deliveryAddress") && body.get("deliveryAddress").isJsonObject() ? body.getAsJsonObject("deliveryAddress") : null;
            JsonObject ret = body.has("returnAddress") && body.get("returnAddress").isJsonObject() ? body.getAsJsonObject("returnAddress") : null;
            boolean pickUpChange = delivery != null || (body.has("startTime") && !body.get("startTime").isJsonNull());
            boolean returnChange = ret != null || (body.has("endTime") && !body.get("endTime").isJsonNull());
            if (pickUpChange && !status(d, "ARRIVING_SOON")) return Reply.badRequest("pick-up can no longer be changed");
            if (returnChange && (status(d, "DRIVE_COMPLETED") || status(d, "EARLY_RETURN_COMPLETED"))) return Reply.badRequest("booking already returned");
            if (pickUpChange) d.put("deliveryTask", moved((Map<String, Object>) d.get("deliveryTask"), delivery, body, "startTime"));
            if (returnChange) d.put("returnTask", moved((Map<String, Object>) d.get("returnTask"), ret, body, "endTime"));
            d.put("updatedDate", Json.now());
            Map<String, Object> answer = new LinkedHashMap<>(d);
            answer.put("deliveryTask", pickUpChange ? d.get("deliveryTask") : Json.obj("id", ""));
            answer.put("returnTask", returnChange ? d.get("returnTask") : Json.obj("id", ""));
            return Json.ok(answer);
        });

        // Pick-up preparation: a delivery session whose documents the staff checks (isDocumentValid).
        r.post("/v1/bookings/{bookingId}/details/{bookingDetailId}/delivery/sessions", req -> {
            Map<String, Object> d = detail(req.param("bookingId"), req.param("bookingDetailId"));
            if (d == null) return Reply.notFound("booking detail not found");
            if (!status(d, "ARRIVING_SOON")) return Reply.badRequest("booking already picked up");
            for (Map.Entry<String, Map<String, Object>> e : deliverySessions.entrySet()) {
                if (d.get("id").equals(e.getValue().get("bookingDetailId"))) return Json.ok(Json.obj("id", e.getKey()));
            }
            String id = "delivery-session-" + nextId++;
            deliverySessions.put(id, Json.obj("bookingId", d.get("parentId"), "bookingDetailId", d.get("id"), "isDocumentValid", false));
            return Json.ok(Json.obj("id", id));
        });
        r.get("/v1/delivery/sessions/{deliveryId}", req -> {
            Map<String, Object> s = deliverySessions.get(req.param("deliveryId"));
            return s == null ? Reply.notFound("delivery session not found") : Json.ok(s);
        });

        // Inspection photos taken at the delivery: BeldaTiaResponse.
        r.get("/v1/bookings/rental/{bookingId}/details/{bookingDetailId}/tasks/delivery/images", req -> {
            Map<String, Object> d = detail(req.param("bookingId"), req.param("bookingDetailId"));
            if (d == null) return Reply.notFound("booking detail not found");
            return Json.ok(Json.obj("images", inspectionImages.getOrDefault(d.get("id"), List.of())));
        });

        // Extension: the packages of the booking's car model that end before the car's next booking (another
        // booking detail of the same car) starts after the booking's last end date.
        r.get("/v1/cars/availability", req -> {
            Map<String, Object> l = last(req.query("bookingId", ""));
            if (l == null) return Reply.notFound("booking not found");
            if (!status(l, "READY_TO_DRIVE")) return Reply.badRequest("booking can not be extended");
            Object carId = ((Map<?, ?>) l.get("car")).get("id");
            ZonedDateTime end = parse(l.get("endDate"));
            ZonedDateTime next = null;
            for (Map<String, Object> d : details.values()) {
                if (d.get("parentId").equals(l.get("parentId")) || !carId.equals(((Map<?, ?>) d.get("car")).get("id"))) continue;
                if (status(d, "DRIVE_COMPLETED") || status(d, "EARLY_RETURN_COMPLETED") || !parse(d.get("endDate")).isAfter(end)) continue;
                ZonedDateTime start = parse(d.get("startDate"));
                if (next == null || start.isBefore(next)) next = start;
            }
            Map<String, Object> model = model(((Map<?, ?>) l.get("carModel")).get("carModelId"));
            List<Object> packages = new ArrayList<>();
            for (Object p : (List<?>) model.get("packagePrices")) {
                int days = ((Number) ((Map<?, ?>) p).get("durationDay")).intValue();
                if (next == null || !end.plusDays(days).isAfter(next)) packages.add(String.valueOf(days));
            }
            return Json.ok(Json.obj("carId", carId, "availablePackages", packages, "carModels", model));
        });
        Router.Handler extend = req -> {
            Map<String, Object> l = last(req.param("bookingId"));
            if (l == null) return Reply.notFound("booking not found");
            if (!status(l, "READY_TO_DRIVE")) return Reply.badRequest("booking can not be extended");
            JsonObject body = req.body();
            String packageId = body.has("packageId") ? body.get("packageId").getAsString() : "";
            int days = packageId.matches(".*-\\d+$") ? Integer.parseInt(packageId.replaceAll(".*-", "")) : 1;
            // the package (of the booking's car model) its price charged to the customer's saved card through the payment gateway
            Map<String, Object> model = model(((Map<?, ?>) l.get("carModel")).get("carModelId"));
            Map<?, ?> pack = packageOf(model, packageId);
            if (pack == null) return Reply.badRequest("package not offered for this car");
            double price = ((Number) pack.get("price")).doubleValue();
            PaymentRoutes payment = r.part(PaymentRoutes.class);
            CoreRoutes.Customer customer = r.part(CoreRoutes.class).customer((String) l.get("userId"));
            if (customer == null || customer.paymentProfiles.isEmpty() || !payment.gateway.charge("extend-" + l.get("id"), price)) {
                return Reply.error(400, "payment_rejected", "payment rejected");
            }
            Map<String, Object> e = addDetail((String) l.get("userId"), (String) l.get("parentId"), "ARRIVING_SOON",
                    parse(l.get("endDate")), days, true, Boolean.TRUE.equals(l.get("isSelfPickUp")), (String) model.get("id"));
            // the extension keeps the booking's time slots and addresses
            e.put("deliveryTask", like((Map<String, Object>) e.get("deliveryTask"), (Map<?, ?>) l.get("deliveryTask")));
            e.put("returnTask", like((Map<String, Object>) e.get("returnTask"), (Map<?, ?>) l.get("returnTask")));
            e.put("car", l.get("car"));
            e.put("carModel", l.get("carModel"));
            PaymentRoutes.Payment paid = payment.addPayment("RENTAL", price, "CHARGE");
            paid.customerId = (String) l.get("userId");
            e.put("paymentId", paid.paymentId);
            return Json.ok(Json.obj("bookingDetailId", e.get("id"), "bookingId", l.get("parentId"),
                    "authorizedUri", "https://pay.example/authorize/" + e.get("id")));
        };
        r.post("/v1/bookings/rental/{bookingId}/extend", extend);
        r.post("/v2/bookings/rental/{bookingId}/extend", extend);

        // Cancellation: the dates an early return may take (from tomorrow to the end date).
        r.get("/v1/bookings/rental/{bookingId}/details/{bookingDetailId}/cancellation-periods", req -> {
            Map<String, Object> d = detail(req.param("bookingId"), req.param("bookingDetailId"));
            if (d == null) return Reply.notFound("booking detail not found");
            ZonedDateTime from = ZonedDateTime.now(BANGKOK).plusDays(1);
            ZonedDateTime start = parse(d.get("startDate"));
            if (start.isAfter(from)) from = start;
            return Json.ok(Json.obj("period", Json.obj("startDate", date(from), "endDate", d.get("endDate"))));
        });
        // Early return of a car being driven: the return task moves to the chosen date and time.
        Router.Handler earlyReturn = req -> {
            Map<String, Object> d = detail(req.param("bookingId"), req.param("bookingDetailId"));
            if (d == null) return Reply.notFound("booking detail not found");
            if (!status(d, "READY_TO_DRIVE")) return Reply.badRequest("only a car being driven can be returned early");
            JsonObject body = req.body();
            LocalDate day = LocalDate.parse(body.get("earlyReturnDate").getAsString().substring(0, 10));
            String time = body.has("earlyReturnTime") ? body.get("earlyReturnTime").getAsString() : "17:00";
            ZonedDateTime at = day.atTime(LocalTime.parse(time.length() > 5 ? time.substring(0, 5) : time)).atZone(BANGKOK);
            if (!at.isBefore(parse(d.get("endDate")))) return Reply.badRequest("return date after the end of the booking");
            Map<String, Object> t = new LinkedHashMap<>((Map<String, Object>) d.get("returnTask"));
            t.put("dateTime", date(at));
            t.put("startTime", time);
            d.put("returnTask", t);
            setStatus(d, "EARLY_RETURN");
            return null;
        };
        r.post("/v1/bookings/rental/{bookingId}/details/{bookingDetailId}/cancellation", earlyReturn);
        r.post("/v2/bookings/rental/{bookingId}/details/{bookingDetailId}/cancellation", earlyReturn);
        // Cancel a booking not delivered yet: it leaves the customer's bookings, its time slot is free again.
        r.delete("/v1/bookings/rental/{bookingId}/details/{bookingDetailId}", req -> {
            Map<String, Object> d = detail(req.param("bookingId"), req.param("bookingDetailId"));
            if (d == null) return Reply.notFound("booking detail not found");
            if (!status(d, "ARRIVING_SOON")) return Reply.badRequest("booking already delivered");
            details.remove(d.get("id"));
            Map<?, ?> delivery = (Map<?, ?>) d.get("deliveryTask");
            String day = parse(delivery.get("dateTime")).toLocalDate().toString();
            List<String> taken = book.takenSlots.get(day);
            if (taken != null) taken.remove(delivery.get("startTime"));
            Map<String, Object> booked = book.bookings.get(d.get("parentId"));
            if (booked != null) booked.put("status", "CANCELLED");
            return null;
        });
    }
}
