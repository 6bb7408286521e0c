/*
 * Supplies the fully qualified class name of the vehicle list view model.
 */
package app.rental.vehiclelist;

public final class VehicleListViewModelName {
  public static String provide() {
    return "com.garteren.android.rental.presentation.scene.vehicleList.VehicleListViewModel";
  }
}
