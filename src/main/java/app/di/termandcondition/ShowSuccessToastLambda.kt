/*
 * Shows a toast dialog titled with the localized success text and ignores the incoming message. On
 * dismiss it refreshes evmeViewModel status, then pops the back stack up to and including the
 * booking detail destination.
 */
package app.di.termandcondition

import app.dialog.AlertDialogModel
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment
import com.pttplc.EVme.R

class ShowSuccessToastLambda(
    private val fragment: TermAndConditionFragment
) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.onShowToastDialog(
            AlertDialogModel(
                title = fragment.lsViewModel.textSuccessful.value,
                onToastDismissCallback = {
                    fragment.evmeViewModel.refreshStatus()
                    findNavController(fragment).popBackStack(R.id.evmeBookingDetailFragment, true)
                }
            )
        )
    }
}
