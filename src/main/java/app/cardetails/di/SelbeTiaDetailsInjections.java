/*
 * Static injectors for SelbeTiaDetailsFragment that write a list controller, a LinearLayoutManager
 * provider and an IO coroutine dispatcher straight into its fields. There is no null check or
 * ordering among them, but all three must run before the fragment reads those fields.
 */
package app.cardetails.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.car_rental.presentation.scene.selbeTiaDetails.SelbeTiaDetailsFragment;
import com.garteren.android.car_rental.presentation.scene.selbeTiaDetails.controller.SelbeTiaDetailsController;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SelbeTiaDetailsInjections {

  public static void injectMController(SelbeTiaDetailsFragment instance,
      SelbeTiaDetailsController mController) {
    instance.mController = mController;
  }

  public static void injectLinearLayoutManager(SelbeTiaDetailsFragment instance,
      Provider<LinearLayoutManager> linearLayoutManager) {
    // Keeps the Provider itself instead of a manager, so the fragment calls get() whenever it
    // needs a layout manager.
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectDispatcherIO(SelbeTiaDetailsFragment instance,
      CoroutineDispatcher dispatcherIO) {
    instance.dispatcherIO = dispatcherIO;
  }
}
