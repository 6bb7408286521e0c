/*
 * Static injectors for TimeslotPickerFragment that write a list controller, a LinearLayoutManager
 * provider and a remote-config accessor into the fragment's fields. The assignments are direct
 * with no null checks, so they must all run before the fragment reads those fields.
 */
package app.timeslot.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.RemoteConfigAccessor;

import com.garteren.android.car_rental.presentation.scene.timeslotPicker.TimeslotPickerFragment;
import com.garteren.android.car_rental.presentation.scene.timeslotPicker.controller.TimeslotPickerController;

import javax.inject.Provider;

public final class TimeslotPickerInjections {

  public static void injectMController(TimeslotPickerFragment instance,
      TimeslotPickerController mController) {
    instance.mController = mController;
  }

  public static void injectLinearLayoutManager(TimeslotPickerFragment instance,
      Provider<LinearLayoutManager> linearLayoutManager) {
    // Holds the Provider rather than a manager, so the fragment fetches its layout manager by
    // calling get().
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectFirebaseRemoteConfigManager(TimeslotPickerFragment instance,
      RemoteConfigAccessor firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }
}
