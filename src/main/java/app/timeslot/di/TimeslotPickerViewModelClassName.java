/*
 * Returns the fully qualified class name of the timeslot picker view model as a constant string.
 */
package app.timeslot.di;

public final class TimeslotPickerViewModelClassName {

  public static String provide() {
    return "com.garteren.android.car_rental.presentation.scene.timeslotPicker.TimeslotPickerViewModel";
  }
}
