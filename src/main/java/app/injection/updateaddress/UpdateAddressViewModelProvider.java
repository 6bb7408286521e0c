package app.injection.updateaddress;

import dagger.internal.Preconditions;

/**
 * Returns the class name key after a non-null check.
 */
public final class UpdateAddressViewModelProvider implements e30.a_2 {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateAddressViewModelClassName.provide());
  }
}
