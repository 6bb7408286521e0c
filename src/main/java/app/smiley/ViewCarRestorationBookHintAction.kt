/*
 * Opens the photo viewer on the restoration-book hint image held in the fragment's
 * smileyHintImage.
 */
package app.smiley

import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class ViewCarRestorationBookHintAction(
    private val fragment: SmileyRegisterFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // When no hint has been loaded, an empty path is passed to the viewer instead of skipping
        // navigation.
        val carRestorationBookHintImage = fragment.smileyHintImage?.carRestrationBookHintImage ?: ""
        fragment.navigateToPhotoViewScreen(carRestorationBookHintImage)
    }
}
