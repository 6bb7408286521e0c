/*
 * Dagger Provider whose get() returns the update name view-model name after a
 * checkNotNullFromProvides check.
 */
package app.di.updatename;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class UpdateNameViewModelProvider implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateNameViewModelName.provide());
  }
}
