/*
 * Returns the fully qualified class name of RegisterFragmentViewModel as a constant string.
 */
package app.customer.register;

public final class RegisterFragmentViewModelClassName {
  public static String provide() {
    return "com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel";
  }
}
