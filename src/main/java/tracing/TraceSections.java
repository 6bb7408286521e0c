/*
 * Exposes trace section begin and end calls whose bodies are empty, so calls record nothing.
 * beginSectionAsync returns -1 as its cookie.
 */
package tracing;

public final class TraceSections {
    public static void beginSection(String label) {
    }

    public static int beginSectionAsync(String label) {
        return -1;
    }

    public static void beginSectionFormat(String format, Object arg1, Object arg2) {
    }

    public static void beginSectionFormat(String format, Object arg1, Object arg2, Object arg3) {
    }

    public static void endSection() {
    }

    public static void endSectionAsync(String label, int cookie) {
    }
}
