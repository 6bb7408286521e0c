/*
 * After a successful add, asks the shared profile view model to refresh the blue card, then
 * returns to the profile screen.
 */
package app.bluecard

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.presentation.scene.profile.blueCard.AddBlueCardFragment
import com.pttplc.EVme.R

class BlueCardAddedLambda(
    private val fragment: AddBlueCardFragment,
) : (Unit) -> Unit {

    override fun invoke(parameter: (Unit)) {
        fragment.shareProfileViewModel.refreshBlueCard()
        // inclusive = false keeps the profile destination itself on the back stack.
        fragment.findNavController()
            .popBackStack(
                destinationId = R.id.profileFragment,
                inclusive = false
            )
    }
}
