/*
 * Opens the photo viewer on the car front image, choosing between a locally held file and the
 * fragment's stored path.
 */
package app.smiley

import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class ViewCarFrontPhotoAction(
    private val fragment: SmileyRegisterFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // In reject status the local file is skipped and frontImagePath is used; otherwise the
        // local file's path wins when there is one.
        val frontPhotoImage =
            (if (fragment.smileyViewModel.isRejectStatus) null else fragment.smileyViewModel.carFrontImage?.absolutePath)
                ?: fragment.frontImagePath
        // If both sources are null, nothing opens.
        frontPhotoImage?.run {
            fragment.navigateToPhotoViewScreen(frontPhotoImage)
        }
    }
}
