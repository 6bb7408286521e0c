/*
 * Wraps a provider so its value is computed at most once and then cached. A volatile field is read
 * before and again inside a lock, so threads that call get() at the same time for the first time
 * share one result.
 */
package app.di.runtime;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();

  public volatile Object instance = UNINITIALIZED;
  public volatile Provider<T> provider;

  public DoubleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  /**
   * Returns a {@link Provider} that caches the value from the given delegate provider.
   */
  public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
    Preconditions.checkNotNull(delegate);
    // An existing DoubleCheck already caches, so it is returned as is rather than wrapped twice.
    if (delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck<T>(delegate);
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object local = instance;
    if (local == UNINITIALIZED) {
      synchronized (this) {
        local = instance;
        if (local == UNINITIALIZED) {
          local = provider.get();
          // The lock is reentrant, so if provider.get() called back into get() on this object,
          // that inner call has already stored its value here.
          Object current = instance;
          // A recursive call may already have stored a different value.
          if (current != UNINITIALIZED && current != local) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                + current + " & " + local + ". This is likely due to a circular dependency.");
          }
          instance = local;
          // Later calls return the cached value, so the delegate is no longer needed.
          provider = null;
        }
      }
    }
    return (T) local;
  }
}
