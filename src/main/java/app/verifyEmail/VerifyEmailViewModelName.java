/*
 * Supplies the fully qualified class name of the email verification view model as a constant
 * string.
 */
package app.verifyEmail;

public final class VerifyEmailViewModelName {
  public static String provide() {
    return "com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragmentViewModel";
  }
}
