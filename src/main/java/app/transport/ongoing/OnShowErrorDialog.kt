/*
 * A callback that ignores its Unit argument and asks the fragment to show its general error
 * dialog, always in the DESIGN_V3 design version.
 */
package app.transport.ongoing

import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.transport.presentation.scene.onGoing.TransportOnGoingFragment

class OnShowErrorDialog(private val fragment: TransportOnGoingFragment) : (Unit) -> Unit {
	override fun invoke(it: Unit) {
		fragment.onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
	}
}
