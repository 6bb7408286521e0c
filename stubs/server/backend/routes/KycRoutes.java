package backend.routes;

import backend.Json;
import backend.Reply;
import backend.Request;
import backend.Router;
import backend.Routes;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * KYC part: the customer's KYC access token (BaseService.getKYCTokenRx) and the identity-check
 * SDK's applicant endpoints (ApplicantApi, TrackEventsApi). Each customer has one applicant; a
 * token issued for the customer opens it. SDK calls carry the token in X-Access-Token; the
 * applicant id "-" stands for the token's applicant. The review (approve / reject) is the
 * verification service's own step: {@link #review} does it and sets the customer's kycStatus
 * (VERIFIED / REJECTED), which the app reads from the profile.
 */
public final class KycRoutes implements Routes {

    /** An applicant as ApplicantModels.Applicant.ApplicantResponseData reads it. */
    public static final class Applicant {
        public String id;
        public transient String customerId;
        public String email;
        public String phone;
        public Map<String, Object> fixedInfo = new LinkedHashMap<>();
        public Map<String, Object> requiredIdDocs = Json.obj("docSets", Json.list(
                Json.obj("idDocSetType", "IDENTITY", "types", Json.list("ID_CARD", "PASSPORT")),
                Json.obj("idDocSetType", "SELFIE", "types", Json.list("SELFIE")),
                Json.obj("idDocSetType", "QUESTIONNAIRE", "questionnaireDefId", "kyc_questions")));
        /** reviewStatus: init, pending, completed; reviewResult once completed. */
        public Map<String, Object> review = Json.obj("reviewStatus", "init");
        public List<Map<String, Object>> metadata = new ArrayList<>();
        /** Uploaded images by image id: {idDocType, country, idDocSubType, size}. */
        public final transient Map<Integer, Map<String, Object>> images = new LinkedHashMap<>();
        /** Questionnaire answers as the SDK sent them (QuestionnaireRequest). */
        public final transient List<JsonElement> questionnaires = new ArrayList<>();
    }

    /** The questionnaire form the applicants' level names (kyc_questions). */
    public final Map<String, Object> questionnaire = Json.obj("questionnaireId", "kyc_questions", "title", "About you",
            "items", Json.list(Json.obj("id", "occupation", "title", "Occupation", "fields", Json.list(
                    Json.obj("id", "job", "title", "Your job", "type", "text", "required", true)))));

    /** Applicants by id. */
    public final Map<String, Applicant> applicants = new LinkedHashMap<>();
    /** KYC access tokens: token -> applicant id. */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /** Tracking event batches the SDK sent, by session id. */
    public final Map<String, List<String>> trackedEvents = new LinkedHashMap<>();
    /** Identifier confirmations: id -> {provider, value, code, verified}. */
    public final Map<String, Map<String, Object>> confirmations = new LinkedHashMap<>();

    private int nextImageId = 1;
    private Router router;

    /** The customer's applicant, made on first use. */
    public Applicant applicantOf(CoreRoutes.Customer c) {
        for (Applicant a : applicants.values()) {
            if (a.customerId.equals(c.id)) return a;
        }
        Applicant a = new Applicant();
        a.id = "applicant-" + (applicants.size() + 1);
        a.customerId = c.id;
        a.email = c.email;
        a.phone = c.phoneNumber;
        applicants.put(a.id, a);
        return a;
    }

    /** Completes the review: answer GREEN (approved) or RED with rejectType FINAL or RETRY. */
    public void review(String applicantId, String answer, String rejectType) {
        Applicant a = applicants.get(applicantId);
        a.review = Json.obj("reviewStatus", "completed", "reviewResult",
                Json.obj("reviewAnswer", answer, "reviewRejectType", rejectType));
        CoreRoutes.Customer c = router.part(CoreRoutes.class).customers.get(a.customerId);
        if (c != null) c.kycStatus = "GREEN".equals(answer) ? "VERIFIED" : "REJECTED";
    }

    /** The applicant the call names ("-": the token's own); null when the token opens no such applicant. */
    private Applicant applicant(Request req) {
        String applicantId = tokens.get(String.valueOf(req.header("X-Access-Token")));
        if (applicantId == null) return null;
        String named = req.param("applicantId");
        if (named != null && !named.equals("-") && !named.equals(applicantId)) return null;
        return applicants.get(applicantId);
    }

    /** The applicant as the SDK reads it: each doc set of its level with the country and ids of its images. */
    private JsonObject withDocuments(Applicant a) {
        JsonObject json = Json.GSON.toJsonTree(a).getAsJsonObject();
        for (JsonElement set : json.getAsJsonObject("requiredIdDocs").getAsJsonArray("docSets")) {
            JsonObject docSet = set.getAsJsonObject();
            com.google.gson.JsonArray ids = new com.google.gson.JsonArray();
            a.images.forEach((id, image) -> {
                if (docSet.get("idDocSetType").getAsString().equals(image.get("idDocSetType"))) {
                    ids.add(id);
                    if (image.get("country") != null) docSet.addProperty("country", (String) image.get("country"));
                }
            });
            docSet.add("imageIds", ids);
        }
        return json;
    }

    /** The doc sets of the applicant's level not done yet: no image uploaded, or the questionnaire not answered. */
    @SuppressWarnings("unchecked")
    private static List<String> missingSteps(Applicant a) {
        List<String> missing = new ArrayList<>();
        for (Object set : (List<Object>) a.requiredIdDocs.get("docSets")) {
            String type = (String) ((Map<String, Object>) set).get("idDocSetType");
            boolean done = "QUESTIONNAIRE".equals(type) ? !a.questionnaires.isEmpty()
                    : a.images.values().stream().anyMatch(i -> type.equals(i.get("idDocSetType")));
            if (!done) missing.add(type);
        }
        return missing;
    }

    /** The first required field of the form left without an answer in the sent sections; null when all are answered. */
    @SuppressWarnings("unchecked")
    private String unanswered(JsonObject sections) {
        for (Object item : (List<Object>) questionnaire.get("items")) {
            Map<String, Object> section = (Map<String, Object>) item;
            for (Object f : (List<Object>) section.get("fields")) {
                Map<String, Object> field = (Map<String, Object>) f;
                if (!Boolean.TRUE.equals(field.get("required"))) continue;
                JsonElement answer = null;
                JsonObject sent = sections.has((String) section.get("id")) ? sections.getAsJsonObject((String) section.get("id")) : null;
                if (sent != null && sent.has("fields") && sent.getAsJsonObject("fields").has((String) field.get("id"))) {
                    answer = sent.getAsJsonObject("fields").getAsJsonObject((String) field.get("id")).get("value");
                }
                if (answer == null || answer.isJsonNull() || answer.getAsString().isEmpty()) return (String) field.get("id");
            }
        }
        return null;
    }

    private static Reply unauthorized() {
        return Reply.error(401, "UNAUTHORIZED", "invalid access token");
    }

    private static Map<String, Object> ok() {
        return Json.obj("ok", 1);
    }

    @Override
    public void register(Router r) {
        this.router = r;

        r.post("/v1/customers/{userId}/kyc-tokens", req -> {
            CoreRoutes.Customer c = r.part(CoreRoutes.class).customer(req.param("userId"));
            if (c == null) return Reply.notFound("customer not found");
            Applicant a = applicantOf(c);
            String token = "kyc-" + UUID.randomUUID();
            tokens.put(token, a.id);
            return Json.ok(Json.obj("token", token, "userId", c.id));
        });

        r.get("/resources/applicants/{applicantId}/one", req -> {
            Applicant a = applicant(req);
            return a == null ? unauthorized() : withDocuments(a);
        });

        r.post("/resources/applicants/{applicantId}/status/pending", req -> {
            Applicant a = applicant(req);
            if (a == null) return unauthorized();
            List<String> missing = missingSteps(a);
            if (!missing.isEmpty()) return Reply.badRequest("steps not done: " + String.join(", ", missing));
            a.review = Json.obj("reviewStatus", "pending");
            CoreRoutes.Customer c = r.part(CoreRoutes.class).customers.get(a.customerId);
            if (c != null) c.kycStatus = "PENDING";
            return ok();
        });

        r.post("/resources/applicants/{applicantId}/info/idDoc", req -> {
            Applicant a = applicant(req);
            if (a == null) return unauthorized();
            Request.Part image = null;
            JsonObject meta = new JsonObject();
            for (Request.Part p : req.parts()) {
                if ("metadata".equals(p.name)) meta = Json.GSON.fromJson(p.text(), JsonObject.class);
                else if (p.filename != null) image = p;
            }
            if (image == null || image.bytes.length == 0) return Reply.badRequest("image is required");
            int id = nextImageId++;
            String type = meta.has("idDocType") && !meta.get("idDocType").isJsonNull() ? meta.get("idDocType").getAsString() : null;
            String country = meta.has("country") ? meta.get("country").getAsString() : null;
            a.images.put(id, Json.obj("idDocType", type, "country", country, "idDocSetType", req.query("idDocSetType"),
                    "size", image.bytes.length));
            return Json.obj("idDocType", type, "country", country, "imageId", id);
        });

        r.delete("/resources/applicants/{applicantId}/resources/{imageId}", req -> {
            Applicant a = applicant(req);
            if (a == null) return unauthorized();
            return a.images.remove(Integer.parseInt(req.param("imageId"))) == null
                    ? Reply.notFound("image not found") : Reply.noContent();
        });

        r.get("/resources/questionnaires/{questionnaire}/one", req -> {
            String id = req.param("questionnaire").replaceFirst("^-;id=", "");
            if (!id.equals(questionnaire.get("questionnaireId"))) return Reply.notFound("questionnaire not found");
            return questionnaire;
        });

        r.post("/resources/sdk/applicant/questionnaires", req -> {
            Applicant a = applicant(req);
            if (a == null) return unauthorized();
            JsonObject body = req.body();
            if (!body.has("sections")) return Reply.badRequest("sections are required");
            String unanswered = unanswered(body.getAsJsonObject("sections"));
            if (unanswered != null) return Reply.badRequest("an answer is required: " + unanswered);
            a.questionnaires.add(body);
            return Json.obj("questionnaireId", body.has("id") ? body.get("id").getAsString() : null);
        });

        r.patch("/resources/applicants", req -> {
            JsonObject body = req.body();
            String applicantId = tokens.get(String.valueOf(req.header("X-Access-Token")));
            if (applicantId == null || !body.has("id") || !applicantId.equals(body.get("id").getAsString())) return unauthorized();
            Applicant a = applicants.get(applicantId);
            if (body.has("email") && !body.get("email").isJsonNull()) a.email = body.get("email").getAsString();
            if (body.has("phone") && !body.get("phone").isJsonNull()) a.phone = body.get("phone").getAsString();
            if (body.has("metadata")) {
                a.metadata.clear();
                body.getAsJsonArray("metadata").forEach(e -> a.metadata.add(Json.GSON.fromJson(e, Map.class)));
            }
            if (body.has("questionnaires")) body.getAsJsonArray("questionnaires").forEach(a.questionnaires::add);
            return withDocuments(a);
        });

        r.patch("/resources/applicants/{applicantId}/fixedInfo", req -> {
            Applicant a = applicant(req);
            if (a == null) return unauthorized();
            String unset = req.query("unsetFields");
            if (unset != null) for (String f : unset.split(",")) a.fixedInfo.remove(f);
            a.fixedInfo.putAll(Json.GSON.fromJson(req.body(), Map.class));
            return a.fixedInfo;
        });

        r.post("/resources/applicants/{applicantId}/info/location", req -> {
            Applicant a = applicant(req);
            if (a == null) return unauthorized();
            a.fixedInfo.put("location", Json.GSON.fromJson(req.text(), Map.class));
            return ok();
        });

        r.post("/resources/applicants/{applicantId}/identifierConfirmation/-/request", req -> {
            Applicant a = applicant(req);
            if (a == null) return unauthorized();
            JsonObject body = req.body();
            String id = "confirmation-" + (confirmations.size() + 1);
            confirmations.put(id, Json.obj("provider", body.get("provider").getAsString(),
                    "value", body.get("value").getAsString(), "code", "123456", "verified", false));
            return Json.obj("id", id, "provider", body.get("provider").getAsString(),
                    "value", body.get("value").getAsString(), "verified", false, "resendAfterSec", 60);
        });

        r.post("/resources/applicants/{applicantId}/identifierConfirmation/{verificationId}/verify", req -> {
            Applicant a = applicant(req);
            if (a == null) return unauthorized();
            Map<String, Object> conf = confirmations.get(req.param("verificationId"));
            if (conf == null) return Reply.notFound("confirmation not found");
            if (!conf.get("code").equals(req.query("code"))) return Reply.error(400, "WRONG_CODE", "wrong code");
            conf.put("verified", true);
            if ("email".equals(conf.get("provider"))) a.email = (String) conf.get("value");
            if ("phone".equals(conf.get("provider"))) a.phone = (String) conf.get("value");
            return Json.obj("id", req.param("verificationId"), "provider", conf.get("provider"),
                    "value", conf.get("value"), "verified", true);
        });

        r.post("/resources/tracking/trackEventsComp", req -> {
            String session = req.header("X-Session-Id");
            if (session == null) return Reply.badRequest("X-Session-Id is required");
            trackedEvents.computeIfAbsent(session, k -> new ArrayList<>()).add(req.text());
            return ok();
        });
    }
}
