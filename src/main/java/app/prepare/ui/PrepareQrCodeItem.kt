/*
 * Renders a collapsible card with a header, a booking id and a QR image drawn from
 * qrcodeData.qrCode. The toggle button emits 1 into onToggleItemClick, and the relay's owner must
 * update `expanded` and rebind to show the change.
 */
package app.prepare.ui

import android.content.Context
import androidx.core.view.isVisible
import app.binding.QrCodeBinding
import app.datetime.generateQrCode
import app.ui.adapter.BindableItem
import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareQrCode
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

abstract class PrepareQrCodeItem : BindableItem<QrCodeBinding>() {

    /**
     * Must be set before bind, which reads it for every text view and for QR generation.
     */
    lateinit var qrcodeData: PrepareQrCode
    lateinit var onToggleItemClick: Relay<Int>

    @JvmField
    var expanded = false

    override fun bind(binding: QrCodeBinding, context: Context) {
        if (expanded) {
            binding.qrCodeToggleIcon.setImageResource(R.drawable.ic_arrow_up)
            binding.collapseQrButton.setBackgroundResource(R.drawable.bg_evme_prepare_collapse_expand_item)
        }
        else {
            binding.qrCodeToggleIcon.setImageResource(R.drawable.ic_arrow_down)
            binding.collapseQrButton.setBackgroundResource(R.drawable.bg_evme_prepare_collapse_item)
        }

        binding.contentGroup.isVisible = expanded
        // The progress view is shown exactly when qrCode is empty, which is also the case where
        // the image step below is skipped.
        binding.qrCodeProgress.isVisible = qrcodeData.qrCode.isEmpty()
        binding.qrCodeHeaderTitle.text = qrcodeData.title
        binding.qrCodeSubTitle.text = qrcodeData.subTitle
        binding.qrCodeBookingId.text = qrcodeData.bookingId
        binding.qrCodePullToRequestText.text = qrcodeData.pullToRefreshTitle

        // If generateQrCode returns null, the image view keeps whatever bitmap it already held,
        // possibly one from an earlier bind.
        if (qrcodeData.qrCode.isNotEmpty()) {
            val bitmap = generateQrCode(qrcodeData.qrCode)
            bitmap?.let { binding.qrCodeImage.setImageBitmap(it) }
        }

        subscriptions += binding.collapseQrButton.clicks()
            .map { 1 }
            .subscribeBy(onError = Timber::e, onNext = onToggleItemClick::accept)
    }
}
