/*
 * Returns the fully qualified class name of the customer-care view model as a constant string.
 */
package app.customercare;

public final class CustomerCareViewModelClassName {

  public static String provide() {
    return "com.garteren.android.base.presentation.scene.customerCare.CustomerCareViewModel";
  }
}
