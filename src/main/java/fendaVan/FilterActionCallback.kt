/*
 * Ignores its Unit argument and has the fragment show the reset confirmation dialog.
 */
package fendaVan

import com.garteren.android.car_rental.presentation.scene.fendaVan.FendaVanFragment

class FilterActionCallback(
    private val fragment: FendaVanFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.showResetConfirmDialog()
    }
}
