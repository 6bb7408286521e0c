/*
 * Chooses which dimension resizes: width only, height only, or both.
 */
package layout;

public enum ResizeAxis {
    WIDTH,
    HEIGHT,
    BOTH
}
