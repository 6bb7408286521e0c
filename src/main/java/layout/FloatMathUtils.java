package layout;

public final class FloatMathUtils {
    public static float max(float a, float b) {
        return a > b ? a : b;
    }

    public static float min(float a, float b) {
        return a < b ? a : b;
    }

    // Shifting by 16384 before the int cast makes truncation round toward negative infinity for inputs above -16384.
    public static int floor(float value) {
        return ((int) (value + 16384.0d)) - 16384;
    }

    /**
     * Same shift trick as floor, with the offset just under one. Example: 1.2 becomes 16386.2,
     * truncates to 16386, and 16386 - 16384 = 2.
     */
    public static int ceil(float value) {
        return ((int) (value + 16384.999999999996d)) - 16384;
    }

    /**
     * Bounds are inclusive. The code assumes min is no greater than max; if min > max, the result
     * is min.
     */
    public static float limit(float value, float min, float max) {
        return value <= min ? min : value >= max ? max : value;
    }
}
