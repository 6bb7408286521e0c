/*
 * Shows the general error dialog on the confirm fragment in the version-three design each time it
 * is invoked; the Unit argument is ignored.
 */
package app.rental.extendsconfirm

import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment

class GeneralErrorDialogHandler(
    private val fragment: RentalExtendsConfirmFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
    }
}
