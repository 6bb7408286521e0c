package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One call as a handler sees it: path params, query, headers and body (JSON, form or raw). */
public final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> params;
    public final Map<String, String> query;
    public final Map<String, List<String>> headers;
    public final byte[] rawBody;
    private final String contentType;

    Request(String method, String path, Map<String, String> params, String rawQuery,
            Map<String, List<String>> headers, byte[] rawBody) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.query = Collections.unmodifiableMap(decodeForm(rawQuery));
        this.headers = headers;
        this.rawBody = rawBody;
        String ct = header("Content-Type");
        this.contentType = ct == null ? "" : ct;
    }

    /** A path parameter ({name} in the route pattern). */
    public String param(String name) {
        return params.get(name);
    }

    public long paramLong(String name) {
        return Long.parseLong(params.get(name));
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    public String query(String name, String otherwise) {
        String v = query.get(name);
        return v == null ? otherwise : v;
    }

    /** First value of a header (case-insensitive), or null. */
    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    public String text() {
        return new String(rawBody, StandardCharsets.UTF_8);
    }

    /** The body parsed as JSON (JsonNull when empty or not JSON). */
    public JsonElement json() {
        String t = text().trim();
        if (t.isEmpty()) return JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(t);
        } catch (RuntimeException e) {
            return JsonNull.INSTANCE;
        }
    }

    /** The body as a JSON object; a form-encoded body (@FormUrlEncoded @Field) comes as one too. */
    public JsonObject body() {
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            JsonObject o = new JsonObject();
            decodeForm(text()).forEach(o::addProperty);
            return o;
        }
        JsonElement e = json();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The body read into a class (Gson field names). */
    public <T> T body(Class<T> type) {
        return Json.GSON.fromJson(json(), type);
    }

    /** A string field of the JSON/form body, or null. */
    public String field(String name) {
        JsonElement e = body().get(name);
        return e == null || e.isJsonNull() ? null : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    public boolean isMultipart() {
        return contentType.startsWith("multipart/");
    }

    /** One part of a multipart body (@Multipart @Part): its name, file name, type and bytes. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart body, in order (empty when the body is not multipart). */
    public List<Part> parts() {
        List<Part> parts = new java.util.ArrayList<>();
        int b = contentType.indexOf("boundary=");
        if (!isMultipart() || b < 0) return parts;
        String boundary = "--" + contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        String all = new String(rawBody, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (headEnd < 0 || chunk.startsWith("--")) continue;
            String head = chunk.substring(0, headEnd);
            String data = chunk.substring(headEnd + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("(?<!file)name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher t = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            parts.add(new Part(n.find() ? n.group(1) : null, f.find() ? f.group(1) : null, t.find() ? t.group(1) : null,
                    data.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return parts;
    }

    private static Map<String, String> decodeForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    @Override
    public String toString() {
        return method + " " + path;
    }
}
