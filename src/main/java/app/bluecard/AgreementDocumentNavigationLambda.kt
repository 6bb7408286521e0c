/*
 * Opens the document detail screen for the blue card agreement. The screen gets the localized
 * agreement title, a back button and the current agreement.
 */
package app.bluecard

import app.datetime.text
import com.garteren.android.base.presentation.scene.profile.blueCard.AddBlueCardFragment

class AgreementDocumentNavigationLambda(
    private val fragment: AddBlueCardFragment,
) : () -> Unit {

    override fun invoke() {
        // agreementId is left at the factory default.
        fragment.navigateNext(
            AddBlueCardFragmentDirections.actionAddBlueCardFragmentToBaseDocumentDetailFragment(
                title = text(fragment.lsViewModel.pdpaBlueCardAgreementTitle),
                documentGroupType = "",
                documentCodeName = "",
                withBackButton = true,
                agreement = fragment.navArgs.agreement
            )
        )
    }
}
