/*
 * Static setters that place a remote config accessor, a controller and a LinearLayoutManager
 * provider into the fields of a GalneLioFragment.
 */
package galnelio;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.RemoteConfigAccessor;
import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.GalneLioFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.controller.GalneLioController;
import javax.inject.Provider;
public final class GalneLioInjector {
  public static void injectRemoteConfigManager(GalneLioFragment instance,
      RemoteConfigAccessor remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectController(GalneLioFragment instance,
      GalneLioController controller) {
    instance.controller = controller;
  }

  public static void injectLinearLayoutManager(GalneLioFragment instance,
      Provider<LinearLayoutManager> linearLayoutManager) {
    // The provider itself is stored rather than a manager, so the fragment gets a manager by
    // calling get() when it needs one.
    instance.linearLayoutManager = linearLayoutManager;
  }
}
