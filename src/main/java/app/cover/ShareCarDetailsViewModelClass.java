/*
 * Returns a constant string that holds a fully qualified view model class name.
 */
package app.cover;

public final class ShareCarDetailsViewModelClass {
  public static String provide() {
    return "com.garteren.android.car_rental.presentation.scene.details.model.ShareCarDetailsViewModel";
  }
}
