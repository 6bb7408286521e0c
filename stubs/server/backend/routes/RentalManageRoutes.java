package backend.routes;

import backend.Json;
import backend.Reply;
import backend.Router;
import backend.Routes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rental (second platform) endpoints after booking (RentalService, RentalV2Service): my bookings
 * (active / history), a booking's detail, its drivers and agreements, the change of its pick-up or
 * return address, the cancellation (validation, refund fee, confirm) and the extension (vehicle
 * availability, offer, price, confirm). Bookings are kept here and change with these calls.
 */
public final class RentalManageRoutes implements Routes {

    static final ZoneId BANGKOK = ZoneId.of("Asia/Bangkok");

    /** One booking (RentalBooking fields, plus customerId, driver and extendOf). */
    public static final class Booking {
        public String id;
        public String bookingDetailId;
        public String customerId;
        public String brandName = "Tesla";
        public String modelName = "Model Y";
        public String resellerServiceAreaId = "rsa-1";
        /** BookingStatus: ARRIVING_SOON, READY_TO_DRIVE, DRIVE_COMPLETED, UPCOMING_CANCELLED ... */
        public String displayStatus = "ARRIVING_SOON";
        public ZonedDateTime start;
        public ZonedDateTime end;
        public ZonedDateTime originalEnd;
        public double pricePerDay = 2500;
        public double total;
        public double refundAmount;
        public boolean isExtend;
        /** The cover booked, by its content's key in the booking routes' coverContents ("basic", "full"). */
        public String cover = "basic";
        public Map<String, Object> pickupTask = task("Sukhumvit branch", "SELF_SERVICE", "09:00-10:00");
        public Map<String, Object> returnTask = task("Sukhumvit branch", "SELF_SERVICE", "17:00-18:00");
        public Map<String, Object> driver = Json.obj("firstName", "Somchai", "lastName", "Jaidee",
                "email", "somchai@example.com", "phoneNumber", "0812345678", "dateOfBirth", "1990-05-01");
        /** Extension bookings made on this one (booking detail ids). */
        public final List<String> extensions = new ArrayList<>();
    }

    /** Bookings by id. */
    public final Map<String, Booking> bookings = new LinkedHashMap<>();
    /** Percent kept as cancellation fee when a booking is cancelled. */
    public double cancellationFeePercent = 10;
    /** Days from today on which the vehicle of a booking is free to extend into. */
    public int availableDaysAfterEnd = 7;

    private int nextId = 1;
    private PaymentRoutes payment;
    private RentalBookRoutes rentalBook;

    public RentalManageRoutes() {
        LocalDate today = LocalDate.now(BANGKOK);
        // No customer yet: the first customer to list their bookings gets these two.
        add("", "ARRIVING_SOON", today.plusDays(2), today.plusDays(5));
        Booking done = add("", "DRIVE_COMPLETED", today.minusDays(10), today.minusDays(7));
        done.brandName = "BYD";
        done.modelName = "Seal";
    }

    /** A booking of customerId ("" = the first customer who lists bookings) from start to end (9:00 each day). */
    public Booking add(String customerId, String status, LocalDate start, LocalDate end) {
        Booking b = new Booking();
        int n = nextId++;
        b.id = "rental-booking-" + n;
        b.bookingDetailId = "rental-booking-detail-" + n;
        b.customerId = customerId;
        b.displayStatus = status;
        b.start = start.atTime(9, 0).atZone(BANGKOK);
        b.end = end.atTime(9, 0).atZone(BANGKOK);
        b.total = b.pricePerDay * days(b.start, b.end);
        bookings.put(b.id, b);
        return b;
    }

    /** The booking's payment, as transaction details show it (PaymentRoutes), its customer's once the booking is. */
    private void addPayment(Booking b) {
        if (payment == null) return;
        PaymentRoutes.Payment p = payment.payments.get("payment-" + b.id);
        if (p == null) {
            p = new PaymentRoutes.Payment();
            p.paymentId = "payment-" + b.id;
            p.merchant = "RENT";
            p.amount = b.total;
            p.subTotalPrice = b.total;
            payment.payments.put(p.paymentId, p);
        }
        p.customerId = b.customerId;
    }

    /** Takes in the bookings made through the booking routes (RentalBookRoutes) that are not here yet. */
    private void sync(String customerId) {
        if (rentalBook == null) return;
        for (Map<String, Object> made : rentalBook.bookings.values()) {
            String id = (String) made.get("bookingId");
            if (id == null || bookings.containsKey(id) || "CANCELLED".equals(made.get("status"))) continue;
            ZonedDateTime start = dateTime((String) made.get("startDateTime"));
            ZonedDateTime end = dateTime((String) made.get("endDateTime"));
            if (start == null || end == null) continue;
            Booking b = new Booking();
            b.id = id;
            b.bookingDetailId = (String) made.get("bookingDetailId");
            b.customerId = customerId == null ? "" : customerId;
            b.start = start;
            b.end = end;
            if (made.get("total") instanceof Number) b.total = ((Number) made.get("total")).doubleValue();
            b.pricePerDay = b.total / days(start, end);
            Map<String, Object> vehicle = rentalBook.vehicles.get(made.get("vehicleId"));
            if (vehicle != null) {
                b.brandName = (String) vehicle.get("brand");
                b.modelName = (String) vehicle.get("model");
            }
            // the cover, pick-up and return the request chose (a cover's product id is its vehicle's id and the cover's key)
            Map<?, ?> item = (Map<?, ?>) made.get("productItem");
            String insurance = (String) item.get("insuranceProductId");
            if (insurance != null && !insurance.isEmpty()) b.cover = insurance.replace(made.get("vehicleId") + "-", "");
            b.pickupTask = task((Map<?, ?>) made.get("pickUpAddress"), item.get("pickUpServiceProductId"), start);
            b.returnTask = task((Map<?, ?>) made.get("returnAddress"), item.get("returnServiceProductId"), end.minusHours(1));
            bookings.put(id, b);
            addPayment(b);
        }
    }

    static Map<String, Object> task(String address, String deliveryType, String timeSlot) {
        return Json.obj("address", address, "deliveryType", deliveryType, "timeSlot", timeSlot,
                "remarkAddress", "", "latitude", 13.73, "longitude", 100.56);
    }

    /** The task of a request's pick-up or return: its address, note and place, self service or delivered, and its slot (the hour from from). */
    private static Map<String, Object> task(Map<?, ?> address, Object serviceId, ZonedDateTime from) {
        Map<String, Object> t = task(String.valueOf(address.get("fullAddress")), String.valueOf(serviceId).startsWith("deliver-")
                ? "DELIVER_BY_RESELLER_SERVICE" : "SELF_SERVICE", String.format("%tR-%tR", from, from.plusHours(1)));
        t.put("remarkAddress", address.get("note"));
        for (String k : new String[] {"latitude", "longitude"}) if (address.get(k) != null) t.put(k, address.get(k));
        return t;
    }

    static boolean isActive(Booking b) {
        return b.displayStatus.equals("ARRIVING_SOON") || b.displayStatus.equals("READY_TO_DRIVE")
                || b.displayStatus.equals("EARLY_RETURN");
    }

    static long days(ZonedDateTime start, ZonedDateTime end) {
        return Math.max(1, ChronoUnit.DAYS.between(start.toLocalDate(), end.toLocalDate()));
    }

    static String time(ZonedDateTime t) {
        return Json.dateTime(t.toInstant());
    }

    private static List<Object> images(Booking b) {
        return Json.list(Json.obj("type", "exterior_light_on_image", "uri", "https://img.example/" + b.modelName + "/on.jpg"),
                Json.obj("type", "exterior_light_off_image", "uri", "https://img.example/" + b.modelName + "/off.jpg"));
    }

    /** The RentalBooking (and RentalBookingResponse) JSON of a booking. */
    private Map<String, Object> rentalBooking(Booking b) {
        return Json.obj("id", b.bookingDetailId, "bookingId", b.id, "resellerServiceAreaId", b.resellerServiceAreaId,
                "displayStatus", b.displayStatus, "brandName", b.brandName, "modelName", b.modelName,
                "startDateTime", time(b.start), "endDateTime", time(b.end),
                "originalEndDateTime", b.originalEnd == null ? null : time(b.originalEnd),
                "totalDay", days(b.start, b.end), "pickupTask", b.pickupTask, "returnTask", b.returnTask,
                "images", images(b), "vehicleInfo", Json.obj("brandName", b.brandName, "modelName", b.modelName,
                        "images", images(b)),
                "payment", Json.obj("id", "payment-" + b.id, "paymentMethod", "CREDIT_CARD", "netTotal", b.total,
                        "total", b.total, "refundAmount", b.refundAmount),
                "actionType", b.displayStatus.equals("READY_TO_DRIVE") ? "RETURN_EV" : "PICKUP_EV",
                "epochTime", b.start.toEpochSecond(), "isExtend", b.isExtend,
                "vehicle", Json.obj("id", "vehicle-1", "plateNumber", "1กก 1234"));
    }

    private Booking booking(String id) {
        sync(null);
        return bookings.get(id);
    }

    /** The booking and its detail named in the path, or null when they don't match. */
    private Booking booking(String id, String detailId) {
        Booking b = booking(id);
        return b != null && b.bookingDetailId.equals(detailId) ? b : null;
    }

    private static Map<String, Object> agreements() {
        return Json.obj("bookingAgreements", Json.list(
                Json.obj("id", "agreement-rental", "type", "RENTAL_POLICY", "agreementEn", "Rental policy",
                        "agreementTh", "นโยบายการเช่า"),
                Json.obj("id", "agreement-similar", "type", "SIMILAR_POLICY", "agreementEn", "Or similar model",
                        "agreementTh", "รุ่นใกล้เคียง"),
                Json.obj("id", "agreement-cancel", "type", "CANCELLATION_POLICY", "agreementEn", "Cancellation policy",
                        "agreementTh", "นโยบายการยกเลิก")));
    }

    /** Refund of a cancellation now: the fee is a percent of the total when the booking has not started. */
    private Map<String, Object> refundFee(Booking b) {
        double fee = Math.round(b.total * cancellationFeePercent) / 100.0;
        List<Object> availability = new ArrayList<>();
        for (LocalDate d = LocalDate.now(BANGKOK); !d.isAfter(b.end.toLocalDate()); d = d.plusDays(1)) {
            availability.add(Json.obj("date", time(d.atStartOfDay(BANGKOK)), "times", Json.list(
                    Json.obj("startTime", "09:00", "endTime", "10:00", "isAvailable", true),
                    Json.obj("startTime", "17:00", "endTime", "18:00", "isAvailable", true))));
        }
        return Json.obj("products", Json.list(Json.obj("productNameEn", b.brandName + " " + b.modelName,
                        "productNameTh", b.brandName + " " + b.modelName, "price", (int) b.total, "tags", Json.list())),
                "feeType", "PERCENTAGE", "fee", cancellationFeePercent, "feeTotal", fee, "refund", b.total - fee,
                "netTotal", b.total, "availability", availability);
    }

    @Override
    public void register(Router r) {
        payment = r.part(PaymentRoutes.class);
        rentalBook = r.part(RentalBookRoutes.class);
        for (Booking b : bookings.values()) addPayment(b);

        r.post("/v1/rental/customers/{customerId}/bookings/search", req -> {
            JsonObject body = req.body();
            boolean history = "HISTORY".equals(str(body, "bookingPageType"));
            int size = body.has("size") ? body.get("size").getAsInt() : 10;
            long before = body.has("beforeEpochTime") && !body.get("beforeEpochTime").isJsonNull()
                    ? body.get("beforeEpochTime").getAsLong() : 0;
            sync(req.param("customerId"));
            List<Booking> found = new ArrayList<>();
            for (Booking b : bookings.values()) {
                if (b.customerId.isEmpty()) {
                    b.customerId = req.param("customerId");
                    addPayment(b);
                }
                if (!b.customerId.equals(req.param("customerId")) || isActive(b) == history) continue;
                if (before > 0 && b.start.toEpochSecond() >= before) continue;
                found.add(b);
            }
            found.sort(Comparator.comparing((Booking b) -> b.start).reversed());
            List<Object> page = new ArrayList<>();
            for (Booking b : found.subList(0, Math.min(size, found.size()))) {
                Map<String, Object> item = rentalBooking(b);
                item.put("id", b.id);
                page.add(item);
            }
            return Json.ok(Json.obj("bookings", page));
        });

        r.get("/v1/rental/bookings/{bookingId}", req -> {
            Booking b = booking(req.param("bookingId"));
            if (b == null) return Reply.notFound("booking not found");
            List<Object> details = Json.list(Json.obj("id", b.bookingDetailId, "bookingId", b.id, "startDateTime", time(b.start),
                    "endDateTime", time(b.end), "displayStatus", b.displayStatus, "isExtend", b.isExtend,
                    "periodDay", days(b.start, b.end)));
            for (String ext : b.extensions) details.add(Json.obj("id", ext, "bookingId", b.id, "displayStatus", "ARRIVING_SOON", "isExtend", true));
            Map<String, Object> detail = rentalBooking(b);
            detail.put("id", b.id);
            detail.put("bookingDetails", details);
            detail.put("agreements", agreements().get("bookingAgreements"));
            detail.put("protectionPolicy", rentalBook.coverContents.get(b.cover));
            return Json.ok(detail);
        });

        r.get("/v1/rental/bookings/{bookingId}/booking-details", req -> {
            Booking b = booking(req.param("bookingId"));
            return b == null ? Reply.notFound("booking not found") : Json.ok(Json.list(rentalBooking(b)));
        });

        r.get("/v1/rental/bookings/{bookingId}/booking-details/{bookingDetailId}", req -> {
            Booking b = booking(req.param("bookingId"), req.param("bookingDetailId"));
            return b == null ? Reply.notFound("booking detail not found") : Json.ok(rentalBooking(b));
        });

        r.get("/v1/rental/bookings/{bookingId}/drivers", req -> {
            Booking b = booking(req.param("bookingId"));
            return b == null ? Reply.notFound("booking not found") : Json.ok(b.driver);
        });

        r.get("/v1/rental/bookings/{bookingId}/agreement-documents", req ->
                booking(req.param("bookingId")) == null ? Reply.notFound("booking not found") : Json.ok(agreements()));

        r.patch("/v1/rental/bookings/{bookingId}/booking-details/{bookingDetailId}/addresses", req -> {
            Booking b = booking(req.param("bookingId"), req.param("bookingDetailId"));
            if (b == null) return Reply.notFound("booking detail not found");
            if (!isActive(b)) return Reply.error(400, "invalid_booking_status", "booking can no longer be changed");
            JsonObject body = req.body();
            changeAddress(b.pickupTask, body.get("pickupAddress"));
            changeAddress(b.returnTask, body.get("returnAddress"));
            return Reply.noContent();
        });

        r.get("/v1/rental/bookings/{bookingId}/bookingDetails/{bookingDetailId}/cancel/validation", req -> {
            Booking b = booking(req.param("bookingId"), req.param("bookingDetailId"));
            if (b == null) return Reply.notFound("booking detail not found");
            if (!b.extensions.isEmpty()) {
                return Reply.error(400, "user_has_existing_extend_booking", "the booking has an extension");
            }
            if (!isActive(b)) return Reply.error(400, "unable_to_cancel", "the booking can no longer be cancelled");
            return Json.ok(Json.obj());
        });

        r.get("/v1/rental/bookings/{bookingId}/bookingDetails/{bookingDetailId}/cancel", req -> {
            Booking b = booking(req.param("bookingId"), req.param("bookingDetailId"));
            return b == null ? Reply.notFound("booking detail not found") : Json.ok(refundFee(b));
        });

        Router.Handler cancel = req -> {
            Booking b = booking(req.param("bookingId"), req.param("bookingDetailId"));
            if (b == null) return Reply.notFound("booking detail not found");
            if (!isActive(b)) return Reply.error(400, "unable_to_cancel", "the booking can no longer be cancelled");
            JsonObject body = req.body();
            if (body.has("body") && body.get("body").isJsonObject()) body = body.getAsJsonObject("body");
            JsonElement returnAddress = body.get("returnAddress");
            if (b.displayStatus.equals("READY_TO_DRIVE")) {
                // Returned early: the days not driven are refunded, the return address taken.
                changeAddress(b.returnTask, returnAddress);
                b.displayStatus = "EARLY_RETURN";
                long left = ChronoUnit.DAYS.between(LocalDate.now(BANGKOK), b.end.toLocalDate());
                b.refundAmount = Math.max(0, left) * b.pricePerDay;
            } else {
                b.displayStatus = "UPCOMING_CANCELLED";
                b.refundAmount = (Double) refundFee(b).get("refund");
            }
            return Json.ok(Json.obj("bookingDetailId", b.bookingDetailId));
        };
        r.post("/v1/rental/bookings/{bookingId}/bookingDetails/{bookingDetailId}/cancel", cancel);
        r.post("/v2/rental/bookings/{bookingId}/bookingDetails/{bookingDetailId}/cancel", cancel);
        r.post("/v1/rental/bookings/{bookingId}/bookingDetails/{bookingDetailId}/cancel-extend", cancel);
        r.post("/v2/rental/bookings/{bookingId}/bookingDetails/{bookingDetailId}/cancel-extend", cancel);

        r.get("/v1/rental/bookings/{bookingId}/vehicle-availability", req -> {
            Booking b = booking(req.param("bookingId"));
            if (b == null) return Reply.notFound("booking not found");
            return Json.ok(Json.obj("isAvailable", isActive(b) && availableDaysAfterEnd > 0,
                    "availableStartDate", time(b.end), "availableEndDate", time(b.end.plusDays(availableDaysAfterEnd))));
        });

        r.post("/v1/rental/bookings/{bookingId}/extend/offer", req -> {
            Booking b = booking(req.param("bookingId"));
            if (b == null) return Reply.notFound("booking not found");
            ZonedDateTime newEnd = dateTime(str(req.body(), "endDateTime"));
            String invalid = invalidExtension(b, newEnd);
            if (invalid != null) return Reply.error(400, invalid, "the booking cannot be extended to that date");
            long extra = days(b.end, newEnd);
            // the booking's vehicle offered for the extra days, as the booking routes offer it (its specs, daily price and covers)
            Map<String, Object> vehicle = vehicle(b);
            if (vehicle == null) return Reply.notFound("vehicle not found");
            return Json.ok(Json.obj(
                    "booking", Json.obj("id", b.id, "startDateTime", time(b.end), "endDateTime", time(newEnd),
                            "pickupBookingTask", b.pickupTask, "returnBookingTask", b.returnTask),
                    "offeringVehicle", rentalBook.offer(vehicle, (int) extra, "", "", "")));
        });

        r.post("/v1/rental/bookings/{bookingId}/extend/calculation", req -> {
            Booking b = booking(req.param("bookingId"));
            if (b == null) return Reply.notFound("booking not found");
            ZonedDateTime newEnd = dateTime(str(req.body(), "endDateTime"));
            String invalid = invalidExtension(b, newEnd);
            if (invalid != null) return Reply.error(400, invalid, "the booking cannot be extended to that date");
            Map<String, Object> priced = extension(b, newEnd, req.body());
            return priced.containsKey("error") ? Reply.badRequest((String) priced.get("error")) : Json.ok(priced);
        });

        Router.Handler extend = req -> {
            Booking b = booking(req.param("bookingId"));
            if (b == null) return Reply.notFound("booking not found");
            ZonedDateTime newEnd = dateTime(str(req.body(), "endDateTime"));
            String invalid = invalidExtension(b, newEnd);
            if (invalid != null) return Reply.error(400, invalid, "the booking cannot be extended to that date");
            Map<String, Object> priced = extension(b, newEnd, req.body());
            if (priced.containsKey("error")) return Reply.badRequest((String) priced.get("error"));
            double price = (Double) priced.get("total");
            if (b.originalEnd == null) b.originalEnd = b.end;
            b.end = newEnd;
            b.total += price;
            b.isExtend = true;
            String detailId = "rental-booking-detail-" + nextId++;
            b.extensions.add(detailId);
            PaymentRoutes.Order order = new PaymentRoutes.Order();
            order.id = "order-" + detailId;
            order.customerId = b.customerId;
            order.merchant = "RENTAL";
            order.amount = price;
            payment.orders.put(order.id, order);
            return Json.ok(Json.obj("orderId", order.id));
        };
        r.post("/v1/rental/bookings/{bookingId}/extend", extend);
        r.post("/v2/rental/bookings/{bookingId}/extend", extend);
    }

    /** Why b cannot be extended to newEnd (an ExtendBookingException status), or null. */
    private String invalidExtension(Booking b, ZonedDateTime newEnd) {
        if (!isActive(b)) return "invalid_booking_status_to_extend";
        if (newEnd == null || !newEnd.toLocalDate().isAfter(b.end.toLocalDate())) return "invalid_start_extend_date";
        if (newEnd.toLocalDate().isAfter(b.end.toLocalDate().plusDays(availableDaysAfterEnd))) return "vehicle_unavailable";
        return null;
    }

    /** The calculation of b's extension to newEnd: its vehicle and the cover the body names, as the booking routes price them; "error" when wrong. */
    private Map<String, Object> extension(Booking b, ZonedDateTime newEnd, JsonObject body) {
        Map<String, Object> vehicle = vehicle(b);
        if (vehicle == null) return Json.obj("error", "vehicle not found");
        JsonObject item = body.has("productItem") && body.get("productItem").isJsonObject() ? body.getAsJsonObject("productItem") : null;
        return rentalBook.calculation(vehicle, (int) days(b.end, newEnd), str(item, "insuranceProductId"), "", "");
    }

    /** The booking's vehicle among the booking routes' vehicles (by brand and model), or null. */
    private Map<String, Object> vehicle(Booking b) {
        for (Map<String, Object> v : rentalBook.vehicles.values()) {
            if (b.brandName.equals(v.get("brand")) && b.modelName.equals(v.get("model"))) return v;
        }
        return null;
    }

    private static void changeAddress(Map<String, Object> task, JsonElement address) {
        if (address == null || !address.isJsonObject()) return;
        JsonObject a = address.getAsJsonObject();
        if (a.has("address")) task.put("address", a.get("address").getAsString());
        if (a.has("remarkAddress") && !a.get("remarkAddress").isJsonNull()) task.put("remarkAddress", a.get("remarkAddress").getAsString());
        if (a.has("latitude") && !a.get("latitude").isJsonNull()) task.put("latitude", a.get("latitude").getAsDouble());
        if (a.has("longitude") && !a.get("longitude").isJsonNull()) task.put("longitude", a.get("longitude").getAsDouble());
        task.put("deliveryType", "DELIVER_BY_RESELLER_SERVICE");
    }

    private static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull()
                ? (o.get(name).isJsonPrimitive() ? o.get(name).getAsString() : o.get(name).toString()) : "";
    }

    /** An ISO date-time (with or without offset, "+0700" too) or a date, in Bangkok. */
    static ZonedDateTime dateTime(String text) {
        if (text == null || text.length() < 10) return null;
        try {
            return OffsetDateTime.parse(text.replaceFirst("([+-]\\d\\d)(\\d\\d)$", "$1:$2")).atZoneSameInstant(BANGKOK);
        } catch (RuntimeException e) {
            try {
                return LocalDate.parse(text.substring(0, 10)).atTime(9, 0).atZone(BANGKOK);
            } catch (RuntimeException e2) {
                return null;
            }
        }
    }
}
