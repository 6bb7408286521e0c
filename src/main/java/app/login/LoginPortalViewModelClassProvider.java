/*
 * Exposes that class name as a Dagger Provider; get() delegates to provide(), which throws
 * NullPointerException if the name is null.
 */
package app.login;

public final class LoginPortalViewModelClassProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return provide();
    }

  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(LoginPortalViewModelClass.provide());
  }
}
