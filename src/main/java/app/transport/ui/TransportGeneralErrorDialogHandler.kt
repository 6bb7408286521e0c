/*
 * On each Unit signal, asks the fragment to show its general error dialog, always with the
 * DESIGN_V3 dialog design.
 */
package app.transport.ui

import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment.DesignVersion
import com.garteren.android.transport.presentation.scene.main.TransportFragment

class TransportGeneralErrorDialogHandler(
    private val fragment: TransportFragment
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.onShowGeneralErrorDialog(DesignVersion.DESIGN_V3)
    }
}
