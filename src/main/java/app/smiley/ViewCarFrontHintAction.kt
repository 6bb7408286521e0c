/*
 * Opens the photo viewer on the car-front hint image from the fragment's smileyHintImage.
 */
package app.smiley

import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class ViewCarFrontHintAction(
    private val fragment: SmileyRegisterFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // With no hint loaded, an empty path is still handed to the viewer.
        val carFrontHintImage = fragment.smileyHintImage?.carFrontHintImage ?: ""
        fragment.navigateToPhotoViewScreen(carFrontHintImage)
    }
}
