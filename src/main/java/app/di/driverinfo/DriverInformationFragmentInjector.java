/*
 * Static setters that write each dependency straight into a DriverInformationFragment's fields,
 * with no null checks. The fragment must already exist. Each setter touches its own field, so they
 * can run in any order, and calling one twice keeps only the last value.
 */
package app.di.driverinfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.rental.presentation.scene.talnoTor.driverInformation.DriverInformationFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.driverInformation.controller.DriverInformationController;

import app.registration.MainState;
import javax.inject.Provider;
@SuppressWarnings("all")
public final class DriverInformationFragmentInjector {
  public static void injectLinearLayoutManager(DriverInformationFragment instance,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    // Stores the Provider itself, not a layout manager, so the fragment gets a LinearLayoutManager
    // only when it calls get().
    instance.linearLayoutManager = layoutManagerProvider;
  }

  public static void injectMController(DriverInformationFragment instance,
      DriverInformationController mController) {
    instance.mController = mController;
  }

  public static void injectMainState(DriverInformationFragment instance, MainState mainState) {
    instance.mainState = mainState;
  }
}
