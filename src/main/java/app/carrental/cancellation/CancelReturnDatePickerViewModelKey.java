/*
 * Supplies the fully qualified class name of the return date picker view model as a fixed string.
 */
package app.carrental.cancellation;

public final class CancelReturnDatePickerViewModelKey {
  public static String provide() {
    return "com.garteren.android.car_rental.presentation.scene.bookingCancellation.CancelReturnDatePickerViewModel";
  }
}
