/*
 * Looks up services by class and reports its own locator type through getType.
 */
package app.util2;

public interface ServiceLocator {
    Class<? extends ServiceLocator> getType();

    <T> T get(Class<T> type);
}
