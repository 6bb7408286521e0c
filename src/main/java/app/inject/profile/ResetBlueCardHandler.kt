/*
 * Ignores its Unit argument and calls the fragment's onSetBlueCard with a null card and true.
 */
package app.inject.profile

import com.garteren.android.base.presentation.scene.profile.ProfileFragment

class ResetBlueCardHandler(val fragment: ProfileFragment) : (Unit) -> Unit {
    override fun invoke(ignored: Unit) = fragment.onSetBlueCard(null, true)
}
