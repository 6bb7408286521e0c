/*
 * Ignores the Unit argument and calls the profile fragment's add-blue-card click method.
 */
package app.inject.profile

import com.garteren.android.base.presentation.scene.profile.ProfileFragment

class AddBlueCardClickHandler(val fragment: ProfileFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) = fragment.onClickAddBlueCard()
}
