package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Small builders for JSON answers shaped like the app's response models. */
public final class Json {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {}

    /** obj("id", 1, "name", "x") -> {"id":1,"name":"x"} (null values are left out). */
    public static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    public static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** The date-time format of the app's Gson (DateUtils.FORMAT_DATE_DEFAULT, Bangkok zone). */
    public static final DateTimeFormatter DATE_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).withZone(ZoneId.of("Asia/Bangkok"));

    public static String dateTime(Instant t) {
        return DATE_TIME.format(t);
    }

    public static String now() {
        return dateTime(Instant.now());
    }

    /**
     * The app's envelope (data.model.BaseResponse): {"code":"200","message":"","error":"",
     * "timestamp":...,"data":value,"status":""}. Most endpoints answer this way.
     */
    public static Map<String, Object> ok(Object value) {
        return obj("code", "200", "message", "", "error", "", "timestamp", now(), "data", value, "status", "");
    }

    public static String write(Object o) {
        return GSON.toJson(o);
    }
}
