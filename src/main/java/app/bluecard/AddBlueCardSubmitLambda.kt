/*
 * Sends the link-loyalty request to the view model. The request is built from the formatted
 * birthday, the phone input text with fixed digits in front, and the agreement id from the
 * navigation arguments.
 */
package app.bluecard

import app.datetime.displayyyyMMdd
import com.garteren.android.base.data.model.LinkLoyaltyProgramWithUserRequest
import com.garteren.android.base.presentation.scene.profile.blueCard.AddBlueCardFragment

class AddBlueCardSubmitLambda(
    private val fragment: AddBlueCardFragment,
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        // Nothing is sent until a birthday is selected; a null agreement id is sent as an empty
        // string.
        fragment.selectedBirthday?.let { birthday ->
            fragment.addBlueCardViewModel.addBlueCard(
                LinkLoyaltyProgramWithUserRequest(
                    displayyyyMMdd(birthday),
                    "66" + fragment.binding.phoneNumberInput.text,
                    fragment.navArgs.agreement.id ?: ""
                )
            )
        }
    }
}
