/*
 * Binds the ride-detail card: an optional driver block, pickup and drop-off details, a note,
 * distance, estimated time, a QR code built from qrCode, and a map link. Text pairs lsTransport
 * labels with the attribute values. Tapping mapLinkContainer sends the qrCode string into
 * onGoogleMapLinkClickRelay. highlightColor chooses the card background by the same "grey" test
 * used for the fare summary.
 */
package app.transport2

import android.content.Context
import android.view.View
import app.binding.RideDetailBinding
import app.datetime.generateQrcode
import app.datetime.loadUrl
import app.datetime.setTextWithUnderlineString
import app.ui.adapter.BindableItem
import app.util.EstimateFormatter
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

abstract class RideDetailItem : BindableItem<RideDetailBinding>() {
    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var lsTransport: LocalizedTransportStringState

    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var pickupLocationName: String

    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var pickupLocationAddress: String

    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var destinationAddress: String

    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var note: String

    @com.airbnb.epoxy.EpoxyAttribute
    @JvmField var distance: Double = 0.0

    @com.airbnb.epoxy.EpoxyAttribute
    @JvmField var estimateHours: Int = 0

    @com.airbnb.epoxy.EpoxyAttribute
    @JvmField var estimateMinutes: Int = 0

    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var qrCode: String

    @com.airbnb.epoxy.EpoxyAttribute
    @JvmField var showDriverDetails: Boolean = false

    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var onGoogleMapLinkClickRelay: Relay<String>

    /**
     * driverName, platNumber, driverImage and pickUpLocationAddressRemark default to empty
     * strings, so they may be left unset. The lateinit attributes are different: they throw if
     * read before being set.
     */
    @com.airbnb.epoxy.EpoxyAttribute
    var driverName = ""

    @com.airbnb.epoxy.EpoxyAttribute
    var platNumber = ""

    @com.airbnb.epoxy.EpoxyAttribute
    var driverImage = ""

    @com.airbnb.epoxy.EpoxyAttribute
    var pickUpLocationAddressRemark = ""

    @com.airbnb.epoxy.EpoxyAttribute
    @JvmField var highlightColor = "grey"

    /**
     * lsTransport, qrCode and the lateinit location and note strings must all be set before bind.
     */
    override fun bind(binding: RideDetailBinding, context: Context) {
        // The driver block is only filled when showDriverDetails is true; when it is false,
        // driverViewGroup is hidden.
        binding.rideDetail.driverViewGroup.visibility = if (showDriverDetails) View.VISIBLE else View.GONE
        if (showDriverDetails) {
            with(binding.rideDetail) {
                driverViewGroup.visibility = if (showDriverDetails) View.VISIBLE else View.GONE

                // Inside with(binding.rideDetail), a plain driverImage refers to the view, so
                // this@RideDetailItem is needed to reach the URL attribute.
                driverImage.loadUrl(
                    context = context,
                    url = this@RideDetailItem.driverImage,
                    isCircle = true
                )

                driverNameText.setText(lsTransport.transportActivityDriverText)
                driverNameValueText.setText(driverName)

                plateNumberText.setText(lsTransport.transportPlateNumber)
                plateNumberValueText.setText(platNumber)
            }
        }

        binding.bookingDetailText.setText(lsTransport.transportActivityRideDetailsText)

        with(binding.rideDetail) {
            pickUpLocationText.setText(lsTransport.transportActivityPickupLocationText)
            pickUpLocationValueText.setText(pickupLocationName)

            pickUpAddressValueText.setText(pickupLocationAddress)

            dropOffLocationText.setText(lsTransport.transportDestinationLabel)
            dropOffLocationValueText.setText(destinationAddress)

            noteText.setText(lsTransport.transportActivityNoteText)

            // A blank note, including one that is only whitespace, is shown as "-".
            noteValueText.setText(
                    if (note.isNotBlank()) note else "-"
            )

            distanceText.setText(lsTransport.transportActivityDistanceText)
            // distance is printed with Double's default string form and no rounding, so 5.0 gives
            // "5.0" followed by a space and the kilometer text.
            distanceValueText.setText("$distance ${lsTransport.transportActivityKilometerText}")

            timeText.setText(lsTransport.transportActivityTimeText)
            // The formatter receives the hours and minutes together with their localized unit
            // words. How zero values appear depends on EstimateFormatter.
            timeValueText.setText(
                EstimateFormatter.formatterEstimateTime(
                    hours = estimateHours,
                    minutes = estimateMinutes,
                    holdHours = lsTransport.transportActivityHourText,
                    holdMin = lsTransport.transportActivityMinutesText
                )
            )

            // The remark text is always set, but the view is shown only when the remark is not
            // blank.
            pickUpAddressRemarkValueText.apply {
                text = pickUpLocationAddressRemark
                visibility = if (pickUpLocationAddressRemark.isNotBlank())
                    View.VISIBLE else View.GONE
            }
        }

        binding.qrCodeDetail.setText(lsTransport.transportActivityQrCodeDetailsText)

        // The underline covers the whole link label, from index 0 to its length.
        binding.linkToMapButton.setTextWithUnderlineString(
            lsTransport.transportActivityLinkToGoogleMapText,
            0,
            lsTransport.transportActivityLinkToGoogleMapText.length
        )

        // If generateQrcode returns null, qrCodeImage is cleared.
        val qrcodeBitmap = generateQrcode(
            text = qrCode,
            context = context
        )

        // Setting the drawable to null on failure ensures that a bitmap set by an earlier bind is
        // not left showing.
        if (qrcodeBitmap != null) {
            binding.qrCodeImage.setImageBitmap(qrcodeBitmap)
        } else {
            binding.qrCodeImage.setImageDrawable(null)
        }

        // Each tap emits the qrCode value held by this item; errors go to Timber.
        binding.mapLinkContainer.clicks()
            .map { qrCode }
            .subscribeBy(onError = Timber::e, onNext = onGoogleMapLinkClickRelay::accept)

        // Only the exact string "grey" yields bg_transport_detail_item. Any other string falls
        // through null to bg_transport_confirmation_item.
        val selectedColorRes = with(highlightColor) {
            when {
                this == "grey" -> R.drawable.bg_transport_detail_item
                else -> null
            }
        } ?: R.drawable.bg_transport_confirmation_item

        binding.container.setBackgroundResource(selectedColorRes)
    }

    companion object
}
