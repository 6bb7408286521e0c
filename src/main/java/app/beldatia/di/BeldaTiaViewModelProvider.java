/*
 * Supplies the view model's qualifier name as a Provider. Dagger's Preconditions confirm that
 * BeldaTiaViewModelName returned a non-null string.
 */
package app.beldatia.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Qualifier name for {@link BeldaTiaViewModel} */
public final class BeldaTiaViewModelProvider implements Provider<String> {

  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BeldaTiaViewModelName.provide());
  }
}
