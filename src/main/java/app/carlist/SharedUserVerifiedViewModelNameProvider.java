/*
 * Offers the shared-user-verified view model name as a Provider<String>; get() forwards to
 * provide(), which null-checks the constant before returning it.
 */
package app.carlist;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedUserVerifiedViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SharedUserVerifiedViewModelName.provide());
  }
}
