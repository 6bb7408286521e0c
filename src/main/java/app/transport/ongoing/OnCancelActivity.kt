/*
 * A callback that ignores its Unit argument and calls the fragment's onCancelActivity.
 */
package app.transport.ongoing

import com.garteren.android.transport.presentation.scene.onGoing.TransportOnGoingFragment

class OnCancelActivity(private val fragment: TransportOnGoingFragment) : (Unit) -> Unit {
	override fun invoke(it: Unit) {
		fragment.onCancelActivity()
	}
}
