/*
 * Epoxy item for one recommended-car card: it fills brand, model, price, package and booking
 * texts, and shows a discount block and tag badge only when their data is present. It loads two
 * car images with Glide, a normal one and a lights-on one. A tap on either the booking button or
 * the whole card emits itemIndex into selectCarRecommendedItem, with errors logged through Timber.
 * All fields are Epoxy attributes, so they must be set before bind, and the lateinit ones must be
 * non-null by then.
 */
package app.home.cards

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.binding.CarRecommendedBinding
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.bumptech.glide.Glide
import com.pttplc.EVme.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay

@SuppressLint("NonConstantResourceId")
abstract class VehicleCardItem : BindableItem<CarRecommendedBinding>() {

    @EpoxyAttribute
    lateinit var selectCarRecommendedItem: Relay<Int>

    @EpoxyAttribute
    lateinit var brandName: String

    @EpoxyAttribute
    lateinit var modelName: String

    @EpoxyAttribute
    @JvmField
    var color: String? = null

    @EpoxyAttribute
    lateinit var imageUrl: String

    @EpoxyAttribute
    lateinit var imageLightOnUrl: String

    @EpoxyAttribute
    lateinit var price: String

    /**
     * Null or empty hides the discount circle and container. It is not hashed, so changing only
     * the discount does not trigger a rebind.
     */
    @EpoxyAttribute(hash = false)
    var percentDiscount: String? = null

    @EpoxyAttribute(hash = false)
    lateinit var fullPrice: String

    /**
     * Only checked for null; the badge text comes from localizedTagTitle and its background from
     * tagResourceId.
     */
    @EpoxyAttribute(hash = false)
    var tag: String? = null

    @EpoxyAttribute
    var tagResourceId: Int = 0

    @EpoxyAttribute
    lateinit var localizedBookingTitle: String

    @EpoxyAttribute(hash = false)
    var elementId: Int = 0

    @EpoxyAttribute
    lateinit var localizedTagTitle: String

    @EpoxyAttribute
    lateinit var localizedPackageName: String

    @EpoxyAttribute
    lateinit var localizedPricePerDuration: String

    /**
     * Index sent to the relay on booking or card taps, so the receiver can tell which card was
     * chosen.
     */
    @EpoxyAttribute
    var itemIndex: Int = 0

    override fun bind(
        binding: CarRecommendedBinding,
        context: Context
    ) {
        // The card view's id is replaced with elementId on each bind.
        binding.cvCarRecommended.id = elementId
        binding.tvBrandName.text = brandName
        binding.tvModelName.text = modelName
        binding.tvPrice.text = price
        binding.tvPriceUnit.text = localizedPricePerDuration
        binding.btnBooking.text = localizedBookingTitle
        binding.tvPackage.text = localizedPackageName
        // Booking button taps map to itemIndex; onError logs the failure through Timber instead of
        // letting it go unhandled.
        subscriptions += binding.btnBooking.clicks()
            .map { itemIndex }
            .subscribeBy(onError = timber.log.Timber::e, onNext = selectCarRecommendedItem::accept)

        // Visible only when percentDiscount has at least one character, so both null and "" hide
        // the discount views.
        binding.ivBetweenCircle.isVisible = percentDiscount.isNullOrEmpty().not()

        binding.discountContainer.isVisible = percentDiscount.isNullOrEmpty().not()

        // let runs for any non-null value, so "" still fills the hidden discount views.
        percentDiscount?.let {
            binding.tvDiscountPercent.text = it
            binding.tvFullPrice.text = fullPrice
            // The full-price view gets the unit view's paint flags plus strike-through, so the old
            // price is drawn crossed out.
            binding.tvFullPrice.paintFlags =
                binding.tvFullPriceUnit.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvFullPriceUnit.text = localizedPricePerDuration
        }

        if (tag != null) {
            binding.tvTag.isVisible = true
            binding.tvTag.text = localizedTagTitle
            binding.tvTag.background = androidx.core.content.ContextCompat.getDrawable(context, tagResourceId)
        } else {
            // isInvisible keeps the badge's layout space, so cards with and without a tag stay
            // aligned, and the text and background are cleared for reuse.
            binding.tvTag.isInvisible = true
            binding.tvTag.text = ""
            binding.tvTag.setBackgroundColor(Color.TRANSPARENT)
        }

        with(context) {
            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(binding.ivRecommendedCar)

            // The lights-on image cross-fades in over 500 ms and has no placeholder, only an error
            // drawable.
            Glide.with(this)
                .load(imageLightOnUrl)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500))
                .error(R.drawable.placeholder)
                .into(binding.ivRecommendedCarLightOn)
        }

        // A tap anywhere on the card emits the same itemIndex as the booking button.
        subscriptions += binding.cvCarRecommended.clicks()
            .map { itemIndex }
            .subscribeBy(onError = timber.log.Timber::e, onNext = selectCarRecommendedItem::accept)
    }
}
