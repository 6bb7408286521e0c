/*
 * Returns a fixed, fully qualified name ending in SharedUserVerifiedViewModel.
 */
package app.carlist;

public final class SharedUserVerifiedViewModelName {
  public static String provide() {
    return "com.garteren.android.car_rental.presentation.scene.carList.SharedUserVerifiedViewModel";
  }
}
