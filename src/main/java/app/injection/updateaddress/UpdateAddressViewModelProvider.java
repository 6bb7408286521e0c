package app.injection.updateaddress;

import dagger.internal.Preconditions;

/**
 * Injectable String provider for the update-address view model's class name.
 */
public final class UpdateAddressViewModelProvider implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The literal cannot be null, so the Dagger not-null check always passes.
    return Preconditions.checkNotNullFromProvides(UpdateAddressViewModelClassName.provide());
  }
}
