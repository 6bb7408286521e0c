/*
 * Loads the image at urlImage into a row with Glide, showing a spinning progress drawable while it
 * loads and a bundled placeholder if loading fails. Taps are reported by emitting selectedIndex on
 * onSelectedImageRelay. Both lateinit fields must be set before bind runs.
 */
package app.rental.vehicle

import android.content.Context
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.binding.VehicleImageBinding
import app.ui.adapter.BindableItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

abstract class VehicleImageItem : BindableItem<VehicleImageBinding>() {
    lateinit var onSelectedImageRelay: Relay<Int>
    lateinit var urlImage: String
    /**
     * Defaults to 0, so an item whose index is never assigned reports the first position when
     * tapped.
     */
    @JvmField
    var selectedIndex = 0

    override fun bind(binding: VehicleImageBinding, context: Context) {
        val circularProgressDrawable = CircularProgressDrawable(context).apply {
            strokeWidth = 5f
            centerRadius = 30f
            start()
        }

        binding.vehicleImage.apply {
            val requestOptions =
                RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
            Glide.with(context)
                .load(urlImage)
                .apply(requestOptions)
                .placeholder(circularProgressDrawable)
                .error(R.drawable.placeholder)
                .into(this)
        }

        // Clicks are throttled; the item's index is emitted on each click
        subscriptions += binding.vehicleImage.clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .map { selectedIndex }
            .subscribeBy(Timber::e, onNext = onSelectedImageRelay::accept)
    }
}
