/*
 * Supplies the fixed class-name string for the browse add-on view model.
 */
package subscription.addon.lambdas;

public final class BrowseAddOnViewModelName {
  public static String provide() {
    return "com.garteren.android.subscription.presentation.scene.addOn.BrowseAddonViewModel";
  }
}
