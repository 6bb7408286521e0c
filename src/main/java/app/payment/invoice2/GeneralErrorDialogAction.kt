/*
 * Wraps the fragment as a (Unit) -> Unit callback that shows the general error dialog, always
 * asking for the DESIGN_V3 alert design.
 */
package app.payment.invoice2

import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.payment.presentation.scene.transactionDetailsV2.priroTec.PriroTecFragment

class GeneralErrorDialogAction(private val fragment: PriroTecFragment) :
    (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
    }
}
