/*
 * Serves the browse-and-book side of a car-rental backend from in-memory lists and maps that the
 * constructor seeds and the handlers read and change. The shared availability handler filters the
 * car models by name, brand (a brand id is first mapped to its name), service area and package
 * length. It returns copies of the models, so the colour and discount changes never reach the
 * seeded data. A colour is marked unavailable on a date once five start times are taken, which
 * equals the five slots offered: starts at 9, 11, 13, 15 and 17 o'clock, each lasting SLOT_HOURS.
 * Booking needs a start date and time that is still free and, if a code is given, a known voucher;
 * it then records the start time in takenSlots and stores the request under an id from the
 * incrementing counter.
 */
package backend.routes;

import backend.Json;
import backend.Reply;
import backend.Router;
import backend.Routes;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Car-rental browse-and-book endpoints (CarRentalService, CarRentalV2Service): car brands, car
 * models with their availability and package prices, reseller service areas (and the models
 * offered in each), time slots, vouchers and bookings. Bookings made and vouchers used are kept
 * here.
 */
public final class CarRentalBookRoutes implements Routes {

    /** Car brands (BrandFilterDataItem fields). */
    public final List<Map<String, Object>> brands = new ArrayList<>();
    /** Car models (CarModelResponse fields) without the discount, which depends on the voucher. */
    public final List<Map<String, Object>> carModels = new ArrayList<>();
    /** Service areas (ResellerServiceAreaV2Response fields). */
    public final List<Map<String, Object>> serviceAreas = new ArrayList<>();
    /** The service areas (ids) each car model is offered in, by model id. */
    public final Map<String, List<String>> modelAreas = new LinkedHashMap<>();
    /** Vouchers by code (VoucherData fields). */
    public final Map<String, Map<String, Object>> vouchers = new LinkedHashMap<>();
    /** Bookings made, by id: the request body plus id, bookingDetailId and status. */
    public final Map<String, Map<String, Object>> bookings = new LinkedHashMap<>();
    /** Start times ("HH:mm") already taken by a booking, per date. */
    public final Map<String, List<String>> takenSlots = new LinkedHashMap<>();
    /** Customers that are foreigners (ForeignerResponse). */
    public final List<String> foreignCustomers = new ArrayList<>();

    /** A time slot's length in hours (its end is its start plus this). */
    public static final int SLOT_HOURS = 2;

    private int nextId = 1;

    public CarRentalBookRoutes() {
        brands.add(Json.obj("id", "brand-1", "name", "Tesla", "logo", "https://img.example/tesla.png"));
        brands.add(Json.obj("id", "brand-2", "name", "BYD", "logo", "https://img.example/byd.png"));
        carModels.add(model("model-1", "Tesla", "Model 3", 5, 491, 225, 1500, 4000, 10000, 50000));
        carModels.add(model("model-2", "BYD", "Atto 3", 5, 420, 160, 1200, 3300, 7500, 30000));
        serviceAreas.add(Json.obj("id", "area-1", "businessId", "biz-1", "areaNameTh", "กรุงเทพ",
                "areaNameEn", "Bangkok", "priority", 1, "locations", Json.list(
                        Json.obj("id", "loc-1", "serviceType", "SELF_PICK_UP", "addressTh", "สาขาสุขุมวิท",
                                "addressEn", "Sukhumvit branch", "latitude", 13.73, "longitude", 100.56,
                                "distance", 0, "isActive", true))));
        serviceAreas.add(Json.obj("id", "area-2", "businessId", "biz-1", "areaNameTh", "ชลบุรี",
                "areaNameEn", "Chonburi", "priority", 2, "locations", Json.list()));
        modelAreas.put("model-1", List.of("area-1"));
        modelAreas.put("model-2", List.of("area-1", "area-2"));
        vouchers.put("SAVE10", Json.obj("id", "voucher-1", "code", "SAVE10", "discountAmount", 10.0,
                "discountType", "PERCENT", "startAt", "2024-01-01",
                "endAt", "2099-12-31", "descriptionEn", "10% off", "descriptionTh", "ลด 10%"));
    }

    private static Map<String, Object> model(String id, String brand, String name, int seats, int range,
                                             int topSpeed, int day, int threeDays, int week, int month) {
        List<Object> prices = Json.list(
                price(id + "-1", day, 1, "1d"), price(id + "-3", threeDays, 3, "3d"),
                price(id + "-7", week, 7, "1w"), price(id + "-30", month, 30, "1m"));
        List<Object> colors = Json.list(
                Json.obj("id", id + "-white", "color", "White", "colorHex", "#ffffff", "available", true,
                        "interiorImages", Json.list(Json.obj("url", "https://img.example/" + id + "/in1.jpg")),
                        "exteriorImages", Json.list(Json.obj("url", "https://img.example/" + id + "/ex1.jpg"))),
                Json.obj("id", id + "-blue", "color", "Blue", "colorHex", "#1e56a0", "available", true,
                        "interiorImages", Json.list(Json.obj("url", "https://img.example/" + id + "/in1.jpg")),
                        "exteriorImages", Json.list(Json.obj("url", "https://img.example/" + id + "/ex-blue.jpg"))),
                Json.obj("id", id + "-black", "color", "Black", "colorHex", "#000000", "available", false,
                        "interiorImages", Json.list(), "exteriorImages", Json.list()));
        return Json.obj("id", id, "brandName", brand, "name", name, "seats", seats, "range", range,
                "topSpeed", topSpeed, "modelColors", colors, "packagePrices", prices,
                "discountPrices", Json.list(), "connectorTypes", Json.list());
    }

    private static Map<String, Object> price(String id, int price, int days, String label) {
        return Json.obj("id", id, "price", price, "fullPrice", price, "durationDay", days,
                "durationLabel", label, "description", "", "disabled", false);
    }

    @Override
    public void register(Router r) {
        r.get("/v1/car-brands", req -> Json.ok(brands));

        Router.Handler availability = req -> {
            String modelName = req.query("modelName", "");
            String brand = brandNamed(req.query("brandName", ""));
            String area = req.query("resellerServiceAreaId", "");
            String voucherCode = req.query("voucherCode", "");
            String startDate = req.query("startDate", "");
            int duration = Integer.parseInt(req.query("duration", "0"));
            Map<String, Object> voucher = voucherCode.isEmpty() ? null : vouchers.get(voucherCode);
            if (!voucherCode.isEmpty() && voucher == null) return Reply.badRequest("voucher not found");
            List<Object> result = new ArrayList<>();
            for (Map<String, Object> m : carModels) {
                if (!modelName.isEmpty() && !modelName.equalsIgnoreCase((String) m.get("name"))) continue;
                if (!brand.isEmpty() && !brand.equalsIgnoreCase((String) m.get("brandName"))) continue;
                if (!area.isEmpty() && !modelAreas.getOrDefault(m.get("id"), List.of()).contains(area)) continue;
                if (duration > 0 && priceFor(m, duration) == null) continue;
                Map<String, Object> copy = new LinkedHashMap<>(m);
                copy.put("modelColors", colorsOn(m, startDate));
                if (voucher != null) copy.put("discountPrices", discounts(m, voucher));
                result.add(copy);
            }
            return Json.ok(Json.obj("pagination", Json.obj("page", 1, "size", result.size(),
                    "total", result.size()), "carModels", result));
        };
        r.get("/v1/car-models/availability", availability);
        r.get("/v2/car-models/availability", availability);

        r.get("/v1/reseller-service-areas", req -> Json.ok(Json.obj("resellers", serviceAreas)));
        r.get("/v1/reseller-service-areas/default", req -> {
            Map<String, Object> area = serviceAreas.get(0);
            List<Object> pickUps = new ArrayList<>();
            for (Object o : (List<?>) area.get("locations")) {
                Map<?, ?> l = (Map<?, ?>) o;
                pickUps.add(Json.obj("id", l.get("id"), "addressTh", l.get("addressTh"), "addressEn",
                        l.get("addressEn"), "latitude", l.get("latitude"), "longitude", l.get("longitude"),
                        "isActive", l.get("isActive")));
            }
            return Json.ok(Json.obj("id", area.get("id"), "businessId", area.get("businessId"),
                    "areaName", area.get("areaNameEn"), "latitude", 13.73, "longitude", 100.56,
                    "distance", 0, "pickUpAddresses", pickUps));
        });
        r.get("/v1/customers/{customerId}/foreigner/validation", req ->
                Json.ok(Json.obj("isForeigner", foreignCustomers.contains(req.param("customerId")))));

        r.get("/v3/time-slots", req -> {
            String date = req.query("startDate", "");
            List<String> taken = takenSlots.getOrDefault(date, List.of());
            List<Object> slots = new ArrayList<>();
            for (int hour = 9; hour <= 17; hour += SLOT_HOURS) {
                String start = String.format("%02d:00", hour);
                slots.add(Json.obj("available", !taken.contains(start), "startTime", start,
                        "endTime", String.format("%02d:00", hour + SLOT_HOURS)));
            }
            return Json.ok(Json.obj("timeSlots", slots));
        });

        r.post("/v1/vouchers/validation", req -> {
            String code = req.field("voucherCode");
            return Json.ok(Json.obj("isValid", code != null && vouchers.containsKey(code)));
        });
        r.get("/v1/vouchers/{voucherCode}", req -> {
            Map<String, Object> v = vouchers.get(req.param("voucherCode"));
            return v == null ? Reply.notFound("voucher not found") : Json.ok(Json.obj("voucher", v));
        });
        r.get("/v1/vouchers/voucher-id/{voucherId}", req -> {
            for (Map<String, Object> v : vouchers.values()) {
                if (req.param("voucherId").equals(v.get("id"))) return Json.ok(Json.obj("voucher", v));
            }
            return Reply.notFound("voucher not found");
        });

        Router.Handler subscribe = req -> {
            JsonObject body = req.body();
            String startDate = body.has("startDate") ? body.get("startDate").getAsString() : "";
            String startTime = body.has("startTime") ? body.get("startTime").getAsString() : "";
            if (startDate.isEmpty() || startTime.isEmpty()) return Reply.badRequest("start date and time are required");
            List<String> taken = takenSlots.computeIfAbsent(startDate, d -> new ArrayList<>());
            if (taken.contains(startTime)) return Reply.error(409, "TIMESLOT_NOT_AVAILABLE", "time slot taken");
            String code = body.has("voucherCode") && !body.get("voucherCode").isJsonNull()
                    ? body.get("voucherCode").getAsString() : "";
            if (!code.isEmpty() && !vouchers.containsKey(code)) return Reply.badRequest("voucher not valid");
            taken.add(startTime);
            String id = "booking-" + nextId++;
            Map<String, Object> booking = Json.obj("id", id, "bookingDetailId", id + "-detail",
                    "status", "PENDING_PAYMENT", "request", Json.GSON.fromJson(body, Map.class));
            bookings.put(id, booking);
            return Json.ok(Json.obj("booking", Json.obj("id", id, "bookingDetailId", id + "-detail",
                    "authorizedUri", "https://pay.example/authorize/" + id)));
        };
        r.post("/v1/bookings/rental", subscribe);
        r.post("/v1/bookings/package-rental", subscribe);
    }

    /** The filter sends the chosen brand's id under brandName; a brand's name is taken too. */
    private String brandNamed(String value) {
        for (Map<String, Object> b : brands) {
            if (value.equals(b.get("id"))) return (String) b.get("name");
        }
        return value;
    }

    private static Map<?, ?> priceFor(Map<String, Object> model, int duration) {
        for (Object o : (List<?>) model.get("packagePrices")) {
            Map<?, ?> p = (Map<?, ?>) o;
            if (((Number) p.get("durationDay")).intValue() == duration) return p;
        }
        return null;
    }

    /** Colours stay available on any date but one already fully booked. */
    private List<Object> colorsOn(Map<String, Object> model, String startDate) {
        boolean fullyBooked = takenSlots.getOrDefault(startDate, List.of()).size() >= 5;
        List<Object> colors = new ArrayList<>();
        for (Object o : (List<?>) model.get("modelColors")) {
            Map<String, Object> c = new LinkedHashMap<>();
            ((Map<?, ?>) o).forEach((k, v) -> c.put((String) k, v));
            if (fullyBooked) c.put("available", false);
            if (!startDate.isEmpty() && Boolean.FALSE.equals(c.get("available"))) {
                c.put("nextAvailableDate", Json.dateTime(LocalDate.parse(startDate).plusDays(7).atTime(9, 0)
                        .atZone(java.time.ZoneId.of("Asia/Bangkok")).toInstant()));
            }
            colors.add(c);
        }
        return colors;
    }

    /** The voucher's discount on every package price of the model; discountTotal is what the car list shows off: the baht, or the percent of a PERCENT voucher. */
    private static List<Object> discounts(Map<String, Object> model, Map<String, Object> voucher) {
        double amount = ((Number) voucher.get("discountAmount")).doubleValue();
        boolean percent = "PERCENT".equals(voucher.get("discountType"));
        List<Object> result = new ArrayList<>();
        for (Object o : (List<?>) model.get("packagePrices")) {
            Map<?, ?> p = (Map<?, ?>) o;
            double price = ((Number) p.get("price")).doubleValue();
            double off = percent ? price * amount / 100.0 : Math.min(amount, price);
            result.add(Json.obj("id", p.get("id") + "-discount", "durationDay", p.get("durationDay"),
                    "durationLabel", p.get("durationLabel"), "discountedPrice", price - off,
                    "discountAmount", amount, "discountTotal", percent ? amount : off,
                    "discountType", percent ? "PERCENT" : "THB"));
        }
        return result;
    }
}
