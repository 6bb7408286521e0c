/*
 * Abstracts a source of millisecond time readings behind one getTime method.
 */
package clock;

public interface Clock {
   long getTime();
}
