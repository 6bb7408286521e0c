/*
 * Supplies the fully qualified class name of the package detail view model.
 */
package subscription.packagedetail;

public final class PackageDetailViewModelName {
  public static String provide() {
    return "com.garteren.android.subscription.presentation.scene.packageDetail.PackageDetailViewModel";
  }
}
