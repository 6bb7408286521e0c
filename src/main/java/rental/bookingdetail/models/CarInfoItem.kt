/*
 * Binds a rental booking's brand name, model name, "or similar" badge label and two car images
 * into a CarBrandBinding row, and forwards badge taps to a relay. bind reads booking,
 * localizedText and onBadgeClick, so all three must be assigned before the item is bound. The four
 * element id fields are optional: each is applied to its view only when non-null. Badge clicks are
 * throttled, and the resulting subscription is added to the item's subscriptions.
 */
package rental.bookingdetail.models

import android.content.Context
import app.binding.CarBrandBinding
import app.ui.adapter.BindableItem
import app.binding2.setViewNamingId
import com.bumptech.glide.Glide
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.pttplc.EVme.R
import timber.log.Timber
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

abstract class CarInfoItem : BindableItem<CarBrandBinding>() {
    /**
     * lateinit: reading any of these three before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var booking: RentalBooking
    lateinit var localizedText: RentalBookingLocalizedText
    lateinit var onBadgeClick: Relay<Unit>

    var carImageElementId: Int? = null
    var carBrandElementId: Int? = null
    var carModelElementId: Int? = null
    var orSimilarBrandElementId: Int? = null

    override fun bind(viewBinding: CarBrandBinding, context: Context) {
        with(viewBinding) {
            // orEmpty shows a null brandName as empty text rather than the word "null".
            carBrandName.text = booking.brandName.orEmpty()
            carModelName.text = booking.modelName
            orSimilarBadge.run {
                orSimilarText.text = localizedText.badgeSimilar
            }

            // The lit image cross-fades in over 800 ms and has no placeholder, unlike the unlit
            // image below; both fall back to R.drawable.placeholder if loading fails.
            Glide.with(context)
                .load(booking.imageLightOn)
                .transition(DrawableTransitionOptions.withCrossFade(800))
                .error(R.drawable.placeholder)
                .into(lightOnImage)

            Glide.with(context)
                .load(booking.imageLightOff)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(lightOffImage)

            // throttleLast emits only the last click of each 500 ms window, at the end of that
            // window, so a burst of taps sends one Unit to onBadgeClick. Stream errors are only
            // logged.
            subscriptions += viewBinding.orSimilarBadge.root
                .clicks()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onNext = onBadgeClick::accept
                )

            // Inside run, this is the non-null id Int passed to setViewNamingId.
            carImageElementId?.run { lightOffImage.setViewNamingId(this) }
            carBrandElementId?.run { carBrandName.setViewNamingId(this) }
            carModelElementId?.run { carModelName.setViewNamingId(this) }
            orSimilarBrandElementId?.run { orSimilarBadge.orSimilarText.setViewNamingId(this) }
        }
    }
}
