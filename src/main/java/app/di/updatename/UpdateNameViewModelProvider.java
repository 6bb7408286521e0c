package app.di.updatename;

import inject.Provider;

import preconditions.Preconditions;

/**
 * Returns the view model key, checked for null.
 */
@SuppressWarnings("all")
public final class UpdateNameViewModelProvider implements Provider {
  public static String provide() {
    // Throws on a null key instead of passing it on to callers.
    return Preconditions.checkNotNullFromProvides(UpdateNameViewModelName.provide());
  }
}
