/*
 * Provider that returns the one object given at construction on every get().
 */
package app.di.runtime;

public final class InstanceFactory<T> implements Factory<T> {
  public final T instance;

  public InstanceFactory(T instance) {
    this.instance = instance;
  }

  /**
   * Returns a factory that always supplies {@code instance}.
   */
  public static <T> Factory<T> create(T instance) {
    return new InstanceFactory<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
  }

  @Override
  public T get() {
    return instance;
  }
}
