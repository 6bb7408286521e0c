package app.login;

/**
 * Supplies the view model class name and fails on a null result.
 */
public final class LoginPortalViewModelClassProvider implements e30.a_2 {
  public static String provide() {
    return yz.b_2.checkNotNullFromProvides(LoginPortalViewModelClass.provide());
  }
}
