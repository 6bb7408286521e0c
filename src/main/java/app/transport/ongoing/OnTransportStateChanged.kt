/*
 * A callback for each new ongoing-transport state. It first stops the swipe-refresh spinner, then
 * hands the state to the fragment's controller through setData.
 */
package app.transport.ongoing

import com.garteren.android.transport.presentation.scene.onGoing.TransportOnGoingFragment
import com.garteren.android.transport.presentation.scene.onGoing.model.TransportOnGoingState

class OnTransportStateChanged(private val fragment: TransportOnGoingFragment) :
	(TransportOnGoingState) -> Unit {
	override fun invoke(onGoingState: TransportOnGoingState) {
		fragment.mBinding.swipeRefresh.isRefreshing = false
		fragment.mController.setData(onGoingState)
	}
}
