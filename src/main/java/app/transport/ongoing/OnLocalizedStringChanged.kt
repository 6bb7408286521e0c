/*
 * A callback that hands each LocalizedTransportStringState it receives, unchanged, to the
 * fragment's transportOnGoingViewModel through setTransportLocalizeString.
 */
package app.transport.ongoing

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.garteren.android.transport.presentation.scene.onGoing.TransportOnGoingFragment

class OnLocalizedStringChanged(private val fragment: TransportOnGoingFragment) :
	(LocalizedTransportStringState) -> Unit {
	override fun invoke(it: LocalizedTransportStringState) {
        fragment.transportOnGoingViewModel.setTransportLocalizeString(it)
	}
}
