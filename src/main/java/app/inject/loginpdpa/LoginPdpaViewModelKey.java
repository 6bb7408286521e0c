/*
 * Supplies the fully qualified class name of the login PDPA view model as a fixed string.
 */
package app.inject.loginpdpa;

public final class LoginPdpaViewModelKey {
  public static String provide() {
    return "com.garteren.android.base.presentation.scene.customer.loginPdpa.LoginPdpaViewModel";
  }
}
