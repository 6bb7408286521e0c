package unnamed;

/**
 * Hash steps of the generated Epoxy models: from {@code seed}, the operands alternate multiply and
 * add ({@code ((seed * m1 + a1) * m2 + a2) ...}), as the models' hashCode chains them.
 */
public final class HashCodes {
    private HashCodes() {}

    public static int combine(int seed, int... ops) {
        int result = seed;
        for (int i = 0; i < ops.length; i++) {
            result = (i % 2 == 0) ? result * ops[i] : result + ops[i];
        }
        return result;
    }

    public static int fold(int seed, int... ops) {
        return combine(seed, ops);
    }

    public static int multiplyAdd(int seed, int... ops) {
        return combine(seed, ops);
    }
}
