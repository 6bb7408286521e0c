/*
 * Stores the given loyalty program as the blue card, clears the loading and error flags, then
 * passes the updated state to the controller. It mirrors the clearing handler except that it sets
 * a card.
 */
package app.inject.profile

import com.garteren.android.base.data.model.LoyaltyProgram
import com.garteren.android.base.presentation.scene.profile.ProfileFragment

class SetBlueCardHandler(val fragment: ProfileFragment) : (LoyaltyProgram) -> Unit {
    override fun invoke(program: LoyaltyProgram) {
        fragment.profileState.apply {
            blueCard = program
            isBlueCardLoading = false
            isLoadingBlueCardError = false
        }
        // Must follow the state changes so the controller renders the new card and not the loading
        // or error view.
        fragment.controller.setData(fragment.profileState)
    }
}
