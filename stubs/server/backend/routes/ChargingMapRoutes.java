package backend.routes;

import backend.Json;
import backend.Reply;
import backend.Router;
import backend.Routes;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Charging-map endpoints (ChargingStationService): the charging stations, each customer's favourite
 * stations (saved and removed by the app), and the place search that the app asks Google Places for
 * (autocomplete and details, searched over the stations and places held here; the app's DI sends
 * those calls to this server when api.base.url is set).
 */
public final class ChargingMapRoutes implements Routes {

    /** Stations by id (ChargingStation fields). */
    public final Map<String, Map<String, Object>> stations = new LinkedHashMap<>();
    /** Favourite station ids by customer id, in the order saved. */
    public final Map<String, Set<String>> favorites = new LinkedHashMap<>();
    /** Places that are not stations (place_id, name, lat, lng), found by the place search too. */
    public final List<Map<String, Object>> places = new ArrayList<>();

    public ChargingMapRoutes() {
        addStation("station-1", "Sukhumvit Station", 13.7367, 100.5601, true, "CCS", "dc", "7");
        addStation("station-2", "Silom Station", 13.7262, 100.5234, false, "TYPE_2", "ac", "2");
        addStation("station-3", "Bang Na Station", 13.6683, 100.6045, true, "CHADEMO", "dc", "4");
        places.add(Json.obj("place_id", "place-siam", "name", "Siam Square", "lat", 13.7455, "lng", 100.5340));
    }

    /** Adds a station with one connector ({@code type} a ChargerType name, {@code chargingType} ac/dc) and one amenity. */
    public Map<String, Object> addStation(String id, String name, double lat, double lng, boolean open24Hours,
                                          String type, String chargingType, String amenityPlugShareId) {
        Map<String, Object> s = Json.obj("id", id, "externalId", "ext-" + id, "provider", "Charge Point Co",
                "address", name + " Road, Bangkok", "name", name, "latitude", lat, "longitude", lng,
                "hours", open24Hours ? "" : "08:00-20:00", "open24Hours", open24Hours, "enabled", true,
                "icon", "", "phone", "021234567", "poiName", name, "description", "",
                "formattedPhoneNumber", "02 123 4567", "e164PhoneNumber", "+6621234567",
                "amenities", Json.list(Json.obj("id", "amenity-" + id, "description", "", "plugShareId", amenityPlugShareId)),
                "connectorTypes", Json.list(Json.obj("id", "connector-" + id, "description", "x1",
                        "type", type, "chargingType", chargingType)));
        stations.put(id, s);
        return s;
    }

    private Set<String> favoritesOf(String userId) {
        return favorites.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    @Override
    public void register(Router r) {
        r.get("/v2/charging-locations", req -> Json.ok(Json.obj("charges", new ArrayList<>(stations.values()))));

        r.get("/v1/customers/{userId}/charging-locations", req ->
                Json.ok(Json.obj("chargingLocationIds", new ArrayList<>(favoritesOf(req.param("userId"))))));

        r.post("/v1/customers/{userId}/charging-locations", req -> {
            JsonElement body = req.json();
            String stationId = body.isJsonObject() && body.getAsJsonObject().has("chargingLocationId")
                    ? body.getAsJsonObject().get("chargingLocationId").getAsString() : null;
            if (stationId == null) return Reply.badRequest("chargingLocationId is required");
            if (!stations.containsKey(stationId)) return Reply.notFound("no charging location " + stationId);
            if (!favoritesOf(req.param("userId")).add(stationId)) {
                return Reply.error(400, "data_duplicate", "the charging location is already a favourite");
            }
            return Json.ok(null);
        });

        r.delete("/v1/customers/{userId}/charging-locations/{chargingLocationID}", req -> {
            if (!favoritesOf(req.param("userId")).remove(req.param("chargingLocationID"))) {
                return Reply.notFound("not a favourite: " + req.param("chargingLocationID"));
            }
            return Json.ok(null);
        });

        // Google Places (stand-in): names containing the input, stations first.
        r.get("/maps/api/place/autocomplete/json", req -> {
            String input = req.query("input", "").trim().toLowerCase(Locale.ROOT);
            List<Object> predictions = new ArrayList<>();
            if (!input.isEmpty()) {
                for (Map<String, Object> p : allPlaces()) {
                    if (String.valueOf(p.get("name")).toLowerCase(Locale.ROOT).contains(input)) {
                        predictions.add(Json.obj("description", p.get("name"), "place_id", p.get("place_id")));
                    }
                }
            }
            return Json.obj("predictions", predictions, "status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK");
        });

        r.get("/maps/api/place/details/json", req -> {
            String placeId = req.query("place_id", "");
            for (Map<String, Object> p : allPlaces()) {
                if (placeId.equals(p.get("place_id"))) {
                    Map<String, Object> location = Json.obj("lat", p.get("lat"), "lng", p.get("lng"));
                    return Json.obj("result", Json.obj("place_id", placeId, "name", p.get("name"),
                            "geometry", Json.obj("location", location,
                                    "viewport", Json.obj("northeast", location, "southwest", location))),
                            "status", "OK");
                }
            }
            return Json.obj("status", "NOT_FOUND");
        });
    }

    /** The stations (their id as place_id) and the other places. */
    private List<Map<String, Object>> allPlaces() {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> s : stations.values()) {
            all.add(Json.obj("place_id", s.get("id"), "name", s.get("name"), "lat", s.get("latitude"), "lng", s.get("longitude")));
        }
        all.addAll(places);
        return all;
    }
}
