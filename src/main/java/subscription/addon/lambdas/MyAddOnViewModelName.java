/*
 * Supplies the fixed class-name string for the my-add-on view model.
 */
package subscription.addon.lambdas;

public final class MyAddOnViewModelName {
  public static String provide() {
    return "com.garteren.android.subscription.presentation.scene.addOn.MyAddOnViewModel";
  }
}
