/*
 * Keeps the core backend's data in memory (localized strings, customers, consent document groups,
 * agreements, push device tokens and OAuth codes), seeds it in the constructor, and serves it
 * through the handlers that register attaches to the Router. The strings are read from a
 * tab-separated file whose path is relative to the working directory. The public maps are shared
 * state that the handlers read and change in place, so what a POST stores a later GET returns.
 * Customers are found by id or by Firebase id. An OAuth code is issued by authorize and is removed
 * only by a token exchange whose verifier's S256 hash matches the stored challenge.
 */
package backend.routes;

import backend.Json;
import backend.Reply;
import backend.Router;
import backend.Routes;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Core's endpoints (BaseService, OwnerService.getAuthorize): localized strings, customers,
 * consent documents and their acceptance, agreements, push device tokens, OAuth codes for partners.
 * Its state is public for the other parts' routes and for tests (BackendRule.part(CoreRoutes.class)).
 */
public final class CoreRoutes implements Routes {

    /** A customer as UserResponse reads it (data.model.UserResponse field names). */
    public static final class Customer {
        public String id;
        public String firebaseId;
        public String email;
        public String firstName;
        public String lastName;
        public String phoneNumber;
        public Map<String, String> phone;
        public String kycStatus;
        public String kycRejectReason;
        public Boolean isForeigner = false;
        public Boolean isActive = true;
        public String referralCode;
        public String locale = "EN";
        public String createdDate = Json.now();
        public String updatedDate = Json.now();
        public List<Object> paymentProfiles = new ArrayList<>();
        public List<Object> customerGroups = new ArrayList<>();
        public Map<String, Object> address;
        /** Consent answers by document id (true accepted, false declined; absent = undecided). */
        public final transient Map<String, Boolean> consents = new LinkedHashMap<>();
        public transient boolean emailVerified;
        /** The referral code the customer signed up with (another customer's referralCode), if any. */
        public transient String referrerCode;
    }

    /** A consent/legal document as data.model.Document reads it. */
    public static final class Document {
        public String id;
        public String codeName;
        public String nameEn;
        public String nameTh;
        public String contentEn;
        public String contentTh;
    }

    /** Localized strings by key: {valueEn, valueTh} (GET /v2/localized), from data/localized.tsv. */
    public final Map<String, String[]> strings = new LinkedHashMap<>();
    /** Customers by id. */
    public final Map<String, Customer> customers = new LinkedHashMap<>();
    /** Document groups by type (DocumentType names: REGISTRATION, ID_CARD_INFORMATION, MARKETING, DOCUMENTS_POLICY). */
    public final Map<String, List<Document>> documentGroups = new LinkedHashMap<>();
    /** Agreements in order of publication; the last is the latest (AgreementResponse fields). */
    public final List<Map<String, Object>> agreements = new ArrayList<>();
    /** Device tokens registered for push (POST adds, DELETE removes). */
    public final Set<String> deviceTokens = new LinkedHashSet<>();
    /** OAuth codes issued by GET /v1/oauth/authorize: code -> {clientId, codeChallenge, redirectUri, scope}. */
    public final Map<String, Map<String, String>> authCodes = new LinkedHashMap<>();
    /** Partner tokens issued for exchanged codes: token -> clientId. */
    public final Map<String, String> partnerTokens = new LinkedHashMap<>();

    private int nextId = 1;

    public CoreRoutes() {
        group("REGISTRATION",
                doc("TermsAndConditionApplication", "Terms and conditions", "ข้อกำหนดและเงื่อนไข"),
                doc("PrivacyNotices", "Privacy notice", "ประกาศความเป็นส่วนตัว"));
        group("ID_CARD_INFORMATION", doc("IdCardConsent", "ID card consent", "ความยินยอมบัตรประชาชน"));
        group("MARKETING",
                doc("PersonalisedMarketing", "Personalised marketing", "การตลาดเฉพาะบุคคล"),
                doc("DataAnalytics", "Data analytics", "การวิเคราะห์ข้อมูล"));
        group("DOCUMENTS_POLICY",
                doc("CancellationPolicy", "Cancellation policy", "นโยบายการยกเลิก"),
                doc("InsurancePolicy", "Insurance policy", "นโยบายประกันภัย"),
                doc("RentalTermsAndConditions", "Rental terms and conditions", "ข้อกำหนดการเช่า"));
        addAgreement("<p>Rental agreement</p>", "<p>สัญญาเช่า</p>");
        // the app's texts (key, English, Thai a line)
        try {
            for (String line : Files.readAllLines(Paths.get("stubs/server/backend/data/localized.tsv"), StandardCharsets.UTF_8)) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] text = line.split("\t", -1);
                putString(text[0], text[1], text[2]);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Adds a customer (as registration would); returns it for the caller to fill in. */
    public Customer addCustomer(String firebaseId, String email, String firstName, String lastName) {
        Customer c = new Customer();
        c.id = UUID.randomUUID().toString();
        c.firebaseId = firebaseId;
        c.email = email;
        c.firstName = firstName;
        c.lastName = lastName;
        c.referralCode = "REF" + (nextId++);
        customers.put(c.id, c);
        return c;
    }

    public Customer customerByFirebaseId(String firebaseId) {
        for (Customer c : customers.values()) {
            if (firebaseId != null && firebaseId.equals(c.firebaseId)) return c;
        }
        return null;
    }

    /** A customer by id, or by Firebase id (paths name either). */
    public Customer customer(String idOrFirebaseId) {
        Customer c = customers.get(idOrFirebaseId);
        return c != null ? c : customerByFirebaseId(idOrFirebaseId);
    }

    public void putString(String key, String valueEn, String valueTh) {
        strings.put(key, new String[] {valueEn, valueTh});
    }

    public Map<String, Object> addAgreement(String agreementEn, String agreementTh) {
        String now = Json.now();
        Map<String, Object> a = Json.obj("id", "agreement-" + (agreements.size() + 1), "agreementEn", agreementEn,
                "agreementTh", agreementTh, "createdDate", now, "updatedDate", now);
        agreements.add(a);
        return a;
    }

    /** All documents of all groups, by id. */
    public Document document(String id) {
        for (List<Document> g : documentGroups.values()) {
            for (Document d : g) if (d.id.equals(id)) return d;
        }
        return null;
    }

    @Override
    public void register(Router r) {
        // Localized strings: "data" is the list of StringLanguage {key, valueTh, valueEn, createDate}.
        r.get("/v2/localized", req -> {
            List<Object> list = new ArrayList<>();
            strings.forEach((k, v) -> list.add(Json.obj("key", k, "valueTh", v[1], "valueEn", v[0], "createDate", Json.now())));
            return Json.ok(list);
        });

        r.get("/v1/customers/firebase/{firebaseId}", req -> {
            Customer c = customerByFirebaseId(req.param("firebaseId"));
            return c == null ? Reply.notFound("customer not found") : Json.ok(Json.obj("customer", c));
        });
        // The login portal passes the Firebase uid here (getUserProfileWithCustomerIdRx(firebaseId)).
        r.get("/v2/customers/{customerId}", req -> {
            Customer c = customer(req.param("customerId"));
            return c == null ? Reply.notFound("customer not found") : Json.ok(Json.obj("customer", c));
        });

        // The customer's consent documents with their answers (accepted null = not answered yet).
        r.get("/v1/customers/{userId}/document-groups", req -> {
            Customer c = customer(req.param("userId"));
            if (c == null) return Reply.notFound("customer not found");
            List<Object> docs = new ArrayList<>();
            for (String type : List.of("REGISTRATION", "ID_CARD_INFORMATION", "MARKETING")) {
                for (Document d : documentGroups.getOrDefault(type, List.of())) {
                    docs.add(documentJson(d, c.consents.get(d.id)));
                }
            }
            return Json.ok(Json.obj("documents", docs));
        });
        r.post("/v1/customers/{userId}/documents/{documentId}", req -> {
            Customer c = customer(req.param("userId"));
            if (c == null) return Reply.notFound("customer not found");
            Document d = document(req.param("documentId"));
            if (d == null) return Reply.notFound("document not found");
            c.consents.put(d.id, req.body().has("accepted") && req.body().get("accepted").getAsBoolean());
            return Json.ok(null);
        });
        r.get("/v1/document-groups/{groupType}", req -> {
            List<Document> g = documentGroups.get(req.param("groupType"));
            if (g == null) return Reply.notFound("document group not found");
            List<Object> docs = new ArrayList<>();
            for (Document d : g) docs.add(documentJson(d, null));
            return Json.ok(Json.obj("documents", docs));
        });

        r.get("/v1/agreements/latest", req ->
                agreements.isEmpty() ? Reply.notFound("no agreement") : Json.ok(agreements.get(agreements.size() - 1)));
        r.get("/v1/agreements/{agreementId}", req -> {
            for (Map<String, Object> a : agreements) {
                if (a.get("id").equals(req.param("agreementId"))) return Json.ok(a);
            }
            return Reply.notFound("agreement not found");
        });

        r.post("/v1/push-notifications/device-tokens", req -> {
            String token = req.field("deviceToken");
            if (token == null || token.isEmpty()) return Reply.badRequest("deviceToken is required");
            deviceTokens.add(token);
            return Json.ok(null);
        });
        r.delete("/v1/push-notifications/device-tokens/{deviceToken}", req -> {
            if (!deviceTokens.remove(req.param("deviceToken"))) return Reply.notFound("device token not registered");
            return Json.ok(null);
        });

        // OAuth with PKCE: authorize issues a code for the challenge; token checks the verifier (S256).
        r.get("/v1/oauth/authorize", req -> {
            if (req.query("clientId") == null || req.query("codeChallenge") == null) {
                return Reply.badRequest("clientId and codeChallenge are required");
            }
            String code = UUID.randomUUID().toString();
            Map<String, String> grant = new LinkedHashMap<>();
            grant.put("clientId", req.query("clientId"));
            grant.put("codeChallenge", req.query("codeChallenge"));
            grant.put("redirectUri", req.query("redirectUri"));
            grant.put("scope", req.query("scope"));
            authCodes.put(code, grant);
            return Json.ok(Json.obj("authCode", code));
        });
        r.post("/v1/oauth/token", req -> {
            Map<String, String> grant = authCodes.get(req.query("code"));
            if (grant == null || !grant.get("clientId").equals(req.query("clientId"))) {
                return Reply.error(400, "invalid_grant", "unknown code");
            }
            if (!grant.get("codeChallenge").equals(s256(req.query("codeVerifier", "")))) {
                return Reply.error(400, "invalid_grant", "code verifier does not match");
            }
            authCodes.remove(req.query("code"));
            String token = UUID.randomUUID().toString();
            partnerTokens.put(token, grant.get("clientId"));
            return Json.ok(Json.obj("token", token));
        });
    }

    private void group(String type, Document... docs) {
        documentGroups.put(type, new ArrayList<>(List.of(docs)));
    }

    private Document doc(String codeName, String nameEn, String nameTh) {
        Document d = new Document();
        d.id = "doc-" + codeName;
        d.codeName = codeName;
        d.nameEn = nameEn;
        d.nameTh = nameTh;
        d.contentEn = "<p>" + nameEn + "</p>";
        d.contentTh = "<p>" + nameTh + "</p>";
        return d;
    }

    private static Map<String, Object> documentJson(Document d, Boolean accepted) {
        return Json.obj("id", d.id, "codeName", d.codeName, "nameEn", d.nameEn, "nameTh", d.nameTh,
                "contentEn", d.contentEn, "contentTh", d.contentTh, "accepted", accepted);
    }

    static String s256(String verifier) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
    }
}
