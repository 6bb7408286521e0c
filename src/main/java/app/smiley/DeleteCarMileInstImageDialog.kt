package app.smiley

import app.dialog.AlertDialogModel
import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class DeleteCarMileInstImageDialog(
   val fragment: SmileyRegisterFragment,
) : (Unit) -> Unit {
    override fun invoke(receiver: Unit) {
        fragment.onShowConfirmDialog(
                AlertDialogModel(
                        title = fragment.lsViewModel.textCommonDeleteImageTitle.value as String?,
                        content = fragment.lsViewModel.textCommonDeleteImageDesc.value as String?,
                        titleButtonOk = (fragment.lsViewModel.textCommonConfirm.value ?: "")
                                as String,
                        titleButtonCancel = (fragment.lsViewModel.textCommonCancel.value ?: "")
                                as String,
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
