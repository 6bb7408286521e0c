/*
 * Wraps the register view model's class-name constant as an injectable String provider.
 */
package app.customer.register;

import dagger.internal.Preconditions;

public final class RegisterFragmentViewModelProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return provide();
    }

  public static String provide() {
    // The literal is never null, so this Dagger not-null check always passes.
    return Preconditions.checkNotNullFromProvides(RegisterFragmentViewModelClassName.provide());
  }
}
