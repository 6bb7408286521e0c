package backend.routes;

import backend.Json;
import backend.Reply;
import backend.Router;
import backend.Routes;

import java.util.LinkedHashSet;
import java.util.Set;

/** Core's endpoints (BaseService: localized strings, customers, documents, device tokens ...). */
public final class CoreRoutes implements Routes {
    /** Device tokens registered for push (POST adds, DELETE removes). */
    public final Set<String> deviceTokens = new LinkedHashSet<>();

    @Override
    public void register(Router r) {
        r.post("/v1/push-notifications/device-tokens", req -> {
            String token = req.field("deviceToken");
            if (token == null || token.isEmpty()) return Reply.badRequest("deviceToken is required");
            deviceTokens.add(token);
            return Json.ok(null);
        });
        r.delete("/v1/push-notifications/device-tokens/{deviceToken}", req -> {
            deviceTokens.remove(req.param("deviceToken"));
            return Json.ok(null);
        });
    }
}
