/*
 * Exposes the profile view model key as a Provider. The static provide checks that it is non-null.
 */
package app.inject.profile;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ProfileViewModelProvider implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileViewModelKey.provide());
  }
}
