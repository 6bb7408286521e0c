/*
 * Declares the single hook through which a component supplies a CarDetailsFragment's dependencies.
 */
package carrental.details.callbacks;

import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment;

public interface CarDetailsFragmentInjector {
  void injectCarDetailsFragment(CarDetailsFragment fragment);
}
