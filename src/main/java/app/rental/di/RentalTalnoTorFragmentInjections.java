/*
 * Static helpers that assign a RentalTalnoTorFragment's dependencies directly to its fields, one
 * field per helper, in any order.
 */
package app.rental.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;
import app.registration.MainState;
import app.util4.DeviceUtils;

import com.garteren.android.rental.presentation.scene.talnoTor.RentalTalnoTorFragment;

public final class RentalTalnoTorFragmentInjections {

  /**
   * Writes the layoutManagerProvider field, so the fragment keeps the provider and calls get() for
   * a manager when needed.
   */
  public static void injectLinearLayoutManager(
      RentalTalnoTorFragment fragment,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    fragment.layoutManagerProvider = layoutManagerProvider;
  }

  public static void injectToolUtil(RentalTalnoTorFragment fragment, DeviceUtils toolUtil) {
    fragment.toolUtil = toolUtil;
  }

  public static void injectMainState(RentalTalnoTorFragment fragment, MainState mainState) {
    fragment.mainState = mainState;
  }
}
