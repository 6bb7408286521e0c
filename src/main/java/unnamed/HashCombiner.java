package unnamed;

/**
 * Folds the hash steps of a generated Epoxy model: starting from the first value, each pair
 * (multiplier, addend) gives result = result * multiplier + addend, and a trailing multiplier is
 * applied last. combine(h, 31, 0, 31) is (h * 31 + 0) * 31.
 */
public final class HashCombiner {
    private HashCombiner() {}

    public static int combine(int... values) {
        if (values.length == 0) return 0;
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            if (i % 2 == 1) {
                result *= values[i];
            } else {
                result += values[i];
            }
        }
        return result;
    }
}
