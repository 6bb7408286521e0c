package backend.routes;

import backend.Json;
import backend.Reply;
import backend.Router;
import backend.Routes;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rental (second platform) search-and-book endpoints (RentalService): vehicle search for a
 * reseller service area and a period, a vehicle's offer with its protection and service options,
 * reseller time slots, agents, agreement documents, the booking price calculation and the booking.
 * Bookings made are kept here (public, so the rental-manage routes can read them) and take their
 * vehicle out of the search for the booked period.
 */
public final class RentalBookRoutes implements Routes {

    /** Vehicle offers by selling-product id: id, brand, model, range, seats, topSpeed, pricePerDay and its other features (by code). */
    public final Map<String, Map<String, Object>> vehicles = new LinkedHashMap<>();
    /** Bookings made, by booking id: the request body plus bookingId, bookingDetailId, orderId, status. */
    public final Map<String, Map<String, Object>> bookings = new LinkedHashMap<>();
    /** Reseller service areas of the agent (ServiceArea fields, with the resellers that serve each). */
    public final List<Map<String, Object>> serviceAreas = new ArrayList<>();
    /** The vehicle features' names (a product spec's name), by their code. */
    public final Map<String, String> featureNames = new LinkedHashMap<>();
    /** The covers' content (VehicleProtectionContent: its row's title, description and excess, its page's features and details), by cover ("basic", "full"). */
    public final Map<String, Map<String, Object>> coverContents = new LinkedHashMap<>();

    private int nextId = 1;

    public RentalBookRoutes() {
        vehicles.put("vehicle-1", vehicle("vehicle-1", "Tesla", "Model Y", 455, 5, 217, 2500, Json.obj("body_type", "SUV",
                "year", 2023, "acceleration", 5.0, "battery_capacity", 75, "horse_power", 384, "charge_type", "Type 2|CCS2",
                "slow_charge_time", 480, "quick_charge_time", 27, "condition", "textBookingConditionNoHomeCharging")));
        vehicles.put("vehicle-2", vehicle("vehicle-2", "BYD", "Seal", 510, 5, 180, 1900, Json.obj("body_type", "Sedan",
                "year", 2024, "acceleration", 5.9, "battery_capacity", 82.5, "horse_power", 308, "charge_type", "Type 2|CCS2",
                "slow_charge_time", 720, "quick_charge_time", 26,
                "condition", "textBookingConditionNoHomeCharging|textBookingConditionRedPlate")));
        serviceAreas.add(Json.obj("id", "sa-1", "nameEn", "Bangkok", "nameTh", "กรุงเทพ",
                "addressEn", "Sukhumvit branch", "addressTh", "สาขาสุขุมวิท", "latitude", 13.73, "longitude", 100.56,
                "resellerServiceAreas", Json.list(Json.obj("id", "rsa-1"))));
        featureNames.put("brand", "Brand");
        featureNames.put("model", "Model");
        featureNames.put("range", "Range");
        featureNames.put("seats", "Seats");
        featureNames.put("top_speed", "Top speed");
        featureNames.put("exterior_image", "Exterior");
        featureNames.put("interior_image", "Interior");
        featureNames.put("body_type", "Body type");
        featureNames.put("year", "Model year");
        featureNames.put("acceleration", "0-100 km/h");
        featureNames.put("battery_capacity", "Battery capacity");
        featureNames.put("horse_power", "Horsepower");
        featureNames.put("charge_type", "Connector type");
        featureNames.put("slow_charge_time", "AC charging time");
        featureNames.put("quick_charge_time", "DC fast charging time");
        featureNames.put("condition", "Conditions");
        coverContents.put("basic", Json.obj("title", "Basic cover", "shortDescription", "Third-party liability and collision damage, with an excess",
                "highlight", "Included in every rental at no extra cost", "maxPriceCondition", "Excess up to 20,000 THB per incident",
                "features", Json.list("Third-party liability", "Collision damage waiver", "24-hour roadside assistance"),
                "details", Json.list(
                        Json.obj("title", "What is covered", "items", Json.list("Damage to other people's vehicles and property up to 1,000,000 THB",
                                "Damage to the rental car above the excess")),
                        Json.obj("title", "What is not covered", "items", Json.list("Tyres, wheels and windscreen", "Lost keys or charging cable")))));
        coverContents.put("full", Json.obj("badgeIcon", "https://img.example/covers/full.png", "title", "Full cover",
                "shortDescription", "No excess to pay for damage or theft, tyres and glass included",
                "highlight", "Drive worry-free: you pay nothing for covered damage", "maxPriceCondition", "No excess",
                "features", Json.list("Third-party liability", "Zero-excess collision damage waiver", "Theft protection",
                        "Tyres, wheels and windscreen", "24-hour roadside assistance"),
                "details", Json.list(
                        Json.obj("title", "What is covered", "items", Json.list("Damage to other people's vehicles and property up to 5,000,000 THB",
                                "All damage to the rental car, with no excess", "Theft of the rental car", "Lost keys or charging cable")),
                        Json.obj("title", "What is not covered", "items", Json.list("Driving under the influence of alcohol or drugs",
                                "Driving by anyone not named on the booking")))));
    }

    private static Map<String, Object> vehicle(String id, String brand, String model, int range, int seats,
                                               int topSpeed, int pricePerDay, Map<String, Object> features) {
        return Json.obj("id", id, "brand", brand, "model", model, "range", range, "seats", seats,
                "topSpeed", topSpeed, "pricePerDay", pricePerDay, "features", features);
    }

    @Override
    public void register(Router r) {
        r.post("/v1/rental/selling-products/vehicles/search", req -> {
            JsonObject body = req.body();
            LocalDate start = date(str(body, "startDate"));
            LocalDate end = date(str(body, "endDate"));
            if (start == null || end == null) return Reply.badRequest("startDate and endDate are required");
            if (!end.isAfter(start)) return Reply.badRequest("return must be after pick-up");
            int days = days(start, end);
            List<Object> products = new ArrayList<>();
            for (Map<String, Object> v : vehicles.values()) {
                if (isBooked((String) v.get("id"), start, end)) continue;
                Map<String, Object> o = offer(v, days, "", "", "");
                // the list shows it a day (its unit: THB/day) beside the period's total
                o.put("totalPricePerPeriod", (Double) o.get("totalPrice") / days);
                products.add(o);
            }
            int size = Integer.parseInt(req.query("size", "10"));
            return Json.ok(Json.obj("sellingProducts", products, "pagination",
                    Json.obj("page", Integer.parseInt(req.query("page", "1")), "size", size, "totalPage", 1,
                            "totalRecord", products.size())));
        });

        r.post("/v1/rental/selling-products/vehicles/offer", req -> {
            JsonObject body = req.body();
            Map<String, Object> v = byModel(str(body, "modelName"));
            if (v == null) return Reply.notFound("vehicle not found");
            LocalDate start = date(str(body, "startDateTime"));
            LocalDate end = date(str(body, "endDateTime"));
            int days = start != null && end != null && end.isAfter(start) ? days(start, end) : 1;
            return Json.ok(offer(v, days, str(body, "insuranceSellingProductId"),
                    str(body, "pickUpSellingProductId"), str(body, "returnSellingProductId")));
        });

        r.get("/v1/rental/resellers/{resellerServiceAreaId}/time-slots", req -> {
            if (areaOfReseller(req.param("resellerServiceAreaId")) == null) return Reply.notFound("reseller not found");
            String serviceType = req.query("serviceType", "SELF_SERVICE");
            List<Object> slots = new ArrayList<>();
            for (int hour = 9; hour <= 17; hour += 2) {
                slots.add(Json.obj("id", "slot-" + hour, "startTime", String.format("%02d:00:00", hour),
                        "endTime", String.format("%02d:00:00", hour + 1), "serviceType", serviceType,
                        "isAvailable", true, "capacity", 5));
            }
            return Json.ok(Json.obj("timeSlots", slots));
        });

        // the cancellation fee the agent's bookings are cancelled with (the rental-manage routes')
        r.get("/v1/rental/agents/{agentCode}", req -> Json.ok(Json.obj("agent", Json.obj(
                "id", "agent-1", "code", req.param("agentCode"), "nameEn", "EV rental", "nameTh", "เช่ารถ EV",
                "advanceBookingDay", 60, "availableBookingPeriodDay", 30, "earliestBookingHour", 9, "lateHour", 18,
                "minimumBookingPeriodHour", 24, "serviceAreas", serviceAreas,
                "cancellationFee", (int) r.part(RentalManageRoutes.class).cancellationFeePercent, "cancellationFeeUnit", "PERCENTAGE"))));

        r.get("/v1/rental/reseller-service-areas/{resellerServiceAreaId}/agreement-documents", req ->
                Json.ok(Json.obj("agreementDocuments", Json.list(
                        Json.obj("id", "doc-rental", "version", 1, "type", "RENTAL_POLICY",
                                "agreementEn", "Rental policy", "agreementTh", "นโยบายการเช่า"),
                        Json.obj("id", "doc-similar", "version", 1, "type", "SIMILAR_POLICY",
                                "agreementEn", "Or similar model", "agreementTh", "รุ่นใกล้เคียง"),
                        Json.obj("id", "doc-cancellation", "version", 1, "type", "CANCELLATION_POLICY",
                                "agreementEn", "Cancellation policy", "agreementTh", "นโยบายการยกเลิก")))));

        r.post("/v1/rental/bookings/calculation", req -> {
            Map<String, Object> priced = price(req.body());
            return priced.containsKey("error") ? Reply.badRequest((String) priced.get("error")) : Json.ok(priced);
        });

        r.post("/v1/rental/bookings", req -> {
            JsonObject body = req.body();
            Map<String, Object> priced = price(body);
            if (priced.containsKey("error")) return Reply.badRequest((String) priced.get("error"));
            String vehicleId = productItem(body, "vehicleModelProductId");
            LocalDate start = date(str(body, "startDateTime"));
            LocalDate end = date(str(body, "endDateTime"));
            if (isBooked(vehicleId, start, end)) return Reply.error(400, "not_enough_product_capacity", "vehicle already booked");
            int n = nextId++;
            Map<String, Object> booking = Json.GSON.fromJson(body, Map.class);
            booking.put("bookingId", "booking-" + n);
            booking.put("bookingDetailId", "booking-detail-" + n);
            booking.put("orderId", "order-" + n);
            booking.put("vehicleId", vehicleId);
            booking.put("total", priced.get("total"));
            booking.put("status", "WAITING_PAYMENT");
            bookings.put("booking-" + n, booking);
            // The booking's order is paid through the payment part's order confirmation.
            r.part(PaymentRoutes.class).addOrder("order-" + n, "RENTAL", (Double) priced.get("total"));
            return Json.ok(Json.obj("orderId", "order-" + n, "bookingId", "booking-" + n,
                    "bookingDetailId", "booking-detail-" + n));
        });
    }

    /** The selling product of vehicle v for days days, with the chosen options priced. */
    Map<String, Object> offer(Map<String, Object> v, int days, String insuranceId, String pickUpId, String returnId) {
        String id = (String) v.get("id");
        int perDay = (Integer) v.get("pricePerDay");
        Map<String, Object> insurance = insurance(id, insuranceId.isEmpty() ? id + "-basic" : insuranceId);
        int insurancePerDay = insurance == null ? 0 : (Integer) insurance.get("pricePerPeriod");
        int pickUp = servicePrice(pickUpId), ret = servicePrice(returnId);
        double total = (double) (perDay + insurancePerDay) * days + pickUp + ret;
        List<Object> specs = Json.list(spec("brand", v.get("brand")), spec("model", v.get("model")),
                spec("range", v.get("range")), spec("seats", v.get("seats")), spec("top_speed", v.get("topSpeed")),
                spec("exterior_image", "https://img.example/" + id + "/ex1.jpg"),
                spec("interior_image", "https://img.example/" + id + "/in1.jpg"));
        ((Map<?, ?>) v.get("features")).forEach((code, value) -> specs.add(spec((String) code, value)));
        return Json.obj("id", id, "periodDay", days, "productSpecs", specs,
                "totalPricePerPeriod", total, "totalPrice", total,
                "sellingProductPriceDetail", Json.obj(
                        "vehicleModelProduct", Json.obj("id", id, "price", (double) perDay * days, "pricePerPeriod", perDay),
                        "insuranceProduct", Json.obj("id", insurance == null ? "" : insurance.get("id"),
                                "price", (double) insurancePerDay * days, "pricePerPeriod", insurancePerDay,
                                "productSpecs", insurance == null ? Json.list() : insurance.get("productSpecs")),
                        "pickupProduct", Json.obj("id", pickUpId, "price", (double) pickUp, "pricePerPeriod", pickUp),
                        "returnProduct", Json.obj("id", returnId, "price", (double) ret, "pricePerPeriod", ret)),
                "insuranceOptions", Json.list(insurance(id, id + "-basic"), insurance(id, id + "-full")),
                "relationships", Json.list(
                        Json.obj("type", "SERVICE_OPTION_PICKUP", "sellingProducts", Json.list(
                                service("self-pickup", "SELF_SERVICE"), service("deliver-pickup", "DELIVER_BY_RESELLER_SERVICE"))),
                        Json.obj("type", "SERVICE_OPTION_RETURN", "sellingProducts", Json.list(
                                service("self-return", "SELF_SERVICE"), service("deliver-return", "DELIVER_BY_RESELLER_SERVICE")))));
    }

    private Map<String, Object> spec(String code, Object value) {
        return Json.obj("code", code, "name", featureNames.getOrDefault(code, code), "value", String.valueOf(value));
    }

    private Map<String, Object> insurance(String vehicleId, String id) {
        if (id.equals(vehicleId + "-basic")) return Json.obj("id", id, "nameEn", "Basic cover", "nameTh", "ความคุ้มครองพื้นฐาน",
                "price", 0.0, "pricePerPeriod", 0, "productSpecs", Json.list(spec("content", Json.write(coverContents.get("basic")))));
        if (id.equals(vehicleId + "-full")) return Json.obj("id", id, "nameEn", "Full cover", "nameTh", "ความคุ้มครองเต็มรูปแบบ",
                "price", 300.0, "pricePerPeriod", 300, "productSpecs", Json.list(spec("content", Json.write(coverContents.get("full")))));
        return null;
    }

    private static Map<String, Object> service(String id, String tag) {
        return Json.obj("id", id, "tags", Json.list(Json.obj("id", tag, "nameEn", tag, "nameTh", tag)));
    }

    private static int servicePrice(String serviceId) {
        return serviceId != null && serviceId.startsWith("deliver-") ? 150 : 0;
    }

    /** Price of a calculation or booking body; "error" when the vehicle, dates or insurance are wrong. */
    private Map<String, Object> price(JsonObject body) {
        Map<String, Object> v = vehicles.get(productItem(body, "vehicleModelProductId"));
        if (v == null) return Json.obj("error", "vehicle not found");
        LocalDate start = date(str(body, "startDateTime"));
        LocalDate end = date(str(body, "endDateTime"));
        if (start == null || end == null || !end.isAfter(start)) return Json.obj("error", "return must be after pick-up");
        return calculation(v, days(start, end), productItem(body, "insuranceProductId"), productItem(body, "pickUpServiceProductId"),
                productItem(body, "returnServiceProductId"));
    }

    /** The calculation (VehicleBookingCalculationResponse) of vehicle v for days days with the chosen options; "error" when the insurance is wrong. */
    Map<String, Object> calculation(Map<String, Object> v, int days, String insuranceId, String pickUpId, String returnId) {
        if (!insuranceId.isEmpty() && insurance((String) v.get("id"), insuranceId) == null) return Json.obj("error", "insurance not found");
        Map<String, Object> o = offer(v, days, insuranceId, pickUpId, returnId);
        double total = (Double) o.get("totalPrice");
        // the parts as the app reads them: the vehicle for its days, the cover (by its name) and the pick-up and return services
        Map<?, ?> parts = (Map<?, ?>) o.get("sellingProductPriceDetail");
        Map<String, Object> cover = insurance((String) v.get("id"), insuranceId.isEmpty() ? v.get("id") + "-basic" : insuranceId);
        List<Object> items = Json.list(
                item("VEHICLE_MODEL", (Map<?, ?>) parts.get("vehicleModelProduct"), days, Json.obj(), o.get("productSpecs")),
                item("INSURANCE", (Map<?, ?>) parts.get("insuranceProduct"), days,
                        Json.obj("id", cover.get("id"), "nameEn", cover.get("nameEn"), "nameTh", cover.get("nameTh")), cover.get("productSpecs")));
        if (!pickUpId.isEmpty()) items.add(item("SERVICE_OPTION_PICKUP", (Map<?, ?>) parts.get("pickupProduct"), 1,
                serviceName(pickUpId), Json.list()));
        if (!returnId.isEmpty()) items.add(item("SERVICE_OPTION_RETURN", (Map<?, ?>) parts.get("returnProduct"), 1,
                serviceName(returnId), Json.list()));
        return Json.obj("storeId", "store-1", "total", total, "netTotal", total, "discountTotal", 0.0, "items", items);
    }

    /** A calculation item (ItemResponse) of one priced part of the offer. */
    private static Map<String, Object> item(String type, Map<?, ?> part, int quantity, Map<String, Object> product, Object specs) {
        return Json.obj("sellingProductId", part.get("id"), "price", part.get("price"), "netPrice", part.get("price"),
                "quantity", quantity, "rentalProductItemType", type, "product", product, "productSpecs", specs);
    }

    /** A pick-up or return service's product name: self service at the branch, or delivered. */
    private static Map<String, Object> serviceName(String serviceId) {
        boolean delivered = serviceId.startsWith("deliver-");
        return Json.obj("id", serviceId, "nameEn", delivered ? "Delivery fee" : "Self pick-up at the branch",
                "nameTh", delivered ? "ค่าบริการจัดส่ง" : "รับรถเองที่สาขา");
    }

    private boolean isBooked(String vehicleId, LocalDate start, LocalDate end) {
        for (Map<String, Object> b : bookings.values()) {
            if (!vehicleId.equals(b.get("vehicleId")) || "CANCELLED".equals(b.get("status"))) continue;
            LocalDate s = date((String) b.get("startDateTime")), e = date((String) b.get("endDateTime"));
            if (s != null && e != null && start.isBefore(e) && s.isBefore(end)) return true;
        }
        return false;
    }

    private Map<String, Object> byModel(String model) {
        for (Map<String, Object> v : vehicles.values()) if (model.isEmpty() || model.equalsIgnoreCase((String) v.get("model"))) return v;
        return null;
    }

    /** The service area a reseller belongs to (its resellerServiceAreas), or null. */
    private Map<String, Object> areaOfReseller(String resellerId) {
        for (Map<String, Object> a : serviceAreas) {
            for (Object reseller : (List<?>) a.get("resellerServiceAreas")) if (resellerId.equals(((Map<?, ?>) reseller).get("id"))) return a;
        }
        return null;
    }

    private static int days(LocalDate start, LocalDate end) {
        return (int) Math.max(1, ChronoUnit.DAYS.between(start, end));
    }

    private static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static String productItem(JsonObject body, String name) {
        return body != null && body.has("productItem") && body.get("productItem").isJsonObject()
                ? str(body.getAsJsonObject("productItem"), name) : "";
    }

    /** The date of an ISO date-time with offset, or of any text starting with yyyy-MM-dd. */
    private static LocalDate date(String text) {
        if (text == null || text.length() < 10) return null;
        try {
            return OffsetDateTime.parse(text).toLocalDate();
        } catch (RuntimeException e) {
            try {
                return LocalDate.parse(text.substring(0, 10));
            } catch (RuntimeException e2) {
                return null;
            }
        }
    }
}
