/*
 * Holds a static index, a counter, two characters and a lock object, shared by every user of the
 * class.
 */
package app.util2;

public final class CipherState {
    public static int index;
    public static int counter;
    public static char first;
    public static char second;
    public static final Object lock = new Object();
}
