/*
 * Reveals the reject reason panel and its separator on the smiley detail screen, shows the
 * received reason text and relabels the action button with the reject button text.
 */
package app.smiley

import androidx.core.view.isVisible
import com.garteren.android.subscription.presentation.scene.smiley.SmileyFragment

class RejectedDetailDisplayAction(
   val fragment: SmileyFragment,
) : (String?) -> Unit {
    override fun invoke(receiver: String?) {
        // The non-null assertion throws if the view binding is already gone, so this must run only
        // while the view exists.
        val binding = fragment.binding!!
        with(binding) {
            rejectReasonLineItemSeparator.isVisible = true
            rejectReasonPanel.isVisible = true
            // A null reason leaves the error text empty.
            evmeClubSmileyDetailErrorTxt.text = receiver
            evmeClubSmileyDetailActionBtn.text =
                    fragment.lsViewModel
                            .textSubscriptionSmileyDetailRejectButton
                            .value
                            .toString()
        }
    }
}
