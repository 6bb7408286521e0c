/*
 * Contract for a component that fills in TimeslotPickerFragment's injected members.
 */
package app.timeslot.di;

import com.garteren.android.car_rental.presentation.scene.timeslotPicker.TimeslotPickerFragment;

public interface TimeslotPickerInjector {

  void injectTimeslotPickerFragment(TimeslotPickerFragment timeslotPickerFragment);
}
