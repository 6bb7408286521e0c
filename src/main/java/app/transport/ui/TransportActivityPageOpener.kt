/*
 * Lets a (Unit) -> Unit callback send the held fragment to its activity page.
 */
package app.transport.ui

import com.garteren.android.transport.presentation.scene.main.TransportFragment

class TransportActivityPageOpener(
    private val fragment: TransportFragment
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.goToActivityPage()
    }
}
