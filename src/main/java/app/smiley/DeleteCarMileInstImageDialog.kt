/*
 * Shows a confirm dialog before removing the carMileageInst image of the register screen; only
 * pressing OK resets that image's views, forgets the stored path and asks smileyViewModel to
 * delete the image.
 */
package app.smiley

import app.dialog.AlertDialogModel
import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class DeleteCarMileInstImageDialog(
   val fragment: SmileyRegisterFragment,
) : (Unit) -> Unit {
    /**
     * The Unit argument is ignored; dialog texts are read from lsViewModel at each call, and a
     * missing confirm or cancel label becomes an empty string.
     */
    override fun invoke(receiver: Unit) {
        // On OK the views are reset first, then carMileInstImagePath is cleared, then the view
        // model deletes the image.
        fragment.onShowConfirmDialog(
                AlertDialogModel(
                        title = fragment.lsViewModel.textCommonDeleteImageTitle.value,
                        content = fragment.lsViewModel.textCommonDeleteImageDesc.value,
                        titleButtonOk = fragment.lsViewModel.textCommonConfirm.value ?: "",
                        titleButtonCancel = fragment.lsViewModel.textCommonCancel.value ?: "",
                        onPressButtonOk = {
                            fragment.setDefaultImageUI(
                                    fragment.binding.carMileageInstButton,
                                    fragment.binding.carMileageInstDeleteButton,
                                    fragment.binding.carMileageInstImage
                            )
                            fragment.carMileInstImagePath = null
                            fragment.smileyViewModel.deleteMileInstImage()
                        },
                )
        )
    }
}
