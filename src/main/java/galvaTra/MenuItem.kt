/*
 * Binds one menu row: it sets the title and subtitle text, loads the icon and background images by
 * URL, and sends each tap on the row container to menuItemRelay as a (menuType, url) pair. All six
 * strings and the relay are lateinit, so each must be assigned before bind runs, or the first read
 * throws.
 */
package galvaTra

import android.content.Context
import app.binding.GalvaTraBinding
import app.ui.adapter.BindableItem
import app.datetime.loadUrlNoPlaceHolder
import com.bumptech.glide.Glide
import timber.log.Timber
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay
import java.util.concurrent.TimeUnit

abstract class MenuItem: BindableItem<GalvaTraBinding>() {
    lateinit var title: String
    lateinit var subTitle:String
    lateinit var icon: String
    lateinit var background:String
    lateinit var menuType: String
    lateinit var url:String

    lateinit var menuItemRelay: Relay<Pair<String,String>>

    override fun bind(binding: GalvaTraBinding, context: Context) {
        binding.titleText.text = title
        binding.subTitleText.text = subTitle
        // An empty icon or background URL skips loading and clears the view (and any load still
        // pending for it), so a recycled row shows no image of its previous item.
        if (icon.isNotEmpty()) {
            binding.iconImage.loadUrlNoPlaceHolder(context, icon)
        } else {
            Glide.with(context).clear(binding.iconImage)
        }
        if (background.isNotEmpty()) {
            binding.backgroundImage.loadUrlNoPlaceHolder(context, background)
        } else {
            Glide.with(context).clear(binding.backgroundImage)
        }

        // The pair is built when the click happens, so it uses the field values at that moment.
        // throttleLast passes on only the last click in each 500 ms window, so a double tap gives
        // one pair, delivered when the window ends. Errors are logged and never reach the relay.
        subscriptions += binding.container.clicks().map {
            Pair(menuType, url)
        }.throttleLast(500, TimeUnit.MILLISECONDS).subscribeBy(
            onError = Timber.Forest::e,
            onNext = menuItemRelay::accept
        )
    }
}
