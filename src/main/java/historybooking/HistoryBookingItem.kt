/*
 * Fills one past-booking card from a HistoryBookingModel: car and package texts, the return
 * address, a status badge, two car images loaded with Glide and an optional self-pickup badge. A
 * tap on the booking button sends the model's subscriptionGroup into onClickItemRelay. The model
 * and the relay must be assigned before bind, and each bind rewrites every view it touches.
 */
package historybooking

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.binding.BookingHistoryItemBinding
import com.bumptech.glide.Glide
import com.garteren.android.car_rental.common.BookingStatus
import com.garteren.android.car_rental.data.model.SubscriptionGroup
import com.garteren.android.car_rental.presentation.scene.historyBooking.model.HistoryBookingModel
import com.pttplc.EVme.R
import app.ui.adapter.BindableItem
import timber.log.Timber
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay
import androidx.core.content.ContextCompat

abstract class HistoryBookingItem : BindableItem<BookingHistoryItemBinding>() {

    lateinit var model: HistoryBookingModel

    lateinit var onClickItemRelay: Relay<SubscriptionGroup>

    override fun bind(binding: BookingHistoryItemBinding, context: Context) {
        binding.carBrandText.text = model.brandName
        binding.carModelText.text = model.modelName
        binding.leftText.text = model.packageName
        binding.leftLabelText.text = model.packageNameLabel
        binding.rightText.text = model.duration
        binding.rightLabelText.text = model.durationLabel
        binding.addressLabelText.text = model.returnAddressLabel
        binding.addressText.text = model.returnAddress
        // This card never shows the receive button, and it is hidden again on every bind.
        binding.receiveButton.visibility = View.GONE

        val badges = binding.bookingStatus
        badges.badgeText.text = model.statusName
        // The light-on image fades in over 500 ms. Both car images fall back to the placeholder
        // drawable if loading fails.
        Glide.with(context)
            .load(model.imageCarLightOn)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .error(R.drawable.placeholder)
            .into(binding.carLightOnImage)

        Glide.with(context)
            .load(model.imageCarLightOff)
            .error(R.drawable.placeholder)
            .into(binding.carLightOffImage)

        // Only the two completed statuses get the completed icon, and every other status gets the
        // placeholder.
        val drawable: Drawable? = when(model.statusType) {
            BookingStatus.DRIVE_COMPLETED,
            BookingStatus.EARLY_RETURN_COMPLETED ->
                ContextCompat.getDrawable(context, R.drawable.ic_completed)
            else -> context.getDrawable(R.drawable.placeholder)
        }
        // The drawable is already resolved here, so Glide only sets it into the badge icon.
        Glide.with(context)
            .load(drawable)
            .into(badges.badgeIcon)

        // The relay receives the model's subscriptionGroup, not the whole model.
        binding.bookingButton.clicks()
            .map { model }
            .subscribeBy(
            onNext = { model-> onClickItemRelay.accept(model.subscriptionGroup) },
            onError = { Timber.e(it) }
        )

        //region
        // self-pickup Badges
        val selfPickup = model.isSelfPickup
        val serviceTypeBadges = binding.serviceTypeBadges
        // Both branches set visibility, so a recycled row that showed the badge hides it again for
        // a booking that is not self-pickup.
        if(selfPickup){
            serviceTypeBadges.serviceTypeText.text = model.serviceTypeText
            serviceTypeBadges.root.visibility = View.VISIBLE
        } else{
            serviceTypeBadges.root.visibility = View.GONE
        }
        //endregion
    }
}
