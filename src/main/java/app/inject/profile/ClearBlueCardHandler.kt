/*
 * Empties the fragment's blue card state by clearing the card and both the loading and error
 * flags, then redraws the screen.
 */
package app.inject.profile

import com.garteren.android.base.presentation.scene.profile.ProfileFragment

class ClearBlueCardHandler(val fragment: ProfileFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.profileState.apply {
            blueCard = null
            isBlueCardLoading = false
            isLoadingBlueCardError = false
        }
        // setData must come after the field changes, or the controller keeps rendering the old
        // state.
        fragment.controller.setData(fragment.profileState)
    }
}
