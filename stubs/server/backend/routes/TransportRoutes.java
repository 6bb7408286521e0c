/*
 * Serves airport-ride routes from memory: a calculation prices a ride from the great-circle
 * distance between a service area and the destination (12,345 m gives 100 + 12 × 12 = 244, plus
 * the 50 fee). A booking turns a stored calculation into a CREATED ride and registers its order
 * with PaymentRoutes. Booking needs the agreement id, no ride under way, a time within the area's
 * hours and a payment method, and it removes the calculation it used. Before the on-going, search
 * and single-ride reads, syncPayments confirms each CREATED ride whose order is PAID, or marks the
 * order FAILED. register must run first, since syncPayments does nothing until the router is
 * saved.
 */
package backend.routes;

import backend.Json;
import backend.Reply;
import backend.Request;
import backend.Router;
import backend.Routes;

import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Transport (airport ride) endpoints (TransportService): service areas, the fare calculation, the
 * ride agreement, rides booked, the ride under way, its cancellation and the ride history. Rides
 * booked and cancelled are kept here. A ride's order is added to the payment stand-in
 * ({@link PaymentRoutes}); once that order is paid (the order confirmation) the ride is confirmed.
 */
public final class TransportRoutes implements Routes {

    /** Service areas (ServiceLocation fields): the pick-up points. */
    public final List<Map<String, Object>> serviceAreas = new ArrayList<>();
    /** The ride agreement (TransportDocumentResponse). */
    public final Map<String, Object> agreement = Json.obj("id", "agreement-1", "version", "1",
            "agreementEn", "Ride terms and conditions", "agreementTh", "ข้อกำหนดการเดินทาง", "isActive", true);
    /** Calculations by id (TransactionTransportResponse fields). */
    public final Map<String, Map<String, Object>> calculations = new LinkedHashMap<>();
    /** Rides booked by id (TransactionResponse fields), newest last. */
    public final Map<String, Map<String, Object>> transactions = new LinkedHashMap<>();

    public static final int SERVICE_FEE = 50;
    public static final int BASE_FARE = 100;
    public static final int FARE_PER_KM = 12;

    /** The time of day the bookings are checked against (null: now, in Bangkok). */
    public LocalTime timeOfDay;

    private int nextId = 1;
    private Router router;

    public TransportRoutes() {
        serviceAreas.add(area("area-1", "สนามบินสุวรรณภูมิ", "Suvarnabhumi Airport",
                "ถนนบางนา-ตราด", "Bang Na-Trat Road", 13.690, 100.750, true));
        serviceAreas.add(area("area-2", "สนามบินดอนเมือง", "Don Mueang Airport",
                "ถนนวิภาวดีรังสิต", "Vibhavadi Rangsit Road", 13.913, 100.604, false));
    }

    private static Map<String, Object> area(String id, String nameTh, String nameEn, String addressTh,
                                            String addressEn, double lat, double lng, boolean enabled) {
        return Json.obj("id", id, "nameTh", nameTh, "nameEn", nameEn, "addressTh", addressTh,
                "addressEn", addressEn, "latitude", lat, "longitude", lng, "isActive", true, "priority", 1,
                "location", Json.obj("id", "loc-" + id, "nameTh", nameTh, "nameEn", nameEn),
                "isEnable", enabled, "startOperatingTime", "00:00", "endOperatingTime", "23:59",
                "serviceDistance", 50_000.0);
    }

    /** A ride waiting for payment whose order the payment stand-in has been paid is confirmed. */
    private void syncPayments() {
        if (router == null) return;
        PaymentRoutes payment = router.part(PaymentRoutes.class);
        if (payment == null) return;
        for (Map<String, Object> t : transactions.values()) {
            PaymentRoutes.Order o = payment.orders.get((String) t.get("orderId"));
            if (o != null && "PAID".equals(o.status) && "CREATED".equals(t.get("status"))) {
                t.put("status", "CONFIRMED");
                order(t).put("status", "PAID");
                t.put("updatedDate", Json.now());
            } else if (o != null && "FAILED".equals(o.status) && "CREATED".equals(t.get("status"))) {
                order(t).put("status", "FAILED");
            }
        }
    }

    /** The ride under way: the newest one booked and neither cancelled, finished nor failed to be paid. */
    public Map<String, Object> onGoing() {
        syncPayments();
        Map<String, Object> found = null;
        for (Map<String, Object> t : transactions.values()) {
            String status = (String) t.get("status");
            if ("CREATED".equals(status) && !"FAILED".equals(order(t).get("status")) || "CONFIRMED".equals(status)) found = t;
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> order(Map<String, Object> t) {
        return (Map<String, Object>) t.get("order");
    }

    private Map<String, Object> area(String id) {
        for (Map<String, Object> a : serviceAreas) if (a.get("id").equals(id)) return a;
        return null;
    }

    @Override
    public void register(Router r) {
        router = r;
        r.get("/v1/transportation/service-areas", req -> Json.ok(Json.obj("serviceAreas", serviceAreas)));

        r.get("/v1/transportation/agreement-documents/latest", req -> Json.ok(agreement));

        r.post("/v1/transportation/transactions/calculation", req -> {
            JsonObject body = req.body();
            Map<String, Object> area = area(str(body, "serviceAreaId"));
            if (area == null) return Reply.notFound("service area not found");
            if (!(Boolean) area.get("isEnable")) {
                return Reply.error(400, "service_unavailable", "the service area takes no bookings");
            }
            JsonObject dest = body.has("destinationAddress") && body.get("destinationAddress").isJsonObject()
                    ? body.getAsJsonObject("destinationAddress") : new JsonObject();
            if (!dest.has("latitude") || dest.get("latitude").isJsonNull()
                    || !dest.has("longitude") || dest.get("longitude").isJsonNull()) {
                return Reply.badRequest("destination has no position");
            }
            double lat = dest.get("latitude").getAsDouble();
            double lng = dest.get("longitude").getAsDouble();
            double originLat = (Double) area.get("latitude");
            double originLng = (Double) area.get("longitude");
            int meters = (int) Math.round(distanceMeters(originLat, originLng, lat, lng));
            if (meters > (Double) area.get("serviceDistance")) {
                return Reply.error(400, "out_of_service_area", "the destination is out of the service area");
            }
            int fare = BASE_FARE + FARE_PER_KM * (meters / 1000);
            String id = "calc-" + (nextId++);
            Map<String, Object> calc = Json.obj("id", id, "type", "AIRPORT_TRANSFER",
                    "serviceAreaId", area.get("id"), "customerId", "", "paymentMethod", "",
                    "distanceMeters", meters, "estimatedTimeSeconds", (meters * 60 / 500) + "s",
                    "address", Json.obj(
                            "origin", Json.obj("name", area.get("nameEn"), "fullAddress", area.get("addressEn"),
                                    "latitude", originLat, "longitude", originLng, "note", ""),
                            "destination", Json.obj("name", str(dest, "fullAddress"),
                                    "fullAddress", str(dest, "fullAddress"), "latitude", lat, "longitude", lng,
                                    "note", str(dest, "note")),
                            "routeLine", ""),
                    "sellingProducts", Json.list(
                            Json.obj("id", "sp-fare", "sku", "TAXIFARERATE", "nameEn", "Fare", "nameTh", "ค่าโดยสาร",
                                    "price", fare, "tags", Json.list()),
                            Json.obj("id", "sp-fee", "sku", "SERVICEFEE", "nameEn", "Service fee",
                                    "nameTh", "ค่าบริการ", "price", SERVICE_FEE, "tags", Json.list())));
            calculations.put(id, calc);
            return Json.ok(calc);
        });

        r.post("/v1/transportation/transactions", req -> {
            JsonObject body = req.body();
            Map<String, Object> calc = calculations.get(str(body, "preCalculationId"));
            if (calc == null) return Reply.notFound("calculation not found");
            if (!agreement.get("id").equals(str(body, "agreementId"))) {
                return Reply.badRequest("the agreement is not accepted");
            }
            if (onGoing() != null) return Reply.error(409, "ride_on_going", "a ride is already under way");
            Map<String, Object> area = area((String) calc.get("serviceAreaId"));
            LocalTime time = timeOfDay != null ? timeOfDay : LocalTime.now(ZoneId.of("Asia/Bangkok"));
            if (time.isBefore(LocalTime.parse((String) area.get("startOperatingTime")))
                    || time.isAfter(LocalTime.parse((String) area.get("endOperatingTime")))) {
                return Reply.error(400, "out_of_operating_time", "the service area is closed at this time");
            }
            JsonObject payment = body.has("payment") && body.get("payment").isJsonObject()
                    ? body.getAsJsonObject("payment") : new JsonObject();
            String method = str(payment, "method");
            if (method.isEmpty()) return Reply.badRequest("no payment method");
            String id = "TSP-" + (1000 + nextId++);
            String orderId = "order-" + id;
            double fare = 0;
            double fee = 0;
            List<Object> items = new ArrayList<>();
            for (Object o : (List<?>) calc.get("sellingProducts")) {
                Map<?, ?> p = (Map<?, ?>) o;
                double price = ((Number) p.get("price")).doubleValue();
                if ("TAXIFARERATE".equals(p.get("sku"))) fare = price; else fee = price;
                items.add(Json.obj("id", orderId + "-" + p.get("sku"), "price", price, "productSku", p.get("sku"),
                        "productNameEn", p.get("nameEn"), "productNameTh", p.get("nameTh"),
                        "sellingProductId", p.get("id")));
            }
            double total = fare + fee;
            Map<String, Object> cardDetail = card(r, str(payment, "sourceOfFundId"));
            Map<String, Object> order = Json.obj("id", orderId, "status", "WAITING_FOR_PAYMENT", "total", total,
                    "netTotal", total, "discountTotal", 0.0, "shippingFee", 0.0, "orderItems", items,
                    "createdDate", Json.now(),
                    "orderPayment", Json.obj("id", "op-" + id, "orderId", orderId, "amount", total,
                            "status", "PENDING", "orderPaymentType", "INSTANT", "merchant", "TRANSPORT",
                            "method", method, "payments", Json.list(Json.obj("id", "pay-" + id, "amount", total,
                                    "paymentMethod", method, "sourceOfFundId", str(payment, "sourceOfFundId"),
                                    "currency", "THB", "creditCardDetail", cardDetail))));
            Map<String, Object> t = Json.obj("id", id, "type", calc.get("type"), "status", "CREATED",
                    "serviceAreaId", calc.get("serviceAreaId"), "address", calc.get("address"),
                    "distanceMeters", calc.get("distanceMeters"),
                    "estimatedTimeSeconds", calc.get("estimatedTimeSeconds"), "customerId", "",
                    "agreementId", agreement.get("id"), "orderId", orderId, "order", order,
                    "createdDate", Json.now(), "updatedDate", Json.now(),
                    "serviceArea", Json.obj("id", calc.get("serviceAreaId"), "addressRemarkEn",
                            "Meet the driver at gate 4", "addressRemarkTh", "พบคนขับที่ประตู 4",
                            "phoneNumber", "021234567"));
            transactions.put(id, t);
            calculations.remove(str(body, "preCalculationId"));
            PaymentRoutes payments = r.part(PaymentRoutes.class);
            if (payments != null) payments.addOrder(orderId, "TRANSPORT", total).method = method;
            return Json.ok(Json.obj("orderId", orderId));
        });

        r.get("/v1/transportation/transactions/statuses/on-going", req -> {
            Map<String, Object> t = onGoing();
            return t == null ? Reply.notFound("no ride under way") : Json.ok(t);
        });

        r.post("/v1/transportation/transactions/{transactionId}/cancellation", req -> {
            Map<String, Object> t = transactions.get(req.param("transactionId"));
            if (t == null) return Reply.notFound("ride not found");
            if (!"CREATED".equals(t.get("status")) && !"CONFIRMED".equals(t.get("status"))) {
                return Reply.error(409, "ride_not_cancellable", "the ride is " + t.get("status"));
            }
            t.put("status", "CANCELLED");
            t.put("updatedDate", Json.now());
            return Reply.noContent();
        });

        r.post("/v1/transportation/transactions/search", req -> {
            syncPayments();
            int page = Math.max(1, Integer.parseInt(req.query("page", "1")));
            int size = Math.max(1, Integer.parseInt(req.query("size", "10")));
            List<Map<String, Object>> all = new ArrayList<>(transactions.values());
            java.util.Collections.reverse(all);
            int from = Math.min(all.size(), (page - 1) * size);
            int to = Math.min(all.size(), from + size);
            int totalPage = Math.max(1, (all.size() + size - 1) / size);
            return Json.ok(Json.obj("transactions", all.subList(from, to), "pagination",
                    Json.obj("page", page, "size", size, "totalPage", totalPage, "totalRecord", all.size())));
        });

        r.get("/v1/transportation/transactions/{id}", req -> {
            syncPayments();
            Map<String, Object> t = transactions.get(req.param("id"));
            return t == null ? Reply.notFound("ride not found") : Json.ok(t);
        });
    }

    /** The customer's card (CreditCardDetailResponse fields) that this source of fund pays from; empty when none. */
    private static Map<String, Object> card(Router r, String sourceOfFundId) {
        for (CoreRoutes.Customer c : r.part(CoreRoutes.class).customers.values()) {
            for (Object p : c.paymentProfiles) {
                Object card = ((Map<?, ?>) p).get("creditCard");
                if (card instanceof Map && sourceOfFundId.equals(((Map<?, ?>) card).get("sourceOfFundId"))) {
                    return Json.obj("lastDigits", ((Map<?, ?>) card).get("lastDigits"));
                }
            }
        }
        return Json.obj();
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
