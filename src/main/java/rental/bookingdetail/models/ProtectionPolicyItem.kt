/*
 * Shows a protection policy's title and short description, followed by a learn-more phrase that is
 * clickable and sends the whole response to onClickLearnMore. title, learnMoreText and the relay
 * are lateinit and must be set before bind runs. The response defaults to a default-constructed
 * ProtectionPolicyResponse.
 */
package rental.bookingdetail.models

import android.content.Context
import android.text.method.LinkMovementMethod
import app.binding.ProtectionBinding
import app.ui.adapter.BindableItem
import app.util4.SpanHelper
import com.garteren.android.rental.data.model.bookingDetail.ProtectionPolicyResponse
import com.jakewharton.rxrelay3.Relay
abstract class ProtectionPolicyItem : BindableItem<ProtectionBinding>() {
    lateinit var title: String
    lateinit var learnMoreText: String
    lateinit var onClickLearnMore: Relay<ProtectionPolicyResponse>
    var protectionPolicyResponse: ProtectionPolicyResponse = ProtectionPolicyResponse()

    override fun bind(viewBinding: ProtectionBinding, context: Context) {
        viewBinding.apply {
            protectionTitle.text = title
            protectionText.text = protectionPolicyResponse.title
            protectionValue.run {
                // LinkMovementMethod is what lets a TextView deliver taps to clickable spans;
                // without it the learn-more phrase would not react.
                movementMethod = LinkMovementMethod.getInstance()
                // The text is the description, a space, then learnMoreText. The onClick lambda
                // reads the property when the tap happens, so it sends whatever response is
                // assigned at that moment.
                text = SpanHelper.getStringWithClickableSpan(
                    context = context,
                    text = "${protectionPolicyResponse.shortDescription} $learnMoreText",
                    clickable = learnMoreText,
                    underline = false,
                    onClick = { onClickLearnMore.accept(protectionPolicyResponse) }
                )
            }
        }
    }
}
