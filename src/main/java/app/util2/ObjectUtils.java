/*
 * Returns the given object, or the fallback only when that object is null.
 */
package app.util2;

public final class ObjectUtils {
    public static <T> T defaultIfNull(T object, T defaultValue) {
        return object == null ? defaultValue : object;
    }
}
