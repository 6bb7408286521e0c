/*
 * On any String input, whatever its value, opens the fragment's pick-up location selector page.
 */
package app.transport.ui

import com.garteren.android.transport.presentation.scene.main.TransportFragment

class TransportPickUpSelectorHandler(
    private val fragment: TransportFragment
) : (String) -> Unit {

    override fun invoke(s: String) {
        fragment.goToPickUpLocationSelectorPage()
    }
}
