package backend.routes;

import backend.Json;
import backend.Reply;
import backend.Router;
import backend.Routes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * EV-charging endpoints (ChargingService, OrderService; the landing page's customer activities are
 * HomeRoutes'): the
 * customer's EVs and the selected one, EV master data, the charging agreement, the chargers' charge
 * sessions and their payment, orders. A charger is a device: {@link #plugIn} and
 * {@link #finishCharge} are what the charger (through the partner's page) does to a session; the
 * app's calls confirm (start) it, read it and pay for it again.
 */
public final class EvChargingRoutes implements Routes {

    /** Brands/models/sub-models the app offers (EVMasterDataResponse fields). */
    public final List<Map<String, Object>> masterData = new ArrayList<>();
    /** The customer's EVs and the rented one, by id (EVItem fields; ownerType CUSTOMER or EVME). */
    public final Map<String, Map<String, Object>> evs = new LinkedHashMap<>();
    /** Chargers by id: cpoName, cpoIcon, connectorType, connectorId, station, chargePrice (per kWh / hour). */
    public final Map<String, Map<String, Object>> chargers = new LinkedHashMap<>();
    /** Charge sessions by id (ChargingSessionResponse fields; chargingStatus WAITING, CHARGING, FINISHED). */
    public final Map<String, Map<String, Object>> sessions = new LinkedHashMap<>();
    /** Orders by id (OrderResponse fields). */
    public final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    /** Sources of fund (cards) that the payment gateway declines. */
    public final Set<String> declinedFunds = new HashSet<>();
    /** The latest charging agreement (AgreementResponse fields). */
    public Map<String, Object> agreement = Json.obj("id", "charging-agreement-1",
            "agreementEn", "<p>Charging terms</p>", "agreementTh", "<p>ข้อตกลงการชาร์จ</p>",
            "createdDate", "2024-01-01T00:00:00.000+0700", "updatedDate", "2024-01-01T00:00:00.000+0700");

    private int nextId = 1;

    public EvChargingRoutes() {
        masterData.add(Json.obj("brand", "Tesla", "model", "Model 3", "subModel", "Long Range"));
        masterData.add(Json.obj("brand", "Tesla", "model", "Model Y", "subModel", ""));
        masterData.add(Json.obj("brand", "BYD", "model", "Atto 3", "subModel", "Extended"));
        chargers.put("CHARGER-1", Json.obj("cpoName", "Voltality", "cpoIcon", "https://img.example/cpo.png",
                "chargerId", "CHARGER-1", "connectorType", "CCS2", "connectorId", "1",
                "chargePrice", Json.obj("energy", 7.5, "time", 0.0),
                "station", Json.obj("nameTh", "สถานีสุขุมวิท", "nameEn", "Sukhumvit station",
                        "addressTh", "ถนนสุขุมวิท", "addressEn", "Sukhumvit Road"),
                "holdingAmount", 500));
    }

    /** Adds one of the customer's EVs (as the app's form would); returns it. */
    public Map<String, Object> addEv(String brand, String model, String plateNumber, boolean selected) {
        String id = "ev-" + nextId++;
        Map<String, Object> ev = Json.obj("id", id, "carImage", "", "brand", brand, "model", model,
                "subModel", "", "plateNumber", plateNumber, "plateProvinceCode", 10,
                "ownerType", "CUSTOMER", "userSelected", selected);
        if (selected) evs.values().forEach(e -> e.put("userSelected", false));
        evs.put(id, ev);
        return ev;
    }

    /** The EV the customer has selected, or null. */
    public Map<String, Object> selectedEv() {
        for (Map<String, Object> ev : evs.values()) if (Boolean.TRUE.equals(ev.get("userSelected"))) return ev;
        return null;
    }

    /** The charger's side: a car is plugged in and the partner's page opened a session; returns its id. */
    public String plugIn(String chargerId) {
        Map<String, Object> c = chargers.get(chargerId);
        if (c == null) throw new IllegalArgumentException("no charger " + chargerId);
        String id = "session-" + nextId++;
        Map<?, ?> station = (Map<?, ?>) c.get("station");
        sessions.put(id, Json.obj("id", id, "externalReferenceId", id, "chargerId", chargerId,
                "connectorId", c.get("connectorId"), "standard", c.get("connectorType"),
                "cpoName", c.get("cpoName"), "cpoLogoUrl", c.get("cpoIcon"),
                "nameTh", station.get("nameTh"), "nameEn", station.get("nameEn"),
                "addressTh", station.get("addressTh"), "addressEn", station.get("addressEn"),
                "chargingRateKwh", ((Map<?, ?>) c.get("chargePrice")).get("energy"),
                "chargingStatus", "WAITING", "createdDate", Json.now()));
        return id;
    }

    /**
     * The charger's side: the charge stops after {@code kwh} charged for {@code charged} from its
     * start; the price is charged to the session's source of fund, which gives an order PAID
     * (paymentStatus SUCCESS) or PAYMENT_FAILED (FAILED).
     */
    public Map<String, Object> finishCharge(String sessionId, double kwh, Duration charged) {
        Map<String, Object> s = sessions.get(sessionId);
        if (s == null || !"CHARGING".equals(s.get("chargingStatus"))) {
            throw new IllegalStateException("session " + sessionId + " is not charging");
        }
        double rate = ((Number) s.get("chargingRateKwh")).doubleValue();
        double price = Math.round(kwh * rate * 100) / 100.0;
        s.put("chargingStatus", "FINISHED");
        s.put("totalKwh", kwh);
        s.put("chargingPrice", price);
        s.put("totalPrice", price);
        s.put("netPrice", price);
        s.put("discountPrice", 0.0);
        s.put("parkingPrice", 0.0);
        s.put("priceDetails", Json.list(Json.obj("type", "FIX_RATE_KWH", "amount", kwh, "rate", rate, "price", price)));
        s.put("endChargeDate", Json.dateTime(Json.DATE_TIME.parse((String) s.get("startChargeDate"), Instant::from).plus(charged)));
        s.put("updatedDate", Json.now());
        String orderId = "order-" + nextId++;
        s.put("orderId", orderId);
        orders.put(orderId, Json.obj("id", orderId, "createdDate", Json.now(), "total", price, "netTotal", price,
                "discountTotal", 0.0, "shippingFee", 0.0, "status", "PENDING", "orderItems", Json.list(
                        Json.obj("id", orderId + "-1", "name", "EV charging " + kwh + " kWh", "price", price, "quantity", 1))));
        pay(s, (String) s.get("sourceOfFundId"));
        return s;
    }

    /** Charges the session's order to this source of fund; true when paid. */
    private boolean pay(Map<String, Object> session, String sourceOfFundId) {
        Map<String, Object> order = orders.get(session.get("orderId"));
        boolean ok = sourceOfFundId != null && !declinedFunds.contains(sourceOfFundId);
        session.put("paymentStatus", ok ? "SUCCESS" : "FAILED");
        if (ok) {
            session.put("sourceOfFundId", sourceOfFundId);
            session.put("paymentId", "payment-" + nextId++);
        }
        order.put("status", ok ? "PAID" : "PAYMENT_FAILED");
        order.put("updatedDate", Json.now());
        order.put("orderPayment", Json.obj("sourceOfFundId", sourceOfFundId, "status", ok ? "SUCCESS" : "FAILED"));
        return ok;
    }

    /**
     * The gateway's refusal: the app reads these error bodies with a plain Gson (no date adapter),
     * so this one carries the status code and no timestamp.
     */
    private static Reply declined() {
        return Reply.of(400, Json.obj("code", "400", "message", "card declined", "error", "Bad Request",
                "status", "payment_rejected"));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private List<Object> sessionsWhere(List<String> paymentStatuses) {
        List<Object> result = new ArrayList<>();
        for (Map<String, Object> s : sessions.values()) {
            if (paymentStatuses.isEmpty() || paymentStatuses.contains(s.get("paymentStatus"))) result.add(s);
        }
        return result;
    }

    @Override
    public void register(Router r) {
        r.get("/v1/master-data/EVs", req -> Json.ok(masterData));
        r.get("/v1/charge-point/charging/EVs", req -> Json.ok(new ArrayList<>(evs.values())));

        r.put("/v1/charge-point/charging/customers/vehicles", req -> {
            JsonObject b = req.body();
            String id = str(b, "id");
            String plate = str(b, "plateNumber");
            if (plate == null || plate.trim().isEmpty()) return Reply.badRequest("plate number is required");
            if (id != null && !evs.containsKey(id)) return Reply.notFound("vehicle not found");
            if (b.has("isActive") && !b.get("isActive").getAsBoolean()) {
                if (id == null) return Reply.badRequest("vehicle id is required");
                evs.remove(id);
                return Json.ok(null);
            }
            Map<String, Object> ev = id == null ? addEv(str(b, "brand"), str(b, "model"), plate, evs.isEmpty())
                    : evs.get(id);
            ev.put("brand", str(b, "brand"));
            ev.put("model", str(b, "model"));
            ev.put("subModel", str(b, "subModel"));
            ev.put("plateNumber", plate);
            if (b.has("plateProvinceCode")) ev.put("plateProvinceCode", b.get("plateProvinceCode").getAsInt());
            return Json.ok(null);
        });

        r.put("/v1/charge-point/customers/vehicles/selection", req -> {
            String id = str(req.body(), "selectedCarId");
            if (id == null || !evs.containsKey(id)) return Reply.notFound("vehicle not found");
            evs.values().forEach(e -> e.put("userSelected", e.get("id").equals(id)));
            return Json.ok(null);
        });

        r.get("/v1/charge-point/charging/agreements/latest", req -> Json.ok(agreement));

        r.get("/v1/charge-point/charging/voltality/sessions/{sessionId}", req -> {
            Map<String, Object> s = sessions.get(req.param("sessionId"));
            if (s == null) return Reply.notFound("session not found");
            Map<String, Object> c = chargers.get(s.get("chargerId"));
            return Json.ok(Json.obj("cpoName", c.get("cpoName"), "cpoIcon", c.get("cpoIcon"),
                    "chargerId", c.get("chargerId"), "connectorType", c.get("connectorType"),
                    "connectorId", c.get("connectorId"), "chargePrice", c.get("chargePrice"),
                    "station", c.get("station"), "holdingAmount", c.get("holdingAmount")));
        });

        r.post("/v1/charge-point/charging/voltality/sessions/confirmation", req -> {
            JsonObject b = req.body();
            Map<String, Object> s = sessions.get(str(b, "sessionId"));
            if (s == null) return Reply.notFound("session not found");
            if (!"WAITING".equals(s.get("chargingStatus"))) return Reply.error(409, "SESSION_ALREADY_STARTED", "session already started");
            if (!agreement.get("id").equals(str(b, "agreementId"))) return Reply.badRequest("agreement not accepted");
            JsonObject payment = b.has("payment") && b.get("payment").isJsonObject() ? b.getAsJsonObject("payment") : new JsonObject();
            String fund = str(payment, "sourceOfFundId");
            if (fund == null || fund.isEmpty()) return Reply.badRequest("a payment method is required");
            if (declinedFunds.contains(fund)) return declined();
            for (Map<String, Object> other : sessions.values()) {
                if ("FAILED".equals(other.get("paymentStatus"))) return Reply.error(400, "OUTSTANDING_BALANCE", "outstanding balance");
            }
            Map<String, Object> ev = evs.get(str(b, "selectedCarId"));
            if (ev != null) {
                s.put("selectedCarType", ev.get("ownerType"));
                s.put("selectedCarId", ev.get("id"));
                s.put("selectedCarBrand", ev.get("brand"));
                s.put("selectedCarModel", ev.get("model"));
                s.put("selectedCarPlateNumber", ev.get("plateNumber"));
            }
            s.put("sourceOfFundId", fund);
            s.put("chargingStatus", "CHARGING");
            s.put("startChargeDate", Json.now());
            Map<String, Object> c = chargers.get(s.get("chargerId"));
            return Json.ok(Json.obj("entityCode", c.get("cpoName"), "locationUid", "location-1",
                    "evseUid", c.get("chargerId"), "connectorUid", c.get("connectorId")));
        });

        r.post("/v1/charge-point/charging/sessions/search", req -> {
            List<String> statuses = new ArrayList<>();
            JsonObject b = req.body();
            if (b.has("paymentStatusIn")) b.getAsJsonArray("paymentStatusIn").forEach(e -> statuses.add(e.getAsString()));
            List<Object> result = sessionsWhere(statuses);
            return Json.ok(Json.obj("chargingSessions", result, "pagination",
                    Json.obj("page", 1, "size", result.size(), "totalPage", 1, "totalRecord", result.size())));
        });

        r.get("/v1/charge-point/charging/sessions/history", req -> {
            int page = Integer.parseInt(req.query("page", "1"));
            int size = 10;
            List<Object> finished = new ArrayList<>();
            for (Map<String, Object> s : sessions.values()) if ("FINISHED".equals(s.get("chargingStatus"))) finished.add(0, s);
            int totalPage = Math.max(1, (finished.size() + size - 1) / size);
            int from = Math.min(finished.size(), (page - 1) * size);
            List<Object> items = finished.subList(from, Math.min(finished.size(), from + size));
            return Json.ok(Json.obj("chargingSessions", new ArrayList<>(items), "pagination",
                    Json.obj("page", page, "size", size, "totalPage", totalPage, "totalRecord", finished.size())));
        });

        r.get("/v1/charge-point/charging/sessions/{sessionId}", req -> {
            Map<String, Object> s = sessions.get(req.param("sessionId"));
            return s == null ? Reply.notFound("session not found") : Json.ok(s);
        });

        r.post("/v1/charge-point/charging/sessions/repayments", req -> {
            JsonObject b = req.body();
            Map<String, Object> s = sessions.get(str(b, "chargingSessionId"));
            if (s == null) return Reply.notFound("session not found");
            if (!"FAILED".equals(s.get("paymentStatus"))) return Reply.error(409, "ALREADY_PAID", "nothing to pay");
            if (!pay(s, str(b, "sourceOfFundId"))) return declined();
            return Json.ok(null);
        });

        r.get("/v1/order/orders/{orderId}", req -> {
            Map<String, Object> o = orders.get(req.param("orderId"));
            return o == null ? Reply.notFound("order not found") : Json.ok(Json.obj("order", o));
        });
    }

}
