/*
 * Ignores its Unit argument and asks the profile fragment to show the remove-blue-card dialog.
 */
package app.inject.profile

import com.garteren.android.base.presentation.scene.profile.ProfileFragment

class RemoveBlueCardDialogHandler(val fragment: ProfileFragment): (Unit) -> Unit {
    override fun invoke(unit: Unit) = fragment.showRemoveBlueCardDialog()
}
