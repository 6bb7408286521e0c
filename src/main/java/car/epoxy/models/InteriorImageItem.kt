/*
 * Epoxy model for one interior photo tile. bind loads image.url into the view with Glide, showing
 * the placeholder while loading and on failure. Each tap is turned into this item's imagePosition
 * and pushed into selectedImageRelay. The click subscription is added to the inherited
 * subscriptions container.
 */
package car.epoxy.models

import android.content.Context
import app.binding.InteriorImageBinding
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garteren.android.car_rental.data.model.InteriorImageResponse
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

@EpoxyModelClass
abstract class InteriorImageItem : BindableItem<InteriorImageBinding>() {
    @EpoxyAttribute
    lateinit var image: InteriorImageResponse

    @EpoxyAttribute
    @JvmField
    var imagePosition: Int = 0

    /**
     * DoNotHash leaves the relay out of Epoxy's change check, so passing a different relay
     * instance alone does not mark the model as changed.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var selectedImageRelay: Relay<Int>

    override fun bind(binding: InteriorImageBinding, context: Context) {
        val interiorImage = binding.interiorImage
        // DATA keeps the original downloaded image on disk rather than resized or transformed
        // copies.
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA)

        Glide.with(context)
            .load(image.url)
            .apply(requestOptions)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(interiorImage)

        // imagePosition is read at tap time, so tapping the tile bound at position 3 emits 3.
        // Stream errors are logged through Timber instead of propagating.
        subscriptions += interiorImage.clicks()
            .map { imagePosition }
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = selectedImageRelay::accept
            )
    }
}
