/*
 * Static factories for the result of a continuation attempt. none() returns null, and the others
 * build an l70.b_2 from an index, a column and a finished flag.
 */
package parser;

public class BlockContinue {
    /**
     * Passes -1 for the index and the given column, with finished set to false.
     */
    public static BlockContinue atColumn(int column) {
        return new l70.b_2(-1, column, false);
    }

    public static BlockContinue atIndex(int index) {
        return new l70.b_2(index, -1, false);
    }

    public static BlockContinue finished() {
        return new l70.b_2(-1, -1, true);
    }

    public static BlockContinue none() {
        return null;
    }
}
