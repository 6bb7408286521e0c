/*
 * Wraps that class-name string as a javax.inject Provider, passing it through Dagger's non-null
 * check on each call.
 */
package introduction;

import javax.inject.Provider;
import dagger.internal.Preconditions;
public final class IntroductionViewModelProvider implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IntroductionViewModelClassProvider.provide());
  }
}
