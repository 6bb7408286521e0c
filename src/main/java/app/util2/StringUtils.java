/*
 * String helpers that treat null input as a case of its own: join returns null, isEmpty and
 * isBlank return true, and toLowerCaseOrNull returns null. The Iterable form of join delegates to
 * the Iterator form, which builds the result in one StringBuilder.
 */
package app.util2;

import java.util.Iterator;
import java.util.Objects;

public final class StringUtils {
    public static String join(Iterable<?> iterable, String separator) {
        if (iterable == null) {
            return null;
        }
        return join(iterable.iterator(), separator);
    }

    public static String join(Iterator<?> iterator, String separator) {
        if (iterator == null) {
            return null;
        }
        if (!iterator.hasNext()) {
            return "";
        }
        // A single element goes through Objects.toString with an empty default, so a lone null
        // element yields "" rather than "null".
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return Objects.toString(first, "");
        }
        StringBuilder buf = new StringBuilder(256);
        // A null element adds no text but still gets its separators, so [a, null, b] joined with
        // "," gives "a,,b". A null separator joins the elements with nothing between them.
        if (first != null) {
            buf.append(first);
        }
        while (iterator.hasNext()) {
            if (separator != null) {
                buf.append(separator);
            }
            Object obj = iterator.next();
            if (obj != null) {
                buf.append(obj);
            }
        }
        return buf.toString();
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * True for null, empty or all-whitespace text as judged by Character.isWhitespace. For
     * example, " \t" is blank and " x" is not.
     */
    public static boolean isBlank(CharSequence cs) {
        int strLen;
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String toLowerCaseOrNull(String string) {
        if (string == null) {
            return null;
        }
        // Lowercasing follows the rules of the default locale.
        return string.toLowerCase();
    }
}
