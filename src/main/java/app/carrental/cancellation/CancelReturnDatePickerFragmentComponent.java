/*
 * Declares the single injection call that fills in the dependencies of a
 * CancelReturnDatePickerFragment.
 */
package app.carrental.cancellation;

import com.garteren.android.car_rental.presentation.scene.bookingCancellation.CancelReturnDatePickerFragment;

public interface CancelReturnDatePickerFragmentComponent {
  void injectCancelReturnDatePickerFragment(CancelReturnDatePickerFragment cancelReturnDatePickerFragment);
}
