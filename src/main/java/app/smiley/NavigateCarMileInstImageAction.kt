/*
 * Opens the photo viewer on the mileage instrument image, choosing between the view model's file
 * and the fragment's stored path.
 */
package app.smiley

import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class NavigateCarMileInstImageAction(
   val fragment: SmileyRegisterFragment,
) : (Unit) -> Unit {
    override fun invoke(receiver: Unit) {
        var imagePath = fragment.smileyViewModel.carMileInstImage?.absolutePath
        // In reject status the view model file is ignored, so only the fragment's path can be
        // used; if neither exists, nothing opens.
        if (fragment.smileyViewModel.isRejectStatus) {
            imagePath = null
        }
        if (imagePath == null) {
            imagePath = fragment.carMileInstImagePath
        }
        imagePath?.let { path ->
            fragment.navigateToPhotoViewScreen(path)
        }
    }
}
