/*
 * A callback that tells the fragment's transport view model to go to the cancel success page.
 */
package app.transport.ongoing

import com.garteren.android.transport.presentation.scene.onGoing.TransportOnGoingFragment

class OnCancelSuccess(private val fragment: TransportOnGoingFragment) : (Unit) -> Unit {
	override fun invoke(it: Unit) {
		fragment.transportViewModel.setGoToCancelSuccessPage()
	}
}
