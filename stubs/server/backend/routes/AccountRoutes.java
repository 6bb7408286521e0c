package backend.routes;

import backend.Json;
import backend.Reply;
import backend.Router;
import backend.Routes;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Account part's endpoints (BaseService): profile update, referral count, loyalty (Blue) card,
 * Thai address lists and account deletion. Customers live in CoreRoutes; loyalty cards are kept per
 * Authorization header (the signed-in user). State is public for tests
 * (BackendRule.part(AccountRoutes.class)).
 */
public final class AccountRoutes implements Routes {

    /** A loyalty-card member the programme knows: linking succeeds only for a known birthday + phone. */
    public static final class Member {
        public String birthday;
        public String phoneNumber;
        public String referenceNo;
        public int balancePoint;
        /** The card's status in the programme, as the card answers it. */
        public String status = "ACTIVE";
    }

    /** Members of the BLUECARD programme, by phone number. */
    public final Map<String, Member> members = new LinkedHashMap<>();
    /** Linked cards: user (Authorization header) -> member. */
    public final Map<String, Member> linkedCards = new LinkedHashMap<>();
    /** Provinces: {provinceCode, provinceNameEn, provinceNameTh}. */
    public final List<Map<String, Object>> provinces = new ArrayList<>();
    /** Districts by province code: {provinceCode, districtCode, districtNameEn, districtNameTh}. */
    public final Map<String, List<Map<String, Object>>> districts = new LinkedHashMap<>();
    /** Sub-districts by district code: {provinceCode, districtCode, subdistrictCode, ..., postalCode}. */
    public final Map<String, List<Map<String, Object>>> subDistricts = new LinkedHashMap<>();
    /** Reasons offered when deleting an account (DeleteAccountReason fields). */
    public final List<Map<String, Object>> deactivationReasons = new ArrayList<>();
    /** Deactivation requests received: customer id -> request body. */
    public final Map<String, JsonObject> deactivations = new LinkedHashMap<>();
    /** The loyalty agreement users accept when linking a card (AgreementResponse fields). */
    public final Map<String, Object> loyaltyAgreement;

    public AccountRoutes() {
        Member m = new Member();
        m.birthday = "1990-01-31";
        m.phoneNumber = "66812345678";
        m.referenceNo = "BC0001234567";
        m.balancePoint = 120;
        members.put(m.phoneNumber, m);

        province("10", "Bangkok", "กรุงเทพมหานคร");
        district("10", "1001", "Phra Nakhon", "พระนคร");
        subDistrict("10", "1001", "100101", "Phra Borom Maha Ratchawang", "พระบรมมหาราชวัง", "10200");
        subDistrict("10", "1001", "100102", "Wang Burapha Phirom", "วังบูรพาภิรมย์", "10200");
        district("10", "1002", "Dusit", "ดุสิต");
        subDistrict("10", "1002", "100201", "Dusit", "ดุสิต", "10300");
        province("50", "Chiang Mai", "เชียงใหม่");
        district("50", "5001", "Mueang Chiang Mai", "เมืองเชียงใหม่");
        subDistrict("50", "5001", "500101", "Si Phum", "ศรีภูมิ", "50200");

        reason(1, "Not using the app any more", "ไม่ได้ใช้งานแอปแล้ว", false);
        reason(2, "Privacy concerns", "กังวลเรื่องความเป็นส่วนตัว", false);
        reason(3, "Other", "อื่นๆ", true);

        loyaltyAgreement = Json.obj("id", "bluecard-agreement-1", "agreementEn", "Blue Card terms",
                "agreementTh", "ข้อตกลงบลูการ์ด", "version", "1", "createdDate", Json.now());
    }

    private void province(String code, String en, String th) {
        provinces.add(Json.obj("provinceCode", code, "provinceNameEn", en, "provinceNameTh", th));
    }

    private void district(String province, String code, String en, String th) {
        districts.computeIfAbsent(province, k -> new ArrayList<>())
                .add(Json.obj("provinceCode", province, "districtCode", code, "districtNameEn", en, "districtNameTh", th));
    }

    private void subDistrict(String province, String district, String code, String en, String th, String postal) {
        subDistricts.computeIfAbsent(district, k -> new ArrayList<>())
                .add(Json.obj("provinceCode", province, "districtCode", district, "subdistrictCode", code,
                        "subdistrictNameEn", en, "subdistrictNameTh", th, "postalCode", postal));
    }

    private void reason(int id, String en, String th, boolean remark) {
        deactivationReasons.add(Json.obj("id", id, "valueEn", en, "valueTh", th, "priority", id, "isRemarkRequired", remark));
    }

    private static String user(backend.Request req) {
        String auth = req.header("Authorization");
        return auth == null ? "" : auth;
    }

    private static Map<String, Object> card(Member m) {
        return Json.obj("type", "BLUECARD", "status", m.status,
                "detail", Json.obj("balancePoint", String.valueOf(m.balancePoint), "referenceNo", m.referenceNo));
    }

    @Override
    public void register(Router r) {
        CoreRoutes core = r.part(CoreRoutes.class);

        // Name, address and/or phone: only the fields sent are changed; the customer comes back.
        r.patch("/v1/customers/{customerId}", req -> {
            CoreRoutes.Customer c = core.customer(req.param("customerId"));
            if (c == null) return Reply.notFound("customer not found");
            JsonObject body = req.body();
            if (body.has("firstName") && !body.get("firstName").isJsonNull()) {
                String first = body.get("firstName").getAsString().trim();
                if (first.isEmpty()) return Reply.badRequest("firstName must not be empty");
                c.firstName = first;
            }
            if (body.has("lastName") && !body.get("lastName").isJsonNull()) {
                String last = body.get("lastName").getAsString().trim();
                if (last.isEmpty()) return Reply.badRequest("lastName must not be empty");
                c.lastName = last;
            }
            if (body.has("address") && body.get("address").isJsonObject()) {
                JsonObject a = body.getAsJsonObject("address");
                Map<String, Object> address = new LinkedHashMap<>();
                address.put("fullAddress", a.has("fullAddress") && !a.get("fullAddress").isJsonNull() ? a.get("fullAddress").getAsString() : null);
                address.put("addressRemark", a.has("remark") && !a.get("remark").isJsonNull() ? a.get("remark").getAsString() : null);
                address.put("latitude", a.has("lat") && !a.get("lat").isJsonNull() ? a.get("lat").getAsDouble() : null);
                address.put("longitude", a.has("lng") && !a.get("lng").isJsonNull() ? a.get("lng").getAsDouble() : null);
                c.address = address;
            }
            // The verified phone (phone verification sends it as UserProfileModel.phoneNumber).
            if (body.has("phoneNumber") && body.get("phoneNumber").isJsonObject()) {
                JsonObject p = body.getAsJsonObject("phoneNumber");
                Map<String, String> phone = new LinkedHashMap<>();
                phone.put("countryCode", p.has("countryCode") && !p.get("countryCode").isJsonNull() ? p.get("countryCode").getAsString() : "");
                phone.put("number", p.has("number") && !p.get("number").isJsonNull() ? p.get("number").getAsString() : "");
                c.phone = phone;
                c.phoneNumber = phone.get("number");
            }
            c.updatedDate = Json.now();
            return Json.ok(Json.obj("customer", c));
        });

        r.get("/v1/customers/{customerId}/referral-count", req -> {
            CoreRoutes.Customer c = core.customer(req.param("customerId"));
            if (c == null) return Reply.notFound("customer not found");
            // the customers who signed up with this customer's referral code
            int count = 0;
            for (CoreRoutes.Customer other : core.customers.values()) if (c.referralCode.equals(other.referrerCode)) count++;
            return Json.ok(Json.obj("referralCount", count));
        });

        r.get("/v1/loyalty-programs/types/{loyaltyProgramType}/agreements/latest", req -> Json.ok(loyaltyAgreement));

        r.get("/v1/loyalty-programs/{loyaltyProgramType}", req -> {
            Member m = linkedCards.get(user(req));
            return m == null ? Reply.notFound("no loyalty card linked") : Json.ok(card(m));
        });

        // Links a card: 400 when the latest agreement isn't the one accepted or no member has this phone number and birthday.
        r.post("/v1/loyalty-programs/{loyaltyProgramType}", req -> {
            if (!"BLUECARD".equals(req.param("loyaltyProgramType"))) return Reply.notFound("unknown loyalty programme");
            JsonObject body = req.body();
            String phone = body.has("phoneNumber") ? body.get("phoneNumber").getAsString() : "";
            String birthday = body.has("birthday") ? body.get("birthday").getAsString() : "";
            if (!body.has("agreementId") || !loyaltyAgreement.get("id").equals(body.get("agreementId").getAsString())) return Reply.badRequest("latest agreement not accepted");
            Member m = members.get(phone);
            if (m == null || !m.birthday.equals(birthday)) return Reply.badRequest("member not found");
            linkedCards.put(user(req), m);
            return Json.ok(null);
        });

        r.delete("/v1/loyalty-programs/{loyaltyProgramType}", req -> {
            if (linkedCards.remove(user(req)) == null) return Reply.notFound("no loyalty card linked");
            return Json.ok(null);
        });

        r.get("/v1/provinces", req -> Json.ok(provinces));
        r.get("/v1/provinces/{provinceCode}/districts", req -> {
            List<Map<String, Object>> list = districts.get(req.param("provinceCode"));
            return list == null ? Reply.notFound("province not found") : Json.ok(list);
        });
        r.get("/v1/provinces/{provinceCode}/districts/{districtCode}/sub-districts", req -> {
            List<Map<String, Object>> list = subDistricts.get(req.param("districtCode"));
            return list == null ? Reply.notFound("district not found") : Json.ok(list);
        });

        r.get("/v1/reasons/account-deactivation", req -> Json.ok(Json.obj("reasons", deactivationReasons)));

        // Deletes (deactivates) the account: the customer is kept but no longer active.
        r.post("/v1/customers/{customerId}/deactivation", req -> {
            CoreRoutes.Customer c = core.customer(req.param("customerId"));
            if (c == null) return Reply.notFound("customer not found");
            if (!Boolean.TRUE.equals(c.isActive)) return Reply.badRequest("account already deleted");
            deactivations.put(c.id, req.body());
            c.isActive = false;
            return Json.ok(null);
        });
    }
}
