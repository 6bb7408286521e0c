/*
 * A callback that passes the received link string unchanged to the fragment's openMapLink.
 */
package app.transport.ongoing

import com.garteren.android.transport.presentation.scene.onGoing.TransportOnGoingFragment

class OnMapLinkOpen(private val fragment: TransportOnGoingFragment) : (String) -> Unit {
	override fun invoke(it: String) {
		fragment.openMapLink(it)
	}
}
