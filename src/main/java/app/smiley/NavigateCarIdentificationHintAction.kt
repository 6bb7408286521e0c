/*
 * Opens the photo viewer on the stored car identification hint; a missing model or hint passes an
 * empty string instead.
 */
package app.smiley

import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class NavigateCarIdentificationHintAction(
   val fragment: SmileyRegisterFragment,
) : (Unit) -> Unit {
    override fun invoke(receiver: Unit) {
        val image = fragment.smileyHintImage
        val hint = image?.carIdentificationsHintImage ?: ""
        fragment.navigateToPhotoViewScreen(hint)
    }
}
