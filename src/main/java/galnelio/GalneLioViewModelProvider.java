package galnelio;

import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class GalneLioViewModelProvider implements Provider<String> {
  public static String provide() {
    // Fails fast at provision time if the name is ever null.
    return Preconditions.checkNotNullFromProvides(GalneLioViewModelName.provide());
  }
}
