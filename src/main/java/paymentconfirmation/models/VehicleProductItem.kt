/*
 * Binds a vehicle card: brand and model text, a badge, and an image that Glide loads from a URL,
 * with a placeholder shown while loading and on failure. Throttled badge taps are pushed into the
 * onBadgeClick relay rather than a model callback, so both data and onBadgeClick must be set
 * before bind.
 */
package paymentconfirmation.models

import android.content.Context
import app.binding.VehicleItemBinding
import app.binding2.ViewBindings
import app.ui.adapter.BindableItem
import com.bumptech.glide.Glide
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes
import com.pttplc.EVme.R
import java.util.concurrent.TimeUnit
import kotlin.Unit
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks

abstract class VehicleProductItem : BindableItem<VehicleItemBinding>() {
    lateinit var data: PaymentConfirmationViewTypes.VehicleProductItem
    /**
     * Receives one Unit for each throttled badge tap, and whoever holds the relay reacts to it.
     */
    lateinit var onBadgeClick: Relay<Unit>
    override fun bind(binding: VehicleItemBinding, context: Context) {
        binding.vehicleBrandText.text = data.brandName
        binding.vehicleModelText.text = data.modelName
        binding.badgeOrSimilar.badgeText.text = data.badgeName

        // Glide's into replaces any earlier request on this view, and the placeholder shows until
        // the load ends or fails.
        Glide
            .with(context)
            .load(data.imageUrl)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(binding.vehicleImage)

        data.brandNameElementId?.let { ViewBindings.setViewNamingId(binding.vehicleBrandText, it) }
        data.modelNameElementId?.let { ViewBindings.setViewNamingId(binding.vehicleModelText, it) }
        data.imageUrlElementId?.let { ViewBindings.setViewNamingId(binding.vehicleImage, it) }

        data.badgeNameElementId?.let { ViewBindings.setViewNamingId(binding.badgeOrSimilar.badgeText, it) }
        // Taps are throttled to at most one per 500 ms window and forwarded to onBadgeClick.
        subscriptions += binding.badgeOrSimilar.root.clicks().throttleLast(500, TimeUnit.MILLISECONDS).subscribeBy(
            onError = { e -> Timber.e(e) },
            onNext = onBadgeClick::accept
        )
    }
}
