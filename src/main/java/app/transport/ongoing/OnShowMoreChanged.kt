/*
 * A callback that forwards the show-more flag it receives to the ongoing-transport view model's
 * setShowMore.
 */
package app.transport.ongoing

import com.garteren.android.transport.presentation.scene.onGoing.TransportOnGoingFragment

class OnShowMoreChanged(private val fragment: TransportOnGoingFragment) : (Boolean) -> Unit {
	override fun invoke(isShowMore: Boolean) {
        fragment.transportOnGoingViewModel.setShowMore(isShowMore)
	}
}
