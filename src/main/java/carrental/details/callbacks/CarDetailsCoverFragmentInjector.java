/*
 * Declares the single hook through which a component supplies a CarDetailsCoverFragment's
 * dependencies.
 */
package carrental.details.callbacks;

import com.garteren.android.car_rental.presentation.scene.details.CarDetailsCoverFragment;

public interface CarDetailsCoverFragmentInjector {
  void injectCarDetailsCoverFragment(CarDetailsCoverFragment fragment);
}
