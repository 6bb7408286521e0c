package app.customer.register;

import dagger.internal.Preconditions;

/**
 * Returns the class name key after a non-null check required of provided values.
 */
public final class RegisterFragmentViewModelProvider implements e30.a_2 {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterFragmentViewModelClassName.provide());
  }
}
