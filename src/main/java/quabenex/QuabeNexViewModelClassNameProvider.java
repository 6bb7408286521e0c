/*
 * javax.inject Provider of the fixed class name string, where get delegates to the static provide.
 */
package quabenex;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class QuabeNexViewModelClassNameProvider implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Dagger's null check never fails here because the wrapped value is a string literal.
    return Preconditions.checkNotNullFromProvides(QuabeNexViewModelClassName.provide());
  }
}
