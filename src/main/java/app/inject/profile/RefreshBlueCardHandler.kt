/*
 * Ignores its Unit argument and asks the profile fragment to refresh the blue card.
 */
package app.inject.profile

import com.garteren.android.base.presentation.scene.profile.ProfileFragment

class RefreshBlueCardHandler(val fragment: ProfileFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) = fragment.onRefreshBlueCard()
}
