package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's REST backend: a small HTTP server on this machine answering the
 * Retrofit services' endpoints from in-memory state that the calls change. Each part's endpoints
 * are in backend.routes.<Part>Routes, listed in {@link RouteTable}.
 */
public final class BackendServer {
    private static BackendServer running;

    private HttpServer http;
    private ExecutorService executor;
    private final List<Routes> parts = new ArrayList<>();
    private Router router;
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private String baseUrl;

    /**
     * Starts the server on 127.0.0.1:port (0 = any free port) and returns its base URL
     * ("http://127.0.0.1:N/"); if it is already running, returns the running one's URL.
     */
    public static synchronized String start(int port) {
        if (running == null) {
            BackendServer s = new BackendServer();
            s.listen(port);
            running = s;
        }
        return running.baseUrl;
    }

    /** The running server's base URL, or null. */
    public static synchronized String url() {
        return running == null ? null : running.baseUrl;
    }

    public static synchronized void stop() {
        if (running != null) running.close();
        running = null;
    }

    /** Forgets all state: every part's routes object is made anew (and the call log emptied). */
    public static void reset() {
        server().resetParts();
    }

    /** A part's routes object, whose fields are its state (for tests to seed and read). */
    public static <T extends Routes> T part(Class<T> type) {
        return server().find(type);
    }

    /** "METHOD /path" of every call served since the last reset, in order. */
    public static List<String> calls() {
        BackendServer s = server();
        synchronized (s.calls) {
            return new ArrayList<>(s.calls);
        }
    }

    private static synchronized BackendServer server() {
        if (running == null) throw new IllegalStateException("backend: not started");
        return running;
    }

    private void listen(int port) {
        resetParts();
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot listen on port " + port, e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void close() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        http = null;
    }

    private synchronized void resetParts() {
        parts.clear();
        calls.clear();
        RouteTable.addAll(parts);
        Router r = new Router(this);
        for (Routes p : parts) p.register(r);
        router = r;
    }

    synchronized <T extends Routes> T find(Class<T> type) {
        for (Routes p : parts) {
            if (type.isInstance(p)) return type.cast(p);
        }
        throw new IllegalArgumentException("backend: " + type.getSimpleName() + " is not in RouteTable");
    }

    private void serve(HttpExchange ex) throws IOException {
        int status;
        Object body;
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath();
            byte[] raw = ex.getRequestBody().readAllBytes();
            calls.add(method + " " + path);
            Object answer;
            synchronized (this) {
                Object[] found = router.find(method, path);
                if (found == null || found.length == 0) {
                    System.err.println("backend: no route for " + method + " " + path);
                    answer = found == null ? Reply.notFound("no route: " + method + " " + path)
                            : Reply.error(405, "METHOD_NOT_ALLOWED", method + " " + path);
                } else {
                    @SuppressWarnings("unchecked")
                    Map<String, String> params = (Map<String, String>) found[1];
                    params.replaceAll((k, v) -> URLDecoder.decode(v, StandardCharsets.UTF_8));
                    Request req = new Request(method, path, params, ex.getRequestURI().getRawQuery(),
                            ex.getRequestHeaders(), raw);
                    answer = ((Router.Handler) found[0]).handle(req);
                }
            }
            if (answer instanceof Reply) {
                status = ((Reply) answer).status;
                body = ((Reply) answer).body;
            } else {
                status = answer == null ? 204 : 200;
                body = answer;
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = Reply.error(500, "INTERNAL_SERVER_ERROR", String.valueOf(e)).body;
        }
        byte[] out = body == null ? new byte[0] : body instanceof byte[] ? (byte[]) body
                : (body instanceof String && ((String) body).startsWith("{") ? (String) body : Json.write(body))
                        .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        if (status == 204 || out.length == 0) {
            ex.sendResponseHeaders(status == 200 ? 204 : status, -1);
        } else {
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    /** Runs the server until stopped: java backend.BackendServer [port] (default 8080). */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println("backend: " + start(port));
        Thread.currentThread().join();
    }
}
