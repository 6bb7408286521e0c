package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.LinkedHashMap;

/** The route table: method + path pattern ("/v1/customers/{customerId}") -> handler. */
public final class Router {
    /** Gets the call, returns the answer: any object (200, as JSON), a {@link Reply}, or null (204). */
    @FunctionalInterface
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }

        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final BackendServer server;

    Router(BackendServer server) {
        this.server = server;
    }

    public Router get(String pattern, Handler h) { return add("GET", pattern, h); }
    public Router post(String pattern, Handler h) { return add("POST", pattern, h); }
    public Router put(String pattern, Handler h) { return add("PUT", pattern, h); }
    public Router patch(String pattern, Handler h) { return add("PATCH", pattern, h); }
    public Router delete(String pattern, Handler h) { return add("DELETE", pattern, h); }

    public Router add(String method, String pattern, Handler h) {
        routes.add(new Route(method.toUpperCase(), pattern, h));
        return this;
    }

    /** Another part's routes (and state), e.g. r.part(CoreRoutes.class).customers. */
    public <T extends Routes> T part(Class<T> type) {
        return server.find(type);
    }

    /** The matching route's handler with its path params, or null. */
    Object[] find(String method, String path) {
        String[] p = split(path);
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> params = r.match(p);
            if (params == null) continue;
            pathKnown = true;
            if (r.method.equals(method)) return new Object[] {r.handler, params};
        }
        return pathKnown ? new Object[0] : null;
    }

    static String[] split(String path) {
        String s = path;
        while (s.startsWith("/")) s = s.substring(1);
        while (s.endsWith("/")) s = s.substring(0, s.length() - 1);
        return s.isEmpty() ? new String[0] : s.split("/");
    }
}
