/*
 * Fills a return-address row with address, note and return-time texts, and forwards taps on its
 * button as the booking task. It works like DeliveryReturnItem but has no delivery-fee fields or
 * views. All properties are lateinit and must be set before bind.
 */
package app.rental.epoxy

import app.ui.adapter.BindableItem
import android.content.Context
import app.binding.ReturnAddressBinding
import com.garteren.android.rental.data.model.BookingTaskResponse
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

abstract class ReturnAddressItem : BindableItem<ReturnAddressBinding>() {

    lateinit var returnAddressTitle: String

    lateinit var returnAddress: String

    lateinit var noteTitle: String

    lateinit var note: String

    lateinit var returnTimeTitle: String

    lateinit var returnTime: String

    lateinit var returnBookingTaskResponse: BookingTaskResponse

    /**
     * Gets the current returnBookingTaskResponse on every button tap.
     */
    lateinit var onClickReturnAddress: Relay<BookingTaskResponse>

    override fun bind(binding: ReturnAddressBinding, context: Context) {
        binding.tvReturnAddressTitle.text = returnAddressTitle
        binding.returnAddressValue.text = returnAddress
        binding.tvNoteReturnTitle.text = noteTitle
        // A blank note is shown as a dash
        binding.returnNoteValue.text = note.takeUnless(String::isBlank) ?: "-"
        binding.tvReturnTimeTitle.text = returnTimeTitle
        binding.returnTimeValue.text = returnTime

        // Each tap is mapped to the property's value at tap time; an error in the click stream
        // goes to Timber.e rather than crashing.
        binding.returnAddressButton.clicks()
            .map { returnBookingTaskResponse }
            .subscribeBy(onError = Timber::e, onNext = onClickReturnAddress::accept)
    }
}
