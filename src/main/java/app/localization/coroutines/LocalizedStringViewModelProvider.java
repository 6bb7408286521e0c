/*
 * Offers the LocalizedStringViewModel class name through a Provider. get delegates to the static
 * provide, whose non-null check always passes on a string literal.
 */
package app.localization.coroutines;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalizedStringViewModelProvider implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LocalizedStringViewModelName.provide());
  }
}
