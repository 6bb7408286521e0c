/*
 * Opens the photo viewer on the car book image, choosing between a locally held file and the
 * fragment's stored path.
 */
package app.smiley

import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class ViewCarBookPhotoAction(
    private val fragment: SmileyRegisterFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // In reject status the local file is skipped and carBookImagePath is used; otherwise the
        // local file's path wins when there is one.
        val carBookImage =
            (if (fragment.smileyViewModel.isRejectStatus) null else fragment.smileyViewModel.carBookImage?.absolutePath)
                ?: fragment.carBookImagePath
        // If both sources are null, nothing opens.
        carBookImage?.run {
            fragment.navigateToPhotoViewScreen(carBookImage)
        }
    }
}
