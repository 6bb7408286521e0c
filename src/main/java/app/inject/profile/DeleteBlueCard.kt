/*
 * Asks the profile fragment's view model to delete the blue card.
 */
package app.inject.profile

import com.garteren.android.base.presentation.scene.profile.ProfileFragment

class DeleteBlueCard(
    val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        fragment.getViewModel().deleteBlueCard()
    }
}
