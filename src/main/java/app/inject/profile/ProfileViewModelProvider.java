package app.inject.profile;

import inject.Provider;

import provision.Preconditions;

/**
 * Returns the ProfileViewModel key, failing if it were null.
 */
public final class ProfileViewModelProvider implements Provider {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileViewModelKey.provide());
  }
}
