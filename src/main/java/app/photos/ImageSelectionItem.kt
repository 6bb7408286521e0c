/*
 * Shows one image from a URL and reports taps as the image's position. Glide loads imageUrl into
 * the image view with a placeholder, and container clicks push imagePosition into
 * selectedImageRelay.
 */
package app.photos

import android.content.Context
import app.binding.BeldaTiaBinding2
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.ui.adapter.BindableItem
import com.bumptech.glide.Glide
import com.pttplc.EVme.R

abstract class ImageSelectionItem : BindableItem<BeldaTiaBinding2>() {

    lateinit var imageUrl: String
    /**
     * Exposed as a plain field to Java, without getter or setter.
     */
    @JvmField
    var imagePosition: Int = 0
    lateinit var selectedImageRelay: Relay<Int>

    override fun bind(binding: BeldaTiaBinding2, context: Context) {
        Glide.with(context)
            .load(imageUrl)
            .placeholder(context.getDrawable(R.drawable.ic_inspection_placeholder))
            .into(binding.carImage)

        // Click errors are only logged; imageUrl and selectedImageRelay must be set before bind.
        subscriptions += binding.container
            .clicks()
            .map {
                // Read at click time, so a later change to imagePosition is what gets emitted.
                imagePosition
            }
            .subscribeBy(
                onError = Timber::e,
                onNext = selectedImageRelay::accept
            )
    }
}
