/*
 * Fills a delivery-return row with the return address, note, return time and delivery fee texts.
 * It also forwards taps on the return-address button to a relay, sending the item's booking task.
 * Every lateinit property must be assigned before bind runs, because reading an unset one throws;
 * deliverFee alone defaults to 0.
 */
package app.rental.epoxy

import app.ui.adapter.BindableItem
import android.content.Context
import app.binding.RentalExtendsBookingReturnAddressDeliverByEvmeEpoxyModelBinding
import com.garteren.android.rental.data.model.BookingTaskResponse
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

abstract class DeliveryReturnItem : BindableItem<RentalExtendsBookingReturnAddressDeliverByEvmeEpoxyModelBinding>() {

    lateinit var returnAddressTitle: String

    lateinit var returnAddress: String

    lateinit var noteTitle: String

    lateinit var note: String

    lateinit var returnTimeTitle: String

    lateinit var returnTime: String

    lateinit var returnBookingTaskResponse: BookingTaskResponse

    /**
     * Receives returnBookingTaskResponse once per tap on the return-address button.
     */
    lateinit var onClickReturnAddress: Relay<BookingTaskResponse>

    lateinit var deliverFeeUnit: String

    lateinit var deliverFeeTitle: String

    /**
     * Shown as a whole number followed by a space and deliverFeeUnit, so 150 with unit U renders
     * as "150 U".
     */
    var deliverFee: Int = 0

    override fun bind(binding: RentalExtendsBookingReturnAddressDeliverByEvmeEpoxyModelBinding, context: Context) {
        binding.returnAddressTitleText.text = returnAddressTitle
        binding.returnAddressValueText.text = returnAddress
        binding.returnNoteTitleText.text = noteTitle
        // A blank note is shown as a dash
        binding.returnNoteValueText.text = note.takeUnless(String::isBlank) ?: "-"
        binding.returnTimeTitleText.text = returnTimeTitle
        binding.returnTimeValueText.text = returnTime
        binding.deliverFeeTitleText.text = deliverFeeTitle
        binding.deliverFeeValueText.text = "$deliverFee ${deliverFeeUnit}"

        // The map lambda reads returnBookingTaskResponse when the tap happens, not when bind runs,
        // so it emits the value held at tap time; stream errors are logged through Timber instead
        // of being thrown.
        binding.returnAddressButton.clicks()
            .map { returnBookingTaskResponse }
            .subscribeBy(onError = Timber::e, onNext = onClickReturnAddress::accept)
    }
}
