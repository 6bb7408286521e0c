/*
 * Supplies the fully qualified class name of the car rental view model.
 */
package carrental;

public final class CarRentalViewModelClassName {
    public static String provide() {
        return "com.garteren.android.car_rental.presentation.scene.main.CarRentalViewModel";
    }
}
