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
        countryCodes.add(Json.obj("nameEn", "Thailand", "code", "+66", "imageFlagUrl", "", "codeAlpha2", "TH"));
        countryCodes.add(Json.obj("nameEn", "Japan", "code", "+81", "imageFlagUrl", "", "codeAlpha2", "JP"));
        countryCodes.add(Json.obj("nameEn", "United Kingdom", "code", "+44", "imageFlagUrl", "", "codeAlpha2", "GB"));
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
        // The texts the sign-in screens show (GET /v2/localized, core's): the login portal's and the
        // e-mail login's provider warnings and sign-in error dialog, the portal's and onboarding's labels.
        core.putString("errorExistAlreadyProviderTitle", "Account already exists", "มีบัญชีนี้อยู่แล้ว");
        core.putString("errorExistAlreadyProvider", "This e-mail is already used with {provider}.", "อีเมลนี้ใช้กับ {provider} แล้ว");
        core.putString("errorExistRegisterProviderOnlyApple", "This e-mail is already used with {provider}.", "อีเมลนี้ใช้กับ {provider} แล้ว");
        core.putString("textFireBaseErrorDialogHeader", "Account disabled", "บัญชีถูกระงับ");
        core.putString("textFireBaseErrorDialogDesc", "Please contact customer support.", "กรุณาติดต่อฝ่ายบริการลูกค้า");
        core.putString("textCallWithFireBaseErrorDialogButton", "Call", "โทร");
        core.putString("textCloseFireBaseErrorDialogButton", "Close", "ปิด");
        core.putString("btnTextGoogle", "Continue with Google", "ดำเนินการต่อด้วย Google");
        core.putString("btnTextFb", "Continue with Facebook", "ดำเนินการต่อด้วย Facebook");
        core.putString("btnTextEmail", "Continue with e-mail", "ดำเนินการต่อด้วยอีเมล");
        core.putString("textAuthenticationWelcomePageMessage", "Welcome", "ยินดีต้อนรับ");
        core.putString("textOnboardingNext", "Next", "ถัดไป");
        core.putString("textOnboardingSkip", "Skip", "ข้าม");
        core.putString("textOnboardingLogin", "Log in", "เข้าสู่ระบบ");
        // the e-mail, password and forgotten-password screens' fields and buttons
        core.putString("textEmail", "E-mail", "อีเมล");
        core.putString("textEmailPlaceholder", "name@example.com", "name@example.com");
        core.putString("textPassword", "Password", "รหัสผ่าน");
        core.putString("textPasswordPlaceholder", "Your password", "รหัสผ่านของคุณ");
        core.putString("errorCannotBeEmpty", "This field is required", "กรุณากรอกข้อมูล");
        core.putString("errorInvalidFormat", "Invalid format", "รูปแบบไม่ถูกต้อง");
        core.putString("textCommonNext", "Next", "ถัดไป");
        core.putString("textLogin", "Log in", "เข้าสู่ระบบ");
        core.putString("forgotPasswordQuestion", "Forgot password?", "ลืมรหัสผ่าน?");
        core.putString("textAuthenticationForgotPassword", "Forgot password", "ลืมรหัสผ่าน");
        core.putString("textAuthenticationSendEmail", "Send e-mail", "ส่งอีเมล");
        core.putString("textAuthenticationForgotPasswordTitleDialog", "Check your e-mail", "ตรวจสอบอีเมลของคุณ");
        core.putString("textAuthenticationForgotPasswordDetailDialog", "We sent a reset link to {email}.", "เราส่งลิงก์ตั้งรหัสผ่านใหม่ไปที่ {email}");
        // the verify e-mail screen
        core.putString("textPleaseVerifyEmail", "Please verify your e-mail", "กรุณายืนยันอีเมลของคุณ");
        core.putString("textPleaseFollowInstructionOnEmail", "Follow the link in the e-mail we sent you.", "กรุณาทำตามลิงก์ในอีเมลที่เราส่งให้");
        core.putString("textResendEmail", "Resend e-mail", "ส่งอีเมลอีกครั้ง");
        core.putString("textEmailNotVerifiedYet", "Your e-mail is not verified yet.", "อีเมลของคุณยังไม่ได้รับการยืนยัน");
        core.putString("textVerification", "Verification", "การยืนยัน");
        // the verify phone and OTP screens
        core.putString("textAuthenticationPhoneNo", "Phone number", "หมายเลขโทรศัพท์");
        core.putString("textPhoneNumberHint", "812345678", "812345678");
        core.putString("textAuthenticationWillSendOtp", "We will send you a one-time code.", "เราจะส่งรหัสยืนยันให้คุณ");
        core.putString("textErrorPhoneAlreadyInUse", "This number is already in use", "หมายเลขนี้ถูกใช้แล้ว");
        core.putString("textCommonSave", "Save", "บันทึก");
        core.putString("textAuthenticationContinueAsGuess", "Continue as guest", "ดำเนินการต่อในฐานะผู้เยี่ยมชม");
        core.putString("textAuthenticationPhoneInputGuestModeInfo", "You can verify your number later.", "คุณสามารถยืนยันหมายเลขภายหลังได้");
        core.putString("textOnBoardingSkip", "Skip", "ข้าม");
        core.putString("textAuthenticationOtpTitle", "Enter the code", "กรอกรหัส");
        core.putString("textAuthenticationPhoneVerification", "Phone verification", "ยืนยันหมายเลขโทรศัพท์");
        core.putString("textAuthenticationIncorrectOtp", "Incorrect code", "รหัสไม่ถูกต้อง");
        core.putString("textAuthenticationResendOtp", "Resend code", "ส่งรหัสอีกครั้ง");
        // the terms screen
        core.putString("textAgreeToDocument", "I have read and agree to the", "ฉันได้อ่านและยอมรับ");
        core.putString("textPDPATermAndCondMessageDialog1", "Terms not accepted", "ยังไม่ยอมรับข้อกำหนด");
        core.putString("textPDPATermAndCondMessageDialog2", "You need to accept the {doc} to continue.", "คุณต้องยอมรับ {doc} เพื่อดำเนินการต่อ");
        core.putString("textCommonContinue", "Continue", "ดำเนินการต่อ");
        core.putString("textPDPAContinueWithGuestButton", "Continue as guest", "ดำเนินการต่อในฐานะผู้เยี่ยมชม");
        core.putString("textScrollToBottom", "Scroll to the bottom", "เลื่อนลงล่างสุด");
        core.putString("textCommonConfirm", "Confirm", "ยืนยัน");
        core.putString("textCommonCancel", "Cancel", "ยกเลิก");
        core.putString("textPDPAAgreeCheckbox", "I agree", "ยินยอม");
        core.putString("textPDPADeclineCheckbox", "I do not agree", "ไม่ยินยอม");
        core.putString("textAnd", "and", "และ");
        core.putString("textAccept", "Accept", "ยอมรับ");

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
