package backend.routes;

import backend.Json;
import backend.Reply;
import backend.Router;
import backend.Routes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Sign-in and sign-up endpoints (BaseService): e-mail validation for registration, customer
 * creation, e-mail verification, country codes, phone validation, OTP request and check, the
 * phone whitelist. Customers live in {@link CoreRoutes}; the profile update that stores the
 * verified phone is {@link AccountRoutes}'. Each OTP issued is kept here and sent nowhere; tests read it with
 * {@link #otpFor(String, String)}.
 */
public final class AuthRoutes implements Routes {

    /** An OTP issued for a phone number; refCode is what the app sends back with the code. */
    public static final class Otp {
        public String refCode;
        public String countryCode;
        public String mobileNo;
        public String code;
        public boolean used;
    }

    /** Country codes as CountryCodeModel reads them. */
    public final List<Map<String, Object>> countryCodes = new ArrayList<>();
    /** OTPs by refCode. */
    public final Map<String, Otp> otps = new LinkedHashMap<>();
    /** Whitelisted numbers ("countryCode|phoneNumber") and the fixed OTP they accept. */
    public final Map<String, String> whitelist = new LinkedHashMap<>();
    /** Phone numbers already used by a customer ("countryCode|phoneNumber"). */
    public final Set<String> usedPhones = new LinkedHashSet<>();
    /** Customer ids that asked for a verification e-mail, in order. */
    public final List<String> verificationEmails = new ArrayList<>();

    private int nextOtp = 1;

    public AuthRoutes() {
        countryCodes.add(Json.obj("nameEn", "Thailand", "code", "66", "imageFlagUrl", "", "codeAlpha2", "TH"));
        countryCodes.add(Json.obj("nameEn", "Japan", "code", "81", "imageFlagUrl", "", "codeAlpha2", "JP"));
        countryCodes.add(Json.obj("nameEn", "United Kingdom", "code", "44", "imageFlagUrl", "", "codeAlpha2", "GB"));
    }

    /** The code of the last unused OTP issued for this number, or null. */
    public String otpFor(String countryCode, String mobileNo) {
        String found = null;
        for (Otp o : otps.values()) {
            if (!o.used && o.countryCode.equals(countryCode) && o.mobileNo.equals(mobileNo)) found = o.code;
        }
        return found;
    }

    @Override
    public void register(Router r) {
        CoreRoutes core = r.part(CoreRoutes.class);

        // Registration is open to an e-mail no customer uses yet.
        r.post("/v1/customers/new-registration/emails/validation", req -> {
            String email = req.field("email");
            if (email == null || !email.contains("@")) return Reply.badRequest("invalid email");
            boolean used = false;
            for (CoreRoutes.Customer c : core.customers.values()) {
                if (email.equalsIgnoreCase(c.email)) used = true;
            }
            return Json.ok(Json.obj("email", email, "isValid", !used, "isExisting", used));
        });

        r.post("/v3/customers", req -> createCustomer(core, req.body()));
        r.put("/v4/customers", req -> createCustomer(core, req.body()));

        r.get("/v1/customer/customers/emails/verification", req -> {
            verificationEmails.add(req.header("Authorization") == null ? "" : req.header("Authorization"));
            return Json.ok(null);
        });
        r.post("/v1/customers/{customerId}/mark-email-as-verified", req -> {
            CoreRoutes.Customer c = core.customer(req.param("customerId"));
            if (c == null) return Reply.notFound("customer not found");
            c.emailVerified = true;
            return Json.ok(null);
        });

        r.get("/v1/country-codes", req -> Json.ok(Json.obj("countryCode", countryCodes)));

        // A number is valid when it has 9 or 10 digits and no other customer has it.
        r.post("/v2/phone-number/validation", req -> {
            String number = digits(firstField(req.body(), "phoneNumber", "mobileNo", "number"));
            String country = firstField(req.body(), "countryCode");
            boolean valid = number.length() >= 9 && number.length() <= 10 && !usedPhones.contains(country + "|" + number);
            return Json.ok(Json.obj("isValid", valid));
        });

        r.post("/v1/sms-notifications/otps", req -> {
            String mobileNo = digits(req.field("mobileNo"));
            String countryCode = req.field("countryCode");
            if (mobileNo.isEmpty() || countryCode == null) return Reply.badRequest("mobileNo and countryCode are required");
            Otp o = new Otp();
            o.refCode = "REF" + (nextOtp++);
            o.countryCode = countryCode;
            o.mobileNo = mobileNo;
            o.code = String.format("%06d", (Math.abs(UUID.randomUUID().hashCode()) % 1_000_000));
            otps.put(o.refCode, o);
            return Json.ok(Json.obj("refCode", o.refCode));
        });
        r.post("/v1/customer/customers/mobile-numbers/verification", req -> {
            Otp o = otps.get(req.field("refCode"));
            if (o == null || o.used) return Reply.error(400, "OTP_NOT_FOUND", "reference not found");
            // A wrong code is "bad_request" (SubmitOtpUseCase maps that status to OTPFail).
            if (!o.code.equals(req.field("otpCode"))) return Reply.error(400, "bad_request", "wrong OTP code");
            o.used = true;
            usedPhones.add(o.countryCode + "|" + o.mobileNo);
            return Json.ok(Json.obj("status", true, "countryCode", o.countryCode, "phoneNumber", o.mobileNo));
        });

        r.get("/v1/customer/customers/whitelists/phone-numbers", req -> {
            List<Object> list = new ArrayList<>();
            String key = req.query("countryCodeEqual", "") + "|" + digits(req.query("phoneNumberEqual", ""));
            if (whitelist.containsKey(key)) {
                list.add(Json.obj("id", key, "countryCode", req.query("countryCodeEqual"), "phoneNumber", digits(req.query("phoneNumberEqual"))));
            }
            return Json.ok(list);
        });
        r.post("/v1/customer/customers/whitelists/phone-numbers/validation", req -> {
            String key = req.field("countryCode") + "|" + digits(req.field("phoneNumber"));
            String otp = whitelist.get(key);
            if (otp == null) return Reply.notFound("number not whitelisted");
            if (!otp.equals(req.field("otp"))) return Reply.error(400, "OTP_INVALID", "wrong OTP code");
            usedPhones.add(key);
            return Json.ok(null);
        });
        // The profile update (PATCH /v1/customers/{customerId}, the verified phone among its fields) is AccountRoutes'.
    }

    /** Creates the customer, or completes the one that already has this Firebase id. */
    private Object createCustomer(CoreRoutes core, JsonObject b) {
        String firebaseId = has(b, "firebaseId") ? b.get("firebaseId").getAsString() : "";
        String email = has(b, "email") ? b.get("email").getAsString() : "";
        if (firebaseId.isEmpty() || email.isEmpty()) return Reply.badRequest("firebaseId and email are required");
        for (CoreRoutes.Customer other : core.customers.values()) {
            if (email.equalsIgnoreCase(other.email) && !firebaseId.equals(other.firebaseId)) {
                return Reply.error(409, "EMAIL_ALREADY_EXISTS", "email already registered");
            }
        }
        CoreRoutes.Customer c = core.customerByFirebaseId(firebaseId);
        String first = has(b, "firstname") ? b.get("firstname").getAsString() : "";
        String last = has(b, "lastname") ? b.get("lastname").getAsString() : "";
        if (c == null) {
            c = core.addCustomer(firebaseId, email, first, last);
        } else {
            c.firstName = first;
            c.lastName = last;
        }
        if (has(b, "locale")) c.locale = b.get("locale").getAsString();
        if (has(b, "referrerCode")) c.referrerCode = b.get("referrerCode").getAsString();
        // a sign-up that verified the phone first (REGISTRATION_FORCE_VERIFY_PHONE_FEATURE) sends it with the customer
        if (has(b, "phone") && b.get("phone").isJsonObject()) {
            JsonObject p = b.getAsJsonObject("phone");
            c.phone = new LinkedHashMap<>();
            c.phone.put("countryCode", firstField(p, "countryCode"));
            c.phone.put("number", firstField(p, "number"));
            c.phoneNumber = c.phone.get("number");
        }
        if (has(b, "documents") && b.get("documents").isJsonArray()) {
            for (JsonElement d : b.getAsJsonArray("documents")) {
                JsonObject o = d.getAsJsonObject();
                if (has(o, "id")) c.consents.put(o.get("id").getAsString(), has(o, "accepted") && o.get("accepted").getAsBoolean());
            }
        }
        return Json.ok(Json.obj("id", c.id));
    }

    private static boolean has(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull();
    }

    private static String firstField(JsonObject o, String... names) {
        for (String n : names) if (has(o, n)) return o.get(n).getAsString();
        return "";
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }
}
