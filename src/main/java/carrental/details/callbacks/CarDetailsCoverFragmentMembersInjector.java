/*
 * Static setters that put the two Epoxy controllers into a CarDetailsCoverFragment's fields. Each
 * stores its argument directly, with no checks, and a repeat call replaces the earlier controller.
 */
package carrental.details.callbacks;

import com.garteren.android.car_rental.presentation.scene.details.CarDetailsCoverFragment;
import com.garteren.android.car_rental.presentation.scene.details.controller.CoverCheckListEpoxyController;
import com.garteren.android.car_rental.presentation.scene.details.controller.CoverDetailBulletsEpoxyController;

public final class CarDetailsCoverFragmentMembersInjector {
  public static void injectCoverDetailBulletsEpoxyController(
      CarDetailsCoverFragment instance,
      CoverDetailBulletsEpoxyController coverDetailBulletsEpoxyController) {
    // The write is direct from another package, so this field must stay public on the fragment.
    instance.coverDetailBulletsEpoxyController = coverDetailBulletsEpoxyController;
  }

  public static void injectCoverCheckListEpoxyController(
      CarDetailsCoverFragment instance,
      CoverCheckListEpoxyController coverCheckListEpoxyController) {
    instance.coverCheckListEpoxyController = coverCheckListEpoxyController;
  }
}
