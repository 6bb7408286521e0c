/*
 * Fills two address cards of the same layout, one for the pickup task and one for the return task,
 * from the task data and the localized text, and tags each view with a naming id. Both cards
 * follow the same steps, so a change to one half usually needs the same change in the other. Each
 * card's delivery type decides two things: the badge text and whether the remark note shows. The
 * tasks, the localized text and both relays are lateinit, so they must all be set before bind
 * runs, or reading them throws. Taps on each card are throttled and then sent to that card's
 * relay.
 */
package rental.bookingdetail.models

import app.ui.adapter.BindableItem
import android.content.Context
import androidx.core.view.isVisible
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.garteren.android.rental.data.model.bookings.RentalTask
import com.pttplc.EVme.R
import app.binding.RentalAddressBinding
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay
import com.jakewharton.rxbinding4.view.clicks
import app.payment.type.RentalServiceType
import app.binding2.setViewNamingId
import java.util.concurrent.TimeUnit

abstract class RentalAddressBinder : BindableItem<RentalAddressBinding>() {

    /**
     * Read only by the pickup card. Its deliveryType picks the badge and note visibility, and
     * address, remarkAddress and timeSlot fill the value texts.
     */
    lateinit var pickupTask: RentalTask

    lateinit var returnTask: RentalTask

    lateinit var localizedText: RentalBookingLocalizedText

    /**
     * Each receives Unit once per throttled tap on its card. Whoever assigns the relay decides
     * what the tap does.
     */
    lateinit var onClickPickAddress: Relay<Unit>
    lateinit var onClickReturnAddress: Relay<Unit>

    /**
     * Each call adds two more click subscriptions to subscriptions, one per card.
     */
    override fun bind(binding: RentalAddressBinding, context: Context) {

        binding.headerTitle.text = localizedText.addressDetails

        // Pick up

        binding.pickUpAddress.run {

            addressLabelText.run {
                text = localizedText.pickUpAddress
                setViewNamingId(R.id.rental_my_evme_detail__pick_up_address_title_txt)
            }

            val pickUpDeliveryType = pickupTask.deliveryType

            serviceTypeBadge.run {
                // A null delivery type hides the badge. A type that is neither of the two matched
                // values keeps the badge visible but gives it empty text from the else branch.
                root.isVisible = pickUpDeliveryType != null

                val deliveryType = when (pickUpDeliveryType) {
                    RentalServiceType.DELIVER_BY_RESELLER_SERVICE -> localizedText.deliverByEVMe
                    RentalServiceType.SELF_SERVICE -> localizedText.selfPickup
                    else -> ""
                }

                serviceTypeText.run {
                    text = deliveryType
                    setViewNamingId(R.id.rental_my_evme_detail__pick_up_address_delivery_type_txt)
                }
            }

            addressValueText.run {
                text = pickupTask.address.orEmpty()
                setViewNamingId(R.id.rental_my_evme_detail__pick_up_address_address_txt)
            }

            arrowImage.setViewNamingId(R.id.rental_my_evme_detail__pick_up_address_address_btn)

            // The remark note shows only for reseller delivery. For self service or a null type it
            // is hidden, but its texts are still filled below.
            noteContainer.isVisible = pickUpDeliveryType == RentalServiceType.DELIVER_BY_RESELLER_SERVICE

            noteLabelText.run {
                text = localizedText.note
                setViewNamingId(R.id.rental_my_evme_detail__pick_up_remark_title_txt)
            }

            // Null, empty or whitespace-only remarks show as "-". For example, "  " becomes "-",
            // while " Gate 3 " is kept unchanged.
            val pickUpRemark = pickupTask.remarkAddress.takeIf { !it.isNullOrBlank() } ?: "-"

            noteText.run {
                text = pickUpRemark
                setViewNamingId(R.id.rental_my_evme_detail__pick_up_remark_value_txt)
            }

            timeLabelText.run {
                text = localizedText.pickUpTime
                setViewNamingId(R.id.rental_my_evme_detail__pick_up_time_title_txt)
            }

            timeValueText.run {
                text = pickupTask.timeSlot
                setViewNamingId(R.id.rental_my_evme_detail__pick_up_time_value_txt)
            }

            // throttleLast emits at most one tap per 300 ms window, and it emits the last tap at
            // the end of the window, so the relay fires up to 300 ms after the touch.
            subscriptions += addressCard
                    .clicks()
                    .throttleLast(300L, TimeUnit.MILLISECONDS)
                    .subscribeBy(
                            onError = Timber::e,
                            onNext = onClickPickAddress::accept
                    )
        }


        // Return

        binding.returnAddress.run {

            addressLabelText.run {
                text = localizedText.returnAddress
                setViewNamingId(R.id.rental_my_evme_detail__return_address_title_txt)
            }

            val returnDeliveryType = returnTask.deliveryType

            serviceTypeBadge.run {
                // Same badge rules as the pickup card, except that self service shows the
                // selfReturn text instead of selfPickup.
                root.isVisible = returnDeliveryType != null

                val deliveryType = when (returnDeliveryType) {
                    RentalServiceType.DELIVER_BY_RESELLER_SERVICE -> localizedText.deliverByEVMe
                    RentalServiceType.SELF_SERVICE -> localizedText.selfReturn
                    else -> ""
                }

                serviceTypeText.run {
                    text = deliveryType
                    setViewNamingId(R.id.rental_my_evme_detail__return_address_delivery_type_txt)
                }
            }

            addressValueText.run {
                text = returnTask.address.orEmpty()
                setViewNamingId(R.id.rental_my_evme_detail__return_address_address_txt)
            }

            arrowImage.setViewNamingId(R.id.rental_my_evme_detail__return_address_address_btn)

            // Same rule as the pickup note. It reads returnTask.deliveryType directly, which gives
            // the same value as returnDeliveryType.
            noteContainer.isVisible = returnTask.deliveryType == RentalServiceType.DELIVER_BY_RESELLER_SERVICE

            noteLabelText.run {
                text = localizedText.note
                setViewNamingId(R.id.rental_my_evme_detail__return_remark_title_txt)
            }

            // Same fallback as the pickup remark: a blank or null remark becomes "-".
            val returnRemark = returnTask.remarkAddress.takeIf { !it.isNullOrBlank() } ?: "-"

            noteText.run {
                text = returnRemark
                setViewNamingId(R.id.rental_my_evme_detail__return_remark_value_txt)
            }

            timeLabelText.run {
                text = localizedText.returnTime
                setViewNamingId(R.id.rental_my_evme_detail__return_time_title_txt)
            }

            timeValueText.run {
                text = returnTask.timeSlot.orEmpty()
                setViewNamingId(R.id.rental_my_evme_detail__return_time_value_txt)
            }

            // Same 300 ms throttle as the pickup card.
            subscriptions += addressCard
                    .clicks()
                    .throttleLast(300L, TimeUnit.MILLISECONDS)
                    .subscribeBy(
                            onError = Timber::e,
                            onNext = onClickReturnAddress::accept
                    )
        }
    }
}
