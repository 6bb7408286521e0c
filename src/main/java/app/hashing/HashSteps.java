package app.hashing;

/**
 * Folds hash steps into a seed: the steps alternate "multiply by" and "add", so
 * {@code fold(h, 31, 0, 31)} is {@code (h * 31 + 0) * 31}.
 */
public final class HashSteps {
    private HashSteps() {}

    public static int fold(int seed, int... steps) {
        int result = seed;
        for (int i = 0; i < steps.length; i++) {
            result = (i % 2 == 0) ? result * steps[i] : result + steps[i];
        }
        return result;
    }
}
