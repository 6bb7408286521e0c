/*
 * Turns each (Unit) -> Unit call into the fragment's confirm-button click handling.
 */
package app.transport.ui

import com.garteren.android.transport.presentation.scene.main.TransportFragment

class TransportConfirmClickHandler(
    private val fragment: TransportFragment
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.handleClickConfirmButton()
    }
}
