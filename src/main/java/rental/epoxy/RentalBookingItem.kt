/*
 * Fills a rental booking card from a RentalBookingResponse and localized strings. It then turns
 * taps on the card and on its "or similar" badge into throttled relay events. Whether the
 * booking's displayStatus is ARRIVING_SOON decides between pickup data (pickupTask, startDateTime,
 * pickup labels) and return data for the date, time, address and service-type fields. bind reads
 * each lateinit property, so all of them must be assigned first.
 */
package rental.epoxy

import android.content.Context
import androidx.core.view.isVisible
import app.binding.RentalBookingCardBinding
import app.datetime.displayDMMMYY
import app.payment.type.BookingStatus
import app.payment.type.RentalServiceType
import app.ui.adapter.BindableItem
import com.bumptech.glide.Glide
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.garteren.android.rental.data.model.searchBooking.RentalBookingResponse
import com.pttplc.EVme.R
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import timber.log.Timber
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay
import java.util.concurrent.TimeUnit

abstract class RentalBookingItem : BindableItem<RentalBookingCardBinding>() {

    lateinit var booking: RentalBookingResponse

    lateinit var languageCode: String

    lateinit var localizedText: RentalBookingLocalizedText

    lateinit var onItemClick: Relay<RentalBookingResponse>

    lateinit var onBadgeClick: Relay<String>

    override fun bind(binding: RentalBookingCardBinding, context: Context) {
        with(binding) {
            carBrand.text = booking.vehicleInfo.brandName
            model.text = booking.vehicleInfo.modelName

            with(orSimilarBadge) {
                orSimilarText.text = localizedText.badgeSimilar
            }

            // The status badge is hidden when displayStatus is null, and styling is applied only
            // to a non-null status.
            status.root.isVisible = booking.displayStatus != null
            booking.displayStatus?.applyStatusBadgeStyle(status, localizedText)

            // Any status other than ARRIVING_SOON, null included, falls back to the return task
            // and the end date and time.
            val task = if (booking.displayStatus == BookingStatus.ARRIVING_SOON) {
                booking.pickupTask
            } else {
                booking.returnTask
            }

            val dateTime = if (booking.displayStatus == BookingStatus.ARRIVING_SOON) {
                booking.startDateTime
            } else {
                booking.endDateTime
            }

            dateLabel.text = if (booking.displayStatus == BookingStatus.ARRIVING_SOON) {
                localizedText.pickUpDate
            } else {
                localizedText.returnDate
            }

            dateValue.text = displayDMMMYY(dateTime.localDateTime, languageCode)

            timeLabel.text = if (booking.displayStatus == BookingStatus.ARRIVING_SOON) {
                localizedText.pickUpTime
            } else {
                localizedText.returnTime
            }

            // When there is no task, time and address show as blank text.
            timeValue.text = task?.timeSlot ?: ""

            addressLabel.text = if (booking.displayStatus == BookingStatus.ARRIVING_SOON) {
                localizedText.pickUpAddress
            } else {
                localizedText.returnAddress
            }

            addressValue.text = task?.address ?: ""

            // The badge shows only when the chosen task has a delivery type. A non-null type not
            // matched below leaves the badge visible with empty text.
            serviceTypeBadge.root.isVisible = task?.deliveryType != null
            serviceTypeBadge.serviceTypeText.text = when (task?.deliveryType) {
                RentalServiceType.SELF_SERVICE ->
                    if (booking.displayStatus == BookingStatus.ARRIVING_SOON) {
                        localizedText.selfPickup
                    } else {
                        localizedText.selfReturn
                    }
                RentalServiceType.DELIVER_BY_RESELLER_SERVICE ->
                    localizedText.deliverByEVMe
                else -> ""
            }

            // The lit image cross-fades in over 800 ms and has no loading placeholder, while the
            // unlit image below does. Both fall back to the placeholder on error.
            Glide.with(context)
                .load(booking.vehicleInfo.imageLightOn)
                .transition(DrawableTransitionOptions.withCrossFade(800))
                .error(R.drawable.placeholder)
                .into(carLightOn)

            Glide.with(context)
                .load(booking.vehicleInfo.imageLightOff)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(carLightOff)

            // map reads the booking property when a throttled tap passes through. The relay
            // therefore gets the booking the item holds at the end of the 300 ms window.
            cardView
                .clicks()
                .throttleLast(THROTTLE_MS_ITEM_CLICK, TimeUnit.MILLISECONDS)
                .map { booking }
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = onItemClick::accept,
                )

            // Badge taps send only the booking id, at most one per 500 ms window.
            orSimilarBadge.root
                .clicks()
                .throttleLast(THROTTLE_MS_BADGE_CLICK, TimeUnit.MILLISECONDS)
                .map { booking.id }
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = onBadgeClick::accept,
                )
        }
    }

    companion object {

        private const val THROTTLE_MS_ITEM_CLICK = 300L

        private const val THROTTLE_MS_BADGE_CLICK = 500L
    }
}
