/*
 * Provider that returns that class name, with Dagger's not-null check applied on each call.
 */
package galnelio;

import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class GalneLioViewModelProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return provide();
    }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GalneLioViewModelName.provide());
  }
}
