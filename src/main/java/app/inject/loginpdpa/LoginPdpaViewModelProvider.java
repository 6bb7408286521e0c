/*
 * Exposes the login PDPA view model key as a Provider. The static provide checks that it is
 * non-null.
 */
package app.inject.loginpdpa;

import javax.inject.Provider;
import dagger.internal.Preconditions;
public final class LoginPdpaViewModelProvider implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginPdpaViewModelKey.provide());
  }
}
