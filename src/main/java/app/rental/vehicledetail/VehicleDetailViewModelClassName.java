/*
 * Returns a fixed string giving the fully qualified name of the vehicle detail view model class.
 */
package app.rental.vehicledetail;

public final class VehicleDetailViewModelClassName {
    public static String provide() {
        return "com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailViewModel";
    }
}
