/*
 * Renders one active booking as a list card: text comes straight from an ActiveBookingModel, two
 * car images and a status icon load through Glide, and taps are forwarded as the model's
 * subscription group. The model and relays are lateinit, so they must be set before bind runs or
 * property access throws. Each click maps to the model held when tapped, not when bound.
 */
package activebooking2

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import app.binding.ActiveBookingBinding
import app.ui.adapter.BindableItem
import com.bumptech.glide.Glide
import com.garteren.android.car_rental.common.BookingStatus
import com.garteren.android.car_rental.data.model.SubscriptionGroup
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.presentation.scene.activeBooking.model.ActiveBookingModel
import com.pttplc.EVme.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy

abstract class ActiveBookingItem : BindableItem<ActiveBookingBinding>() {

    lateinit var model: ActiveBookingModel
    lateinit var onClickItemRelay: com.jakewharton.rxrelay3.Relay<SubscriptionGroup>
    lateinit var onClickSubscriptionItemRelay: com.jakewharton.rxrelay3.Relay<SubscriptionsItem>

    override fun bind(binding: ActiveBookingBinding, context: Context) {
        binding.talnotorActiveBookingCarBrandTxt.setText(model.brandName)
        binding.talnotorActiveBookingCarModelTxt.setText(model.modelName)
        binding.talnotorActiveBookingLeftTxt.setText(model.dateValue)
        binding.talnotorActiveBookingLeftLabelTxt.setText(model.dateLabel)
        binding.talnotorActiveBookingRightTxt.setText(model.timeValue)
        binding.talnotorActiveBookingRightLabelTxt.setText(model.timeLabel)
        binding.talnotorActiveBookingAddressLabelTxt.setText(model.addressLabel)
        binding.talnotorActiveBookingAddressTxt.setText(model.addressValue)
        binding.talnotorActiveBookingPickUpYourEvBtn.setText(model.textBtn)
        // GONE rather than INVISIBLE, so the hidden pick-up button frees its layout space when
        // isShowButton is false.
        binding.talnotorActiveBookingPickUpYourEvBtn.visibility = if (model.isShowButton) VISIBLE else GONE
        binding.talnotorActiveBookingStatus.badgesText.setText(model.statusName)

        // The lights-on image fades in over 500 ms, and a failed load shows the placeholder
        // drawable instead.
        Glide.with(context)
            .load(model.imageCarLightOn)
            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500))
            .error(R.drawable.placeholder)
            .into(binding.talnotorActiveBookingCarImgLightOn)

        Glide.with(context)
            .load(model.imageCarLightOff)
            .error(R.drawable.placeholder)
            .into(binding.imgvCarLightOff)

        // Only three statuses get a dedicated icon; any other status falls back to the placeholder
        // drawable.
        val imageDrawable = when(model.statusType) {
            BookingStatus.ARRIVING_SOON -> androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_waiting)
            BookingStatus.READY_TO_DRIVE -> androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_status_check)
            BookingStatus.EARLY_RETURN -> androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_status_info)
            else -> androidx.core.content.ContextCompat.getDrawable(context, R.drawable.placeholder)
        }
        Glide.with(context)
            .load(imageDrawable)
            .into(binding.talnotorActiveBookingStatus.badgesIcon)

        // Errors in the click stream are logged through Timber.
        binding.talnotorActiveBookingBtn.clicks()
            .map { model }
            .subscribeBy(timber.log.Timber::e) {
                onClickItemRelay.accept(it.subscriptionGroup)
            }

        // The service-type badge is shown only for self-pickup bookings, and its text is set only
        // in that case.
        if (model.isSelfPickup) {
            binding.serviceTypeBadges.serviceTypeText.setText(model.serviceTypeText)
            binding.serviceTypeBadges.root.visibility = VISIBLE
        } else {
            binding.serviceTypeBadges.root.visibility = GONE
        }

        // The pick-up button sends the same subscription group to the same relay as the card tap.
        binding.talnotorActiveBookingPickUpYourEvBtn.clicks()
            .map { model }
            .subscribeBy(timber.log.Timber::e) {
                onClickItemRelay.accept(it.subscriptionGroup)
            }
    }
}
