package backend.routes;

import backend.BackendServer;
import backend.Json;
import backend.Reply;
import backend.Router;
import backend.Routes;

import com.google.gson.JsonElement;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Payment's endpoints (PaymentService, VoucherService, BaseService.updatePayment): payment history (the
 * signed-in customer's payments) and transaction details, cards (kept only when the gateway approves their verification charge),
 * order confirmation (charged through the gateway stand-in, or a PromptPay QR code that the customer's
 * bank pays: payQr), tax-invoice requests and their PDF,
 * discount codes and order calculation. The state is public for the other parts' routes (which
 * add their orders) and for tests (BackendRule.part(PaymentRoutes.class)).
 */
public final class PaymentRoutes implements Routes {

    /** The card gateway stand-in: it declines every charge unless a test sets approve. */
    public static final class Gateway {
        public boolean approve = false;
        public final List<String> charges = new ArrayList<>();

        boolean charge(String orderPaymentId, double amount) {
            charges.add(orderPaymentId + ":" + amount + ":" + (approve ? "approved" : "declined"));
            return approve;
        }
    }

    /** A payment as PaymentTransactionDetails reads it. */
    public static final class Payment {
        public String paymentId;
        public String referencePaymentId;
        public double amount;
        public String currency = "THB";
        public String type = "CHARGE";
        public String merchant = "SUBSCRIPTION";
        public String paymentDate = Json.now();
        public String taxInvoiceDueDateTime = Json.dateTime(Instant.now().plus(30, ChronoUnit.DAYS));
        public String paymentMethod = "CREDIT_CARD";
        public double subTotalPrice;
        public double discountPrice;
        public String voucherCode;
        public String taxInvoiceRequestStatus = "AVAILABLE";
        public String taxInvoiceRequestType;
        public String abbDisplayStatus = "ENABLED";
        public Map<String, Object> detail = new LinkedHashMap<>();
        /** The customer (CoreRoutes id) who paid; the history lists the signed-in customer's only. */
        public transient String customerId;
    }

    /** An order waiting to be paid (added by the part that creates it). */
    public static final class Order {
        public String id;
        public String customerId = "";
        public String merchant = "SUBSCRIPTION";
        public double amount;
        public String status = "PENDING";
        public List<String> discountCodes = new ArrayList<>();
        /** What its discount codes took off (amount is what is left to pay). */
        public double discountTotal;
        /** How it is paid: CREDIT_CARD (the gateway charges the card) or PROMPT_PAY (a QR code); null: the owner part's order says. */
        public String method;
    }

    /** A PromptPay QR charge: open until the customer's bank pays it (pay) or it expires. */
    public static final class QrCharge {
        public String id;
        public String orderId;
        public String orderPaymentId;
        public double amount;
        /** The customer (CoreRoutes id) who confirmed the order with this QR code. */
        public String customerId;
        public Instant expiresAt = Instant.now().plus(10, ChronoUnit.MINUTES);
        public String status = "PENDING";
    }

    /** A discount code (VoucherDetailV2Response / DiscountCode fields). */
    public static final class Discount {
        public String code;
        public String type = "FIXED";
        public double amount;
        public String startDate = Json.dateTime(Instant.now().minus(1, ChronoUnit.DAYS));
        public String endDate = Json.dateTime(Instant.now().plus(30, ChronoUnit.DAYS));
        public int remaining = 100;
        public String descriptionEn = "";
        public String descriptionTh = "";
    }

    public final Gateway gateway = new Gateway();
    public final Map<String, Payment> payments = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, Discount> discounts = new LinkedHashMap<>();
    /** PromptPay QR charges by id (the confirmation's payment id). */
    public final Map<String, QrCharge> qrCharges = new LinkedHashMap<>();
    /** Tax-invoice requests by payment id (the request id is the payment id). */
    public final Map<String, JsonObject> taxInvoiceRequests = new LinkedHashMap<>();

    private int nextId = 1;
    /** The selling products that the calculation prices: the subscription packages. */
    private SubscriptionRoutes subscription;

    public PaymentRoutes() {
        Discount d = new Discount();
        d.code = "WELCOME100";
        d.amount = 100;
        d.descriptionEn = "100 THB off your first order";
        d.descriptionTh = "ส่วนลด 100 บาท สำหรับคำสั่งซื้อแรก";
        discounts.put(d.code, d);
    }

    /** Adds an order to be confirmed; the booking/subscription parts call this. */
    public Order addOrder(String id, String merchant, double amount) {
        Order o = new Order();
        o.id = id;
        o.merchant = merchant;
        o.amount = amount;
        orders.put(id, o);
        return o;
    }

    /** Records a payment in the history, as the gateway's answer says. */
    /** The gateway's 3-D Secure page for a charge: a web address (on this server), as a gateway's authorize URI is. */
    private static String authorizeUri(String chargeId, boolean approved) {
        return BackendServer.url() + "v1/payments/authorize/" + chargeId + "?result=" + (approved ? "successful" : "failed");
    }

    /** An order's payment in the history: what was charged, and its price before its discount codes. */
    private Payment addPayment(Order o) {
        Payment p = addPayment(o.merchant, o.amount, "CHARGE");
        p.subTotalPrice = o.amount + o.discountTotal;
        p.discountPrice = o.discountTotal;
        if (!o.discountCodes.isEmpty()) p.voucherCode = String.join(",", o.discountCodes);
        return p;
    }

    /**
     * An order's calculation (CalculationV2 fields but storeId and payment), the one that both
     * /v2/order/orders/calculation and the subscription orders' amount take: the selling products
     * priced (the subscription packages; an unknown one is 0 and not valid), each discount code's
     * amount (a known code with uses left takes its amount, capped at what is left of the total;
     * another takes nothing) and each item's net price after the discount, which is spread over the
     * items in proportion to their price (to the satang, the last item taking what is left).
     */
    public Map<String, Object> calculate(List<String> productIds, List<Integer> quantities, List<String> discountCodes) {
        double total = 0;
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < productIds.size(); i++) {
            String id = productIds.get(i);
            Map<String, Object> product = subscription.packages.get(id);
            double price = product == null ? 0 : ((Number) product.get("price")).doubleValue();
            int qty = quantities.get(i);
            total += price * qty;
            items.add(Json.obj("sellingProductId", id, "price", price, "netPrice", price * qty, "valid", product != null));
        }
        double discountTotal = 0;
        List<Object> codes = new ArrayList<>();
        for (String code : discountCodes) {
            Discount d = discounts.get(code.toUpperCase());
            boolean valid = d != null && d.remaining > 0;
            double amount = valid ? Math.min(d.amount, total - discountTotal) : 0;
            discountTotal += amount;
            codes.add(Json.obj("code", code, "amount", amount, "type", d == null ? "" : d.type, "groupName", "",
                    "valid", valid, "errorCode", valid ? null : (d == null ? "invalid_discount_code" : "invalid_limit_per_discount_code"),
                    "errorMessage", valid ? null : "voucher code cannot be used"));
        }
        double left = discountTotal;
        for (int i = 0; i < items.size(); i++) {
            double line = (Double) items.get(i).get("netPrice");
            double off = i == items.size() - 1 ? left : total == 0 ? 0 : Math.round(discountTotal * line / total * 100) / 100.0;
            items.get(i).put("netPrice", Math.round((line - off) * 100) / 100.0);
            left = Math.round((left - off) * 100) / 100.0;
        }
        return Json.obj("total", total, "discountTotal", discountTotal, "netTotal", total - discountTotal,
                "items", items, "discountCodes", codes);
    }

    public Payment addPayment(String merchant, double amount, String type) {
        Payment p = new Payment();
        p.paymentId = "pay_" + (nextId++);
        p.merchant = merchant;
        p.amount = amount;
        p.subTotalPrice = amount;
        p.type = type;
        payments.put(p.paymentId, p);
        return p;
    }

    /**
     * The customer's bank pays a PromptPay QR charge (the code scanned in its app): the order is
     * paid and the payment recorded. An expired or paid charge, or an order no longer pending, is refused.
     */
    public boolean payQr(String chargeId) {
        QrCharge c = qrCharges.get(chargeId);
        Order o = c == null ? null : orders.get(c.orderId);
        if (o == null || !"PENDING".equals(c.status) || !"PENDING".equals(o.status) || Instant.now().isAfter(c.expiresAt)) return false;
        c.status = "SUCCESSFUL";
        o.status = "PAID";
        Payment p = addPayment(o);
        p.paymentMethod = "PROMPT_PAY";
        p.customerId = c.customerId;
        return true;
    }

    /** The signed-in customer's id (CoreRoutes) of a call, from its bearer token (the Firebase user's id token); "" signed out. */
    static String caller(Router r, backend.Request req) {
        String auth = req.header("Authorization");
        String prefix = "Bearer id-token-";
        if (auth == null || !auth.startsWith(prefix)) return "";
        CoreRoutes.Customer c = r.part(CoreRoutes.class).customerByFirebaseId(auth.substring(prefix.length()));
        return c == null ? "" : c.id;
    }

    /** The QR code's image: the charge's PromptPay payload as an SVG QR code. */
    private static String qrSvg(String payload) {
        try {
            BitMatrix m = new QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, 0, 0);
            StringBuilder svg = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 "
                    + m.getWidth() + " " + m.getHeight() + "\"><path d=\"");
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) if (m.get(x, y)) svg.append('M').append(x).append(' ').append(y).append("h1v1h-1z");
            }
            return svg.append("\"/></svg>").toString();
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void register(Router r) {
        subscription = r.part(SubscriptionRoutes.class);
        r.get("/v1/payments/history", req -> {
            String customerId = caller(r, req);
            List<Payment> newest = new ArrayList<>();
            for (Payment p : payments.values()) if (!customerId.isEmpty() && customerId.equals(p.customerId)) newest.add(0, p);
            newest.sort((a, b) -> b.paymentDate.compareTo(a.paymentDate));
            List<Object> list = new ArrayList<>();
            for (Payment p : newest) {
                list.add(Json.obj("paymentId", p.paymentId, "amount", p.amount, "currency", p.currency,
                        "type", p.type, "merchant", p.merchant, "paymentDate", p.paymentDate));
            }
            return Json.ok(list);
        });
        r.get("/v1/payments/{paymentId}/merchants/{merchantType}", req -> {
            Payment p = payments.get(req.param("paymentId"));
            if (p == null || !p.merchant.equals(req.param("merchantType"))) return Reply.notFound("payment not found");
            return Json.ok(p);
        });
        r.post("/v1/order/orders/{orderId}/confirmation", req -> {
            Order o = orders.get(req.param("orderId"));
            if (o == null) return Reply.notFound("order not found");
            if ("PAID".equals(o.status)) return Reply.error(409, "ORDER_ALREADY_PAID", "order already paid");
            String orderPaymentId = "op_" + (nextId++);
            String method = o.method;
            Map<String, Object> owners = r.part(SubscriptionRoutes.class).orders.get(o.id);
            if (method == null && owners != null) method = (String) owners.get("method");
            if ("PROMPT_PAY".equals(method)) {
                // A QR code to pay within ten minutes; the order stays pending until the bank pays it.
                QrCharge c = new QrCharge();
                c.id = "chrg_" + (nextId++);
                c.orderId = o.id;
                c.orderPaymentId = orderPaymentId;
                c.amount = o.amount;
                c.customerId = caller(r, req);
                qrCharges.put(c.id, c);
                o.status = "PENDING";
                Map<String, Object> orderPayment = Json.obj("id", orderPaymentId, "orderId", o.id,
                        "customerId", o.customerId, "specificTime", "INSTANT", "amount", o.amount, "status", "PENDING",
                        "orderPaymentType", "INSTANT", "merchant", o.merchant, "createdBy", o.customerId,
                        "payments", Json.list(Json.obj("id", c.id, "status", "PENDING", "amount", c.amount)),
                        "createdDate", Json.now());
                return Json.ok(Json.obj("authorizedUri", "", "orderPayment", orderPayment,
                        "svgContent", qrSvg("PROMPTPAY|" + c.id + "|" + o.amount), "expiredAt", Json.dateTime(c.expiresAt)));
            }
            boolean paid = gateway.charge(orderPaymentId, o.amount);
            List<Object> attempts = new ArrayList<>();
            if (paid) {
                o.status = "PAID";
                Payment p = addPayment(o);
                p.customerId = caller(r, req);
                attempts.add(Json.obj("id", p.paymentId, "status", "SUCCESSFUL", "amount", p.amount));
            } else {
                o.status = "FAILED";
                attempts.add(Json.obj("id", orderPaymentId, "status", "FAILED", "amount", o.amount));
            }
            Map<String, Object> orderPayment = Json.obj("id", orderPaymentId, "orderId", o.id,
                    "customerId", o.customerId, "specificTime", "INSTANT", "amount", o.amount, "status", o.status,
                    "orderPaymentType", "INSTANT", "merchant", o.merchant, "createdBy", o.customerId,
                    "payments", attempts, "createdDate", Json.now());
            return Json.ok(Json.obj("authorizedUri", authorizeUri(orderPaymentId, paid), "orderPayment", orderPayment));
        });
        r.post("/v2/payments/cards", req -> {
            String customerId = req.field("customerId");
            String token = req.field("token");
            CoreRoutes.Customer c = customerId == null ? null : r.part(CoreRoutes.class).customer(customerId);
            if (c == null) return Reply.notFound("customer not found");
            if (token == null || !token.matches("tokn_test_\\d{4}_\\w+")) return Reply.badRequest("token is invalid");
            // The card is verified by a charge through the gateway; it is kept only when approved.
            String paymentId = "card_" + (nextId++);
            boolean approved = gateway.charge(paymentId, 0);
            if (approved) {
                c.paymentProfiles.clear();
                c.paymentProfiles.add(Json.obj("providerName", "SOLVILIX", "customerId", c.id, "providerCustomerId", "cust_" + c.id,
                        "creditCard", Json.obj("lastDigits", token.substring(10, 14), "sourceOfFundId", "src_" + paymentId)));
            }
            return Json.ok(Json.obj("payment", Json.obj("id", paymentId, "amount", 0, "currency", "THB",
                    "paymentType", "CREDIT_CARD", "status", approved ? "SUCCESSFUL" : "FAILED",
                    "authorizedUri", authorizeUri(paymentId, approved),
                    "createdDate", Json.now())));
        });
        r.get("/v1/payments/authorize/{orderPaymentId}", req -> {
            String result = req.query("result", "failed");
            return Json.obj("orderPaymentId", req.param("orderPaymentId"), "result", result);
        });
        r.post("/v1/tax-invoices/requests", req -> requestTaxInvoice(req.json()));
        r.post("/v2/tax-invoices/requests", req -> requestTaxInvoice(req.json()));
        r.get("/v1/tax-invoices/requests/{requestId}", req -> {
            JsonObject body = taxInvoiceRequests.get(req.param("requestId"));
            Payment p = payments.get(req.param("requestId"));
            if (body == null || p == null) return Reply.notFound("tax invoice request not found");
            Map<String, Object> details = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (e.getValue().isJsonPrimitive()) details.put(e.getKey(), e.getValue().getAsJsonPrimitive());
            }
            details.put("requestedDate", Json.now());
            details.put("merchant", p.merchant);
            details.putIfAbsent("isHeadOffice", false);
            return Json.ok(details);
        });
        r.get("/v1/tax-invoice/documents/payments/{paymentId}", req -> {
            Payment p = payments.get(req.param("paymentId"));
            if (p == null) return Reply.notFound("payment not found");
            // the ABB receipt is served whenever the details offer it; a tax invoice once requested
            if (!"REQUESTED".equals(p.taxInvoiceRequestStatus) && !"E_RECEIPT".equals(req.query("type"))
                    && !("ABB".equals(req.query("type")) && "ENABLED".equals(p.abbDisplayStatus)))
                return Reply.notFound("no tax invoice for this payment");
            return pdf("Tax invoice " + p.paymentId + " " + p.amount + " " + p.currency);
        });
        r.get("/v1/order/discounts/codes", req -> {
            List<Object> list = new ArrayList<>();
            String codes = req.query("codes");
            if (codes != null) {
                for (String c : codes.split(",")) {
                    Discount d = discounts.get(c.trim().toUpperCase());
                    if (d == null) return Reply.error(404, "INVALID_VOUCHER_CODE", "voucher code not found");
                    list.add(Json.obj("id", d.code, "code", d.code, "name", d.code, "discountUnit", d.type,
                            "discountAmount", d.amount, "descriptionEn", d.descriptionEn, "descriptionTh", d.descriptionTh,
                            "startDate", d.startDate, "endDate", d.endDate));
                }
            }
            return Json.ok(list);
        });
        r.post("/v2/order/orders/calculation", req -> {
            JsonObject body = req.json().isJsonObject() ? req.json().getAsJsonObject() : new JsonObject();
            List<String> ids = new ArrayList<>();
            List<Integer> quantities = new ArrayList<>();
            if (body.has("items")) {
                for (JsonElement e : body.getAsJsonArray("items")) {
                    JsonObject it = e.getAsJsonObject();
                    ids.add(it.has("sellingProductId") ? it.get("sellingProductId").getAsString() : "");
                    quantities.add(it.has("quantity") ? it.get("quantity").getAsInt() : 1);
                }
            }
            List<String> codes = new ArrayList<>();
            if (body.has("discountCodes")) {
                for (JsonElement e : body.getAsJsonArray("discountCodes")) codes.add(e.getAsJsonObject().get("code").getAsString());
            }
            Map<String, Object> calculated = Json.obj("storeId", body.has("storeId") ? body.get("storeId").getAsString() : "");
            calculated.putAll(calculate(ids, quantities, codes));
            calculated.put("payment", body.get("payment"));
            return Json.ok(calculated);
        });
    }

    private Object requestTaxInvoice(JsonElement json) {
        if (!json.isJsonObject() || !json.getAsJsonObject().has("paymentId")) return Reply.badRequest("paymentId is required");
        JsonObject body = json.getAsJsonObject();
        Payment p = payments.get(body.get("paymentId").getAsString());
        if (p == null) return Reply.notFound("payment not found");
        if (!"AVAILABLE".equals(p.taxInvoiceRequestStatus)) return Reply.error(409, "TAX_INVOICE_ALREADY_REQUESTED", "tax invoice cannot be requested");
        if (Instant.from(Json.DATE_TIME.parse(p.taxInvoiceDueDateTime)).isBefore(Instant.now()))
            return Reply.error(400, "invalid_request_period", "the period to request a tax invoice is over");
        for (String field : new String[] {"taxId", "email", "phoneNumber", "address"}) {
            if (!body.has(field) || body.get(field).getAsString().isBlank()) return Reply.badRequest(field + " is required");
        }
        p.taxInvoiceRequestStatus = "REQUESTED";
        p.taxInvoiceRequestType = body.has("requestType") && !body.get("requestType").isJsonNull()
                ? body.get("requestType").getAsString() : "TAX_INVOICE";
        taxInvoiceRequests.put(p.paymentId, body);
        return Json.ok(null);
    }

    /** A one-page PDF holding the given line. */
    private static Reply pdf(String line) {
        String content = "BT /F1 12 Tf 50 750 Td (" + line.replace("(", "").replace(")", "") + ") Tj ET";
        String doc = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R>>endobj\n"
                + "4 0 obj<</Length " + content.length() + ">>stream\n" + content + "\nendstream endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
        return Reply.of(200, doc.getBytes(StandardCharsets.US_ASCII));
    }
}
