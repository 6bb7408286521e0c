/*
 * Contract for injecting dependencies into an existing car rental fragment.
 */
package carrental;

import com.garteren.android.car_rental.presentation.scene.main.CarRentalFragment;

public interface CarRentalFragmentInjector {

  void injectCarRentalFragment(CarRentalFragment fragment);

}
