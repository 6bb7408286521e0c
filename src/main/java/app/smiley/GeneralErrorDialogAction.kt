/*
 * Shows the fragment's general error dialog each time a value arrives; the incoming string itself
 * is ignored.
 */
package app.smiley

import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class GeneralErrorDialogAction(
   val fragment: SmileyRegisterFragment,
) : (String?) -> Unit {
    override fun invoke(receiver: String?) {
        fragment.onShowGeneralErrorDialog()
    }
}
