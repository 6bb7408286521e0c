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
                        description = fragment.lsViewModel.textCommonDeleteImageDesc.value as String?,
                        positiveLabel = (fragment.lsViewModel.textCommonConfirm.value ?: "")
                                as String,
                        negativeLabel = (fragment.lsViewModel.textCommonCancel.value ?: "")
                                as String,
                        onPositiveButtonClick = {
                            fragment.setDefaultImageUI(
                                    fragment.binding!!.carRegisterMileageStartImage,
                                    fragment.binding!!.deleteCarRegisterMileageStartImageButton,
                                    fragment.binding!!.uploadCarRegisterMileageStartImageButton
                            )
                            fragment.carMileInstImagePath = null
                            fragment.getSmileyViewModel().deleteMileInstImage()
                        },
                )
        )
    }
}
