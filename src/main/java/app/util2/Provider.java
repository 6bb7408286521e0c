/*
 * Supplies a value of type T each time get is called.
 */
package app.util2;

public interface Provider<T> {
    T get();
}
