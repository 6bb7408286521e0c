/*
 * Supplies the fully qualified class name of the car details view model as a fixed string.
 */
package carrental.details.callbacks;

public final class CarDetailsViewModelClassName {
  public static String provide() {
    return "com.garteren.android.car_rental.presentation.scene.details.CarDetailsViewModel";
  }
}
