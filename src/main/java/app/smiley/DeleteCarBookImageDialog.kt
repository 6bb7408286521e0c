package app.smiley

import app.dialog.AlertDialogModel
import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

/**
 * Asks for confirmation before removing the car book image; the removal runs when Confirm is
 * pressed.
 */
class DeleteCarBookImageDialog(private val fragment: SmileyRegisterFragment) : Function1<Unit, Unit> {
  override fun invoke(unit: Unit) {
    val title = fragment.lsViewModel.textCommonDeleteImageTitle.value
    val description = fragment.lsViewModel.textCommonDeleteImageDesc.value
    val confirmMessage = fragment.lsViewModel.textCommonConfirm.value
    val cancelMessage = fragment.lsViewModel.textCommonCancel.value
    // Button labels fall back to empty strings while localized texts are unloaded; title and
    // content may stay null.
    fragment.onShowConfirmDialog(
        AlertDialogModel(
            title = title,
            content = description,
            titleButtonOk = confirmMessage ?: "",
            titleButtonCancel = cancelMessage ?: "",
            onPressButtonOk = {
              // Restore the empty image slot and drop the stored car book image
              fragment.setDefaultImageUI(fragment.binding.carRegBookButton,
                  fragment.binding.carRegBookDeleteButton, fragment.binding.carRegBookImage)
              fragment.carBookImagePath = null
              fragment.smileyViewModel.deleteCarBookImage()
            }
        )
    )
  }
}
