/*
 * A list row that shows a header, a title and two text blocks. Each block ends in a tappable
 * phrase that emits Unit on its own relay. Every lateinit field must be set before bind runs, or
 * reading it throws.
 */
package app.rental.rows

import android.content.Context
import android.text.method.LinkMovementMethod
import app.binding.BookingCancellationConditionsBinding
import app.ui.adapter.BindableItem
import app.util4.SpanHelper
import com.garteren.android.base.data.model.ModelHelpers
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.model.RentalCancellationCancellationDetail
import com.jakewharton.rxrelay3.Relay
abstract class CancellationPolicyRow : BindableItem<BookingCancellationConditionsBinding>() {
    lateinit var header: String
    lateinit var title: String
    lateinit var detail: RentalCancellationCancellationDetail
    lateinit var information: String
    lateinit var cancellationPolicyText: String
    lateinit var cancellationPolicyUrl: String

    lateinit var cancellationPolicyRelay: Relay<Unit>
    lateinit var navigateRelay: Relay<Unit>

    override fun bind(binding: BookingCancellationConditionsBinding, context: Context) {
        binding.header.text = header
        binding.titleText.text = title
        // Only the trailing link text is clickable; the rest stays plain.
        var spannableText = SpanHelper.getStringWithClickableSpan(
            context,
            ModelHelpers.joinStrings(detail.detail, " ", detail.navigateString),
            detail.navigateString,
            onClick = { navigateRelay.accept(Unit) }
        )
        // Without LinkMovementMethod the TextView does not pass taps to its clickable spans.
        binding.detail.movementMethod = LinkMovementMethod.getInstance()
        binding.detail.text = spannableText

        // The same pattern is used for information and cancellationPolicyText. A tap on the policy
        // phrase emits on cancellationPolicyRelay instead.
        spannableText = SpanHelper.getStringWithClickableSpan(
            context,
            ModelHelpers.joinStrings(information, " ", cancellationPolicyText),
            cancellationPolicyText,
            onClick = { cancellationPolicyRelay.accept(Unit) }
        )
        binding.info.movementMethod = LinkMovementMethod.getInstance()
        binding.info.text = spannableText
    }
}
