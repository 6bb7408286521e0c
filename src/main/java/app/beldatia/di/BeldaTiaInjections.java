/*
 * Static helpers that write dependencies straight into the fields of a given BeldaTiaFragment, one
 * field per helper, and do not check the values passed in.
 */
package app.beldatia.di;

import androidx.recyclerview.widget.GridLayoutManager;

import app.analytics2.AnalyticsTracker;
import javax.inject.Provider;

import com.garteren.android.car_rental.presentation.scene.car_inspection.BeldaTiaFragment;
import com.garteren.android.car_rental.presentation.scene.car_inspection.controller.InspectionImageEpoxyController;

public final class BeldaTiaInjections {

  public static void injectAnalyticManager(
      BeldaTiaFragment fragment, AnalyticsTracker analyticManager) {
    fragment.analyticManager = analyticManager;
  }

  public static void injectImageInspectionController(
      BeldaTiaFragment fragment, InspectionImageEpoxyController imageInspectionController) {
    fragment.imageInspectionController = imageInspectionController;
  }

  public static void injectGridLayoutManager(
      BeldaTiaFragment fragment, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    // The fragment keeps the provider itself, not a layout manager, and calls get() whenever it
    // needs one.
    fragment.gridLayoutManager = gridLayoutManagerProvider;
  }
}
