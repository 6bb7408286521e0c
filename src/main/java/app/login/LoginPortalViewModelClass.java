/*
 * Supplies the fully qualified class name of the login-portal view model.
 */
package app.login;

public final class LoginPortalViewModelClass {
  public static String provide() {
    return "com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel";
  }
}
