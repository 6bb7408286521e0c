/*
 * Static setters that store the two controllers of a VehicleCoverDetailFragment directly in its
 * fields: one for the cover check list and one for the detail bullets. Each write stands alone and
 * is unchecked, so the two can run in any order and null is stored as given.
 */
package app.di.vehiclecover;

import com.garteren.android.rental.presentation.scene.vehicleCoverDetail.VehicleCoverDetailFragment;
import com.garteren.android.rental.presentation.scene.vehicleCoverDetail.controller.VehicleCoverCheckListController;
import com.garteren.android.rental.presentation.scene.vehicleCoverDetail.controller.VehicleCoverDetailBulletsController;

public final class VehicleCoverDetailInjections {

    public static void injectCoverCheckListEpoxyController(VehicleCoverDetailFragment fragment,
                                                    VehicleCoverCheckListController coverCheckListEpoxyController) {
        // Only the check-list controller is set here; the bullets controller has its own setter
        // and is left untouched.
        fragment.coverCheckListEpoxyController = coverCheckListEpoxyController;
    }

    public static void injectCoverDetailBulletsEpoxyController(VehicleCoverDetailFragment fragment,
                                                        VehicleCoverDetailBulletsController coverDetailBulletsEpoxyController) {
        // The counterpart to the check-list setter, writing only the bullets controller field.
        fragment.coverDetailBulletsEpoxyController = coverDetailBulletsEpoxyController;
    }

}
