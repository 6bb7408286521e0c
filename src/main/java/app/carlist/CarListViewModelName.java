/*
 * Returns a fixed, fully qualified name ending in CarListViewModel.
 */
package app.carlist;

public final class CarListViewModelName {
  public static String provide() {
    return "com.garteren.android.car_rental.presentation.scene.carList.CarListViewModel";
  }
}
