/*
 * A suspend function object that asks the user to confirm cancelling the ongoing transport. It
 * builds the dialog from the fragment's current localized strings, and confirming calls
 * cancelTransactionTransport on the fragment's view model.
 */
package app.transport.ongoing

import app.dialog.AlertDialogModel
import com.garteren.android.transport.presentation.scene.onGoing.TransportOnGoingFragment
import com.pttplc.EVme.R
import kotlinx.coroutines.CoroutineScope

class CancelActivityCoroutine(private val fragment: TransportOnGoingFragment) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val localizedTransportStringState = fragment.lsViewModel.localizedTransportStringStateLiveData.value
		// If the localized strings have not loaded yet, no dialog is shown and the call does
		// nothing. The scope argument is never used.
		if (localizedTransportStringState != null) {
			fragment.onShowConfirmDialog(
				AlertDialogModel(
					R.drawable.ic_information_warning,
					localizedTransportStringState.transportActivityCancelDialogTitle,
					localizedTransportStringState.transportActivityCancelDialogMessage,
					titleButtonOk = localizedTransportStringState.transportActivityCancelDialogConfirmButtonText,
					titleButtonCancel = localizedTransportStringState.transportActivityCancelDialogCancelButtonText,
					onPressButtonOk = { fragment.transportOnGoingViewModel.cancelTransactionTransport() },
					version = "DESIGN_V3"
				)
			)
		}
	}
}
