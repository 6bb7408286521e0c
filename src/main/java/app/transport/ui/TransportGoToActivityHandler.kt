/*
 * Each Unit call makes the fragment's transportViewModel run setGoToActivityPage; nothing is
 * navigated here.
 */
package app.transport.ui

import com.garteren.android.transport.presentation.scene.main.TransportFragment

class TransportGoToActivityHandler(
    private val fragment: TransportFragment
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.transportViewModel.setGoToActivityPage()
    }
}
