/*
 * Static checks that throw on null and otherwise return their argument, so a value can be checked
 * inline where it is used.
 */
package app.di.runtime;

public final class Preconditions {

  /**
   * Throws IllegalStateException naming the class, for example "java.lang.String must be set" for
   * a missing String.
   */
  public static <T> void checkBuilderRequirement(T object, Class<T> clazz) {
    if (object == null) {
      throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }
  }

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static <T> T checkNotNullFromProvides(T reference) {
    if (reference == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, String message) {
    if (reference == null) {
      throw new NullPointerException(message);
    }
    return reference;
  }
}
