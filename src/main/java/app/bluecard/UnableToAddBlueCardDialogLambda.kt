/*
 * Shows the general warning dialog when adding a blue card fails. The dialog has a warning icon, a
 * localized title, description and OK label, and fixed view ids for the title and the OK button.
 */
package app.bluecard

import app.datetime.text
import app.dialog.AlertDialogModel
import com.garteren.android.base.presentation.scene.profile.blueCard.AddBlueCardFragment
import com.pttplc.EVme.R

class UnableToAddBlueCardDialogLambda(
    private val fragment: AddBlueCardFragment,
) : (Unit) -> Unit {

    override fun invoke(parameter: (Unit)) {
        // Each text is read from the localization view model at the moment the dialog is built.
        fragment.onShowGeneralWarningDialog(
            AlertDialogModel(
                image = R.drawable.ic_information_warning,
                title = text(fragment.lsViewModel.addBlueCardUnableToAddDialogTitle),
                content = text(fragment.lsViewModel.addBlueCardUnableToAddDialogDesc),
                titleButtonOk = text(fragment.lsViewModel.textOk),
                namingIdTitle = R.id.add_blue_card__error_pop_up_title_txt,
                namingIdButtonOk = R.id.add_blue_card__error_pop_up_ok_btn
            )
        )
    }
}
