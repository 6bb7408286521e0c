package app.bluecard

import app.datetime.text
import app.dialog.AlertDialogModel
import com.garteren.android.base.presentation.scene.profile.blueCard.AddBlueCardFragment
import com.pttplc.EVme.R

class UnableToAddBlueCardDialogLambda(
    private val fragment: AddBlueCardFragment,
) : (Unit) -> Unit {

    override fun invoke(parameter: (Unit)) {
        // The title, message and button text come from the fragment's lsViewModel, and the test
        // tags let UI tests find the error title and OK button.
        fragment.onShowGeneralWarningDialog(
            AlertDialogModel(
                icon = R.drawable.ic_information_warning,
                title = text(fragment.lsViewModel.addBlueCardUnableToAddDialogTitle),
                message = text(fragment.lsViewModel.addBlueCardUnableToAddDialogDesc),
                primaryButtonText = text(fragment.lsViewModel.textOk),
                titleTestTag = R.id.add_blue_card__error_pop_up_title_txt,
                primaryButtonTestTag = R.id.add_blue_card__error_pop_up_ok_btn
            )
        )
    }
}
