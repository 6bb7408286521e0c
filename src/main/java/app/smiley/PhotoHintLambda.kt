/*
 * Opens the photo viewer on the dashboard hint image, passing an empty path when no hint image is
 * loaded.
 */
package app.smiley

import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class PhotoHintLambda(
    private val fragment: SmileyRegisterFragment
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        fragment.navigateToPhotoViewScreen(
            fragment.smileyHintImage?.carDashboardHintImage ?: ""
        )
    }
}
