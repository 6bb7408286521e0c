/*
 * Ignores its Unit argument and shows the fragment's general error dialog, always requesting the
 * DESIGN_V3 dialog design.
 */
package galnelio

import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.GalneLioFragment

class ShowGeneralErrorDialogLambda(val fragment: GalneLioFragment) :
    (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
    }
}
