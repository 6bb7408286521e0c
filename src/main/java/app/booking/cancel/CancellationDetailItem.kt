/*
 * Abstract booking-cancellation item that copies ten strings into the confirmation binding and
 * shows the self-pickup badge only when isSelfPickup is true. Every lateinit string must be set
 * before bind, or reading it throws UninitializedPropertyAccessException.
 */
package app.booking.cancel

import android.content.Context
import android.view.View
import app.binding.CancelBookingConfirmBinding
import app.ui.adapter.BindableItem

abstract class CancellationDetailItem : BindableItem<CancelBookingConfirmBinding>() {

    lateinit var cancellationDetailTitle: String
    lateinit var dateLabel: String
    lateinit var dateValue: String
    lateinit var addressLabel: String
    lateinit var addressValue: String
    lateinit var noteLabel: String
    lateinit var noteValue: String
    lateinit var timeLabel: String
    lateinit var timeValue: String
    lateinit var selfPickupText: String
    /**
     * Open so a subclass can supply its own value; the default of false hides the badge.
     */
    open var isSelfPickup: Boolean = false

    override fun bind(binding: CancelBookingConfirmBinding, context: Context) {
        binding.apply {
            addressTitleText.text = cancellationDetailTitle
            returnDateTitleText.text = dateLabel
            returnDateText.text = dateValue
            returnAddressTitleText.text = addressLabel
            returnAddressText.text = addressValue
            noteTitleText.text = noteLabel
            noteText.text = noteValue
            returnTimeTitleText.text = timeLabel
            returnTimeText.text = timeValue
            selfPickupBadge.let {
                it.serviceTypeText.text = selfPickupText
                // GONE, not INVISIBLE, so the hidden badge takes no layout space.
                it.root.visibility = if (isSelfPickup) View.VISIBLE else View.GONE
            }
        }
    }
}
