/*
 * Serves in-memory imitations of subscription endpoints, keeping packages, bought customer
 * packages, orders, coupon redemptions, Smiley registrations and agreements in public maps and
 * lists. These start with one main package that offers one add-on, one agreement, two car brands
 * and two provinces. Buying through v3 creates a PENDING order priced by PaymentRoutes.calculate
 * and mirrored as a payment order, and it becomes PAID, with its packages activated, only when
 * syncOrders later sees that payment order marked PAID; v2 marks its order paid at once, and v1
 * activates without an order. register must run before any route or helper that needs payment,
 * since that field is set only there. Each customer is the raw Authorization header, or "guest"
 * without one, and most ids share the single nextId counter.
 */
package backend.routes;

import backend.Json;
import backend.Reply;
import backend.Request;
import backend.Router;
import backend.Routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Subscription endpoints (SubscriptionService): packages and their privileges, agreements, buying
 * (orders handed to PaymentRoutes, which confirms and charges them; they become active packages once
 * paid), add-ons, coupon redemption and history, and the
 * Smiley car registration. A customer is told apart by the Authorization header (one customer per
 * token; no header is the guest). State is public for tests (BackendRule.part(SubscriptionRoutes.class)).
 */
public final class SubscriptionRoutes implements Routes {

    /** Packages by id (SubscriptionPackage fields; "privileges" and "addonPackages" are lists). */
    public final Map<String, Map<String, Object>> packages = new LinkedHashMap<>();
    /** Bought packages by packageCustomerId (CustomerActivePackageResponse fields + "customer", "mainId"). */
    public final Map<String, Map<String, Object>> customerPackages = new LinkedHashMap<>();
    /** Orders by id: customer, main/add-on package ids, agreement, method and card, status PENDING / PAID / CANCELLED. */
    public final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    /** Coupon redemptions in order (RedemptionHistoryResponse fields + "customer", "code"). */
    public final List<Map<String, Object>> redemptions = new ArrayList<>();
    /** Smiley registrations by packageCustomerId (SmileyPackage fields + "customer"). */
    public final Map<String, Map<String, Object>> smiley = new LinkedHashMap<>();
    /** Subscription agreements in order of publication; the last is the latest. */
    public final List<Map<String, Object>> agreements = new ArrayList<>();
    public final List<Map<String, Object>> carBrands = new ArrayList<>();
    public final List<Map<String, Object>> provinces = new ArrayList<>();

    private int nextId = 1;
    /** Payment's state: our orders are confirmed (and charged) by its /v1/order/orders/{orderId}/confirmation. */
    private PaymentRoutes payment;

    public SubscriptionRoutes() {
        addAgreement("1", "Subscription agreement", "ข้อตกลงการสมัครสมาชิก");
        Map<String, Object> coupon = privilege("COUPON_CODE", "ONLINE", "Charging discount", "ส่วนลดค่าชาร์จ", 5);
        Map<String, Object> smileyPrivilege = privilege("BENEFIT", "SMILEY", "Smiley car care", "ดูแลรถ Smiley", 1);
        Map<String, Object> main = addPackage("MAIN", "EV Club Gold", "อีวีคลับ โกลด์", 990.0, 1290.0, 1, coupon, smileyPrivilege);
        Map<String, Object> addon = addPackage("ADDON", "Extra charging", "ชาร์จเพิ่ม", 290.0, 390.0, 1,
                privilege("COUPON_CODE", "ONLINE", "Extra charging coupon", "คูปองชาร์จเพิ่ม", 3));
        addAddon(main, addon);
        carBrands.add(Json.obj("name", "Tesla", "models", Json.list("Model 3", "Model Y")));
        carBrands.add(Json.obj("name", "BYD", "models", Json.list("Atto 3", "Dolphin", "Seal")));
        provinces.add(Json.obj("code", "10", "nameTh", "กรุงเทพมหานคร", "nameEn", "Bangkok"));
        provinces.add(Json.obj("code", "50", "nameTh", "เชียงใหม่", "nameEn", "Chiang Mai"));
    }

    // ---- state helpers (also for tests) ----

    public Map<String, Object> privilege(String type, String subType, String nameEn, String nameTh, int quota) {
        String now = Json.now();
        return Json.obj("id", "privilege-" + (nextId++), "type", type, "subType", subType, "value", "",
                "remark", "", "startDate", now, "endDate", Json.dateTime(Instant.now().plus(365, ChronoUnit.DAYS)),
                "banner", "", "nameEn", nameEn, "nameTh", nameTh, "descriptionEn", nameEn, "descriptionTh", nameTh,
                "conditionEn", "Once per customer", "conditionTh", "ใช้ได้ครั้งเดียว", "priority", 0,
                "quota", quota, "used", 0, "status", null, "createdDate", now);
    }

    @SafeVarargs
    public final Map<String, Object> addPackage(String type, String nameEn, String nameTh, double price, double fullPrice,
                                                int months, Map<String, Object>... privileges) {
        String id = "package-" + (nextId++);
        Map<String, Object> p = Json.obj("id", id, "isPublish", true, "publishDate", Json.now(), "fullPrice", fullPrice,
                "price", price, "periodMonth", months, "listBanner", "", "detailBanner", "", "nameEn", nameEn,
                "nameTh", nameTh, "featureEn", nameEn, "featureTh", nameTh, "descriptionEn", nameEn + " membership",
                "descriptionTh", nameTh, "shortDescriptionEn", nameEn, "shortDescriptionTh", nameTh, "packageType", type,
                "priority", packages.size(), "createdBy", "admin", "createdDate", Json.now(),
                "privileges", new ArrayList<>(List.of(privileges)), "addonPackages", new ArrayList<>());
        packages.put(id, p);
        return p;
    }

    @SuppressWarnings("unchecked")
    public void addAddon(Map<String, Object> main, Map<String, Object> addon) {
        ((List<Object>) main.get("addonPackages")).add(addon);
    }

    public Map<String, Object> addAgreement(String version, String en, String th) {
        Map<String, Object> a = Json.obj("id", "subscription-agreement-" + (agreements.size() + 1), "version", version,
                "agreementEn", en, "agreementTh", th, "createdDate", Json.now());
        agreements.add(a);
        return a;
    }

    /** Gives the customer an active package (as a paid order would); returns the bought package. */
    public Map<String, Object> activate(String customer, String packageId, String mainCustomerPackageId) {
        Map<String, Object> pkg = packages.get(packageId);
        Instant start = Instant.now();
        int months = ((Number) pkg.get("periodMonth")).intValue();
        Map<String, Object> cp = Json.obj("id", "package-customer-" + (nextId++), "customerId", customer,
                "startDate", Json.dateTime(start), "endDate", Json.dateTime(start.plus(30L * months, ChronoUnit.DAYS)),
                "status", "ACTIVE", "agreementId", latestAgreement().get("id"), "createdDate", Json.now(),
                "package", pkg);
        cp.put("mainId", mainCustomerPackageId);
        customerPackages.put((String) cp.get("id"), cp);
        return cp;
    }

    /** The customer's active main package, or null. */
    public Map<String, Object> activeMain(String customer) {
        syncOrders();
        for (Map<String, Object> cp : customerPackages.values()) {
            if (customer.equals(cp.get("customerId")) && cp.get("mainId") == null && "ACTIVE".equals(cp.get("status"))) {
                return cp;
            }
        }
        return null;
    }

    /** Takes over what payment's confirmation did to our pending orders (charged: paid; declined: failed). */
    public void syncOrders() {
        if (payment == null) return;
        for (Map<String, Object> o : new ArrayList<>(orders.values())) {
            PaymentRoutes.Order po = payment.orders.get((String) o.get("id"));
            if (po == null || !"PENDING".equals(o.get("status"))) continue;
            if ("PAID".equals(po.status)) markPaid((String) o.get("id"));
            else if ("FAILED".equals(po.status)) o.put("status", "FAILED");
        }
    }

    /** Marks an order paid and activates what it bought (what the payment gateway's callback does). */
    public void markPaid(String orderId) {
        Map<String, Object> o = orders.get(orderId);
        if (o == null || !"PENDING".equals(o.get("status"))) return;
        o.put("status", "PAID");
        String customer = (String) o.get("customer");
        String mainCustomerPackageId = (String) o.get("mainPackageCustomerId");
        if (o.get("mainPackageId") != null) {
            Map<String, Object> main = activate(customer, (String) o.get("mainPackageId"), null);
            main.put("agreementId", o.get("agreementId"));
            mainCustomerPackageId = (String) main.get("id");
        }
        for (Object addonId : (List<?>) o.get("addonPackageIds")) {
            activate(customer, (String) addonId, mainCustomerPackageId).put("agreementId", o.get("agreementId"));
        }
    }

    // ---- routes ----

    @Override
    public void register(Router r) {
        payment = r.part(PaymentRoutes.class);
        r.get("/v1/subscription/packages", req -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> p : packages.values()) {
                if ("MAIN".equals(p.get("packageType")) && Boolean.TRUE.equals(p.get("isPublish"))) list.add(p);
            }
            return Json.ok(list);
        });
        r.get("/v1/subscription/packages/{packageId}", req -> {
            Map<String, Object> p = packages.get(req.param("packageId"));
            return p == null ? Reply.notFound("package not found") : Json.ok(p);
        });

        r.get("/v1/subscription/agreements/latest", req -> Json.ok(latestAgreement()));
        r.get("/v1/subscription/packages/{packageId}/agreements/latest", req ->
                packages.containsKey(req.param("packageId")) ? Json.ok(latestAgreement()) : Reply.notFound("package not found"));
        r.get("/v1/subscription/agreements/{agreementId}", req -> {
            Map<String, Object> a = agreement(req.param("agreementId"));
            return a == null ? Reply.notFound("agreement not found") : Json.ok(a);
        });

        r.get("/v1/subscription/customers/packages", req -> {
            // No active package is an empty answer (data null), which the app reads as "not subscribed".
            return Json.ok(activeMain(customer(req)));
        });
        r.get("/v1/subscription/customers/packages/{packageId}/addons", req -> {
            syncOrders();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> cp : customerPackages.values()) {
                if (ofMain(cp, req.param("packageId")) && customer(req).equals(cp.get("customerId"))) list.add(cp);
            }
            return Json.ok(list);
        });
        r.get("/v1/subscription/customers/packages/{packageId}/addons/{addonPackageId}/validation", req -> {
            if (!packages.containsKey(req.param("addonPackageId"))) return Reply.error(400, "invalid_request", "unknown add-on");
            syncOrders();
            for (Map<String, Object> cp : customerPackages.values()) {
                Map<?, ?> pkg = (Map<?, ?>) cp.get("package");
                if (ofMain(cp, req.param("packageId")) && req.param("addonPackageId").equals(pkg.get("id"))
                        && "ACTIVE".equals(cp.get("status"))) {
                    return Reply.error(400, "exceeded_addon_limit", "add-on already active");
                }
            }
            return Json.ok(null);
        });

        // Direct subscription (no payment step): the packages become active at once.
        r.post("/v1/subscription/customers/packages", req -> {
            JsonObject b = req.body();
            String packageId = str(b, "packageId");
            if (packageId == null || !packages.containsKey(packageId)) return Reply.error(400, "invalid_request", "unknown package");
            if (agreement(str(b, "agreementId")) == null) return Reply.error(400, "invalid_request", "unknown agreement");
            Map<String, Object> cp = activate(customer(req), packageId, null);
            return Json.ok(Json.obj("customerPackage", Json.obj("id", cp.get("id"), "authorizedUri", "")));
        });
        r.post("/v2/subscription/customers/packages", req -> {
            Object order = newOrder(req, "CREDIT_CARD");
            if (order instanceof Reply) return order;
            Map<?, ?> o = (Map<?, ?>) order;
            markPaid((String) o.get("id"));
            return Json.ok(Json.obj("customerPackage", Json.obj("id", o.get("id"), "authorizedUri", "")));
        });
        // Buying with payment: an order that the payment confirmation and its sync complete.
        r.post("/v3/subscription/customers/packages", req -> {
            JsonObject payment = req.body().has("payment") && req.body().get("payment").isJsonObject()
                    ? req.body().getAsJsonObject("payment") : new JsonObject();
            String method = str(payment, "method");
            Object order = newOrder(req, method == null ? "CREDIT_CARD" : method);
            if (order instanceof Reply) return order;
            return Json.ok(Json.obj("orderId", ((Map<?, ?>) order).get("id")));
        });
        // PromptPay status: the QR charge that payment's confirmation made for this order payment.
        r.get("/v1/order/orders/order-payments/{orderPaymentId}/payments/{paymentId}/methods/prompt-pay/sync", req -> {
            PaymentRoutes.QrCharge c = payment.qrCharges.get(req.param("paymentId"));
            if (c == null || !c.orderPaymentId.equals(req.param("orderPaymentId"))) return Reply.notFound("payment not found");
            syncOrders();
            return "SUCCESSFUL".equals(c.status) ? Json.ok(null) : Reply.error(400, "payment_pending", "payment is " + c.status);
        });
        r.delete("/v1/order/orders/{orderId}", req -> {
            Map<String, Object> o = orders.get(req.param("orderId"));
            if (o == null) return Reply.notFound("order not found");
            if (!"PENDING".equals(o.get("status"))) return Reply.error(400, "invalid_request", "order is " + o.get("status"));
            o.put("status", "CANCELLED");
            // Payment's order too, so its QR code can no longer be paid.
            if (payment.orders.containsKey(o.get("id"))) payment.orders.get(o.get("id")).status = "CANCELLED";
            return Reply.noContent();
        });

        r.get("/v1/subscription/packages/{packageId}/privileges/{privilegeId}/validation", req -> {
            Map<String, Object> p = privilegeOf(packages.get(req.param("packageId")), req.param("privilegeId"));
            if (p == null) return Reply.notFound("privilege not found");
            Reply refused = refusal(p);
            return refused != null ? refused : Json.ok(null);
        });
        r.post("/v1/subscription/customer-packages/{packageCustomerId}/privileges/{privilegeId}/redemption", req -> {
            Map<String, Object> cp = customerPackages.get(req.param("packageCustomerId"));
            if (cp == null || !customer(req).equals(cp.get("customerId"))) return Reply.notFound("package not found");
            if (!"ACTIVE".equals(cp.get("status"))) return Reply.error(400, "privilege_expired", "package is not active");
            Map<String, Object> p = privilegeOf((Map<?, ?>) cp.get("package"), req.param("privilegeId"));
            if (p == null) return Reply.notFound("privilege not found");
            Reply refused = refusal(p);
            if (refused != null) return refused;
            p.put("used", ((Number) p.get("used")).intValue() + 1);
            String code = "EV" + UUID.randomUUID().toString().substring(0, 8).toUpperCase();
            Map<String, Object> redemption = Json.obj("id", "redemption-" + (nextId++), "packageCustomerId", cp.get("id"),
                    "status", "USED", "createdDate", Json.now(), "privilege", new LinkedHashMap<>(p));
            redemption.put("customer", customer(req));
            redemption.put("code", code);
            redemptions.add(redemption);
            return Json.ok(Json.obj("id", code, "privilegeId", p.get("id"), "code", code,
                    "customerRedemptionId", redemption.get("id"), "createdDate", Json.now()));
        });
        r.get("/v1/subscription/customers/packages/privileges/redemption", req -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> red : redemptions) {
                if (customer(req).equals(red.get("customer"))) list.add(0, red);
            }
            return Json.ok(list);
        });

        r.get("/v1/subscription/smiley/customers", req -> {
            for (Map<String, Object> s : smiley.values()) {
                if (customer(req).equals(s.get("customer"))) return Json.ok(s);
            }
            return Json.ok(null);
        });
        r.get("/v1/subscription/smiley/package-customers/{packageCustomerId}", req -> {
            // None yet is an empty answer (data null): the app then shows the blank form.
            return Json.ok(smiley.get(req.param("packageCustomerId")));
        });
        r.post("/v1/subscription/smiley/package-customers/{packageCustomerId}", req -> {
            Map<String, Object> cp = customerPackages.get(req.param("packageCustomerId"));
            if (cp == null || !customer(req).equals(cp.get("customerId"))) return Reply.notFound("package not found");
            if (smiley.containsKey(req.param("packageCustomerId"))) return Reply.error(400, "invalid_request", "already registered");
            Map<String, Object> s = smileyFrom(req, Json.obj("id", "smiley-" + (nextId++), "type", "SMILEY",
                    "customerRedemptionId", "redemption-" + (nextId++), "createdDate", Json.now()));
            s.put("customer", customer(req));
            smiley.put(req.param("packageCustomerId"), s);
            return Json.ok(Json.obj("customerRedemptionId", s.get("customerRedemptionId"), "id", s.get("id")));
        });
        // A rejected registration is sent again with corrections.
        r.put("/v1/subscription/smiley/customers", req -> {
            for (Map<String, Object> s : smiley.values()) {
                if (customer(req).equals(s.get("customer"))) {
                    if (!"REJECT".equals(s.get("status"))) return Reply.error(400, "invalid_request", "registration is " + s.get("status"));
                    smileyFrom(req, s);
                    s.put("rejectCode", null);
                    s.put("rejectReason", null);
                    return Json.ok(Json.obj("customerRedemptionId", s.get("customerRedemptionId"), "id", s.get("id")));
                }
            }
            return Reply.notFound("no smiley registration");
        });
        r.get("/v1/subscription/smiley/car-brand-models", req -> Json.ok(Json.obj("brands", carBrands)));
        r.get("/v1/countries/th/provinces", req -> Json.ok(Json.obj("provinces", provinces)));
    }

    // ---- internals ----

    /** Whether this add-on belongs to the main package named by its customer package or by its package (the add-on tabs). */
    private boolean ofMain(Map<String, Object> cp, String mainId) {
        Map<String, Object> main = cp.get("mainId") == null ? null : customerPackages.get(cp.get("mainId"));
        return mainId.equals(cp.get("mainId"))
                || main != null && mainId.equals(((Map<?, ?>) main.get("package")).get("id"));
    }

    private static String customer(Request req) {
        String auth = req.header("Authorization");
        return auth == null || auth.isEmpty() ? "guest" : auth;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private Map<String, Object> latestAgreement() {
        return agreements.get(agreements.size() - 1);
    }

    private Map<String, Object> agreement(String id) {
        for (Map<String, Object> a : agreements) if (a.get("id").equals(id)) return a;
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> privilegeOf(Map<?, ?> pkg, String privilegeId) {
        if (pkg == null) return null;
        for (Object o : (List<Object>) pkg.get("privileges")) {
            Map<String, Object> p = (Map<String, Object>) o;
            if (p.get("id").equals(privilegeId)) return p;
        }
        return null;
    }

    /** Why a privilege can't be redeemed now (CouponStatus), or null. */
    private static Reply refusal(Map<String, Object> p) {
        if (Instant.from(Json.DATE_TIME.parse((String) p.get("endDate"))).isBefore(Instant.now())) {
            return Reply.error(400, "privilege_expired", "privilege expired");
        }
        if (((Number) p.get("used")).intValue() >= ((Number) p.get("quota")).intValue()) {
            return Reply.error(400, "out_of_stock", "no coupons left");
        }
        return null;
    }

    /** An order for the body's main package and add-ons (SubscriptionMultiplePackages*RequestBody), or a 400. */
    private Object newOrder(Request req, String method) {
        JsonObject b = req.body();
        String mainId = str(b, "mainPackageId");
        String mainCustomerId = str(b, "mainPackageCustomerId");
        List<String> addonIds = new ArrayList<>();
        JsonElement addons = b.get("addonPackageIds");
        if (addons != null && addons.isJsonArray()) for (JsonElement e : (JsonArray) addons) addonIds.add(e.getAsString());
        if (mainId == null && addonIds.isEmpty()) return Reply.error(400, "invalid_request", "nothing to buy");
        if (mainId != null && !packages.containsKey(mainId)) return Reply.error(400, "invalid_request", "unknown package");
        if (agreement(str(b, "agreementId")) == null) return Reply.error(400, "invalid_request", "unknown agreement");
        if (mainId == null) {
            Map<String, Object> cp = customerPackages.get(mainCustomerId);
            if (cp == null || !customer(req).equals(cp.get("customerId"))) {
                return Reply.error(400, "invalid_request", "add-ons need an active main package");
            }
        }
        for (String id : addonIds) {
            Map<String, Object> p = packages.get(id);
            if (p == null || !"ADDON".equals(p.get("packageType"))) return Reply.error(400, "invalid_request", "unknown add-on");
        }
        // priced as payment's calculation prices the same packages and discount codes
        List<String> bought = new ArrayList<>(addonIds);
        if (mainId != null) bought.add(0, mainId);
        List<String> codes = new ArrayList<>();
        JsonElement discountCodes = b.get("discountCodes");
        if (discountCodes != null && discountCodes.isJsonArray()) for (JsonElement e : (JsonArray) discountCodes) codes.add(e.getAsString());
        Map<String, Object> calculated = payment.calculate(bought, Collections.nCopies(bought.size(), 1), codes);
        double amount = (Double) calculated.get("netTotal");
        String id = "order-" + (nextId++);
        Map<String, Object> o = Json.obj("id", id, "customer", customer(req), "mainPackageId", mainId,
                "mainPackageCustomerId", mainCustomerId, "addonPackageIds", addonIds, "method", method,
                "amount", amount, "status", "PENDING", "agreementId", str(b, "agreementId"),
                "sourceOfFundId", b.has("payment") && b.get("payment").isJsonObject() ? str(b.getAsJsonObject("payment"), "sourceOfFundId") : null);
        orders.put(id, o);
        PaymentRoutes.Order po = payment.addOrder(id, "SUBSCRIPTION", amount);
        po.customerId = customer(req);
        po.method = method;
        po.discountTotal = (Double) calculated.get("discountTotal");
        for (Object c : (List<?>) calculated.get("discountCodes")) {
            if (Boolean.TRUE.equals(((Map<?, ?>) c).get("valid"))) po.discountCodes.add((String) ((Map<?, ?>) c).get("code"));
        }
        return o;
    }

    /** Copies the registration form fields of a multipart (or JSON) body into the registration. */
    private static Map<String, Object> smileyFrom(Request req, Map<String, Object> s) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (req.isMultipart()) {
            for (Request.Part part : req.parts()) {
                if (part.filename != null) fields.put(part.name, part.filename);  // attachment1-4, as the form names them
                else if (part.name != null) fields.put(part.name, part.text());
            }
        } else {
            req.body().entrySet().forEach(e -> fields.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString()));
        }
        for (String key : List.of("firstName", "lastName", "phoneCode", "phoneNumber", "email", "carManufacturer", "carModel",
                "carLicensePlate", "carRegistrationYear", "carLicensePlateProvince", "carVin",
                "attachment1", "attachment2", "attachment3", "attachment4")) {
            s.put(key, fields.getOrDefault(key, (String) s.getOrDefault(key, "")));
        }
        String km = fields.get("carCurrentMeterKm");
        s.put("carCurrentMeterKm", km == null || km.isEmpty() ? s.getOrDefault("carCurrentMeterKm", 0) : Integer.parseInt(km.trim()));
        s.put("status", "PENDING");
        s.put("updatedDate", Json.now());
        return s;
    }
}
