/*
 * Binds one mini-app tile. It loads the icon, picks the English or Thai title, sizes the card and
 * inner container, pads the tile by its column and shows a ribbon image when one exists. A card
 * click emits the item paired with itemIndex to clickNavigateMiniApp, and that subscription is
 * held in subscriptions.
 */
package app.home.cards

import android.content.Context
import android.view.View
import app.binding.HomeMiniAppBinding
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.garteren.android.base.data.model.HomeMiniAppItem
import com.pttplc.EVme.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.math.roundToInt
import com.jakewharton.rxrelay3.Relay

@EpoxyModelClass
abstract class HomeMiniAppModel : BindableItem<HomeMiniAppBinding>() {

    @EpoxyAttribute
    lateinit var miniAppData: HomeMiniAppItem

    @EpoxyAttribute
    lateinit var clickNavigateMiniApp: Relay<Pair<HomeMiniAppItem, Int>>

    @EpoxyAttribute
    var useEnglish: Boolean = true

    @EpoxyAttribute
    var availableSpacePerItemPx: Int = 0

    @EpoxyAttribute
    var itemWidthPx: Int = 0

    @EpoxyAttribute
    var itemIndex: Int = 0

    override fun bind(binding: HomeMiniAppBinding, context: Context) {
        binding.icon.apply {
            Glide.with(context).load(miniAppData.iconUrl)
                .placeholder(R.drawable.ic_mini_app_placeholder).into(this)
        }

        binding.nameLabel.apply {
            val labelText = if (useEnglish) miniAppData.title.en else miniAppData.title.th
            text = labelText
        }

        binding.miniAppCard.apply {
            // The card takes the full per-item width while innerContainer below takes itemWidthPx,
            // leaving the gap that the padding distributes.
            layoutParams.width = availableSpacePerItemPx
            subscriptions += clicks().map {
                miniAppData to itemIndex
            }
                .subscribeBy(onNext = clickNavigateMiniApp::accept, onError = timber.log.Timber::e)
        }

        binding.innerContainer.layoutParams.width = itemWidthPx
        // Spread the space left beside the item over the left and right padding by its column in a row of four
        val unusedSpace: Double = (availableSpacePerItemPx - itemWidthPx).toDouble()
        // Left and right padding always add up to unusedSpace. With 100 px available and a 70 px
        // item, unusedSpace is 30: column 0 gets 0 left and 30 right, column 1 gets 10 and 20,
        // column 2 gets 20 and 10, and column 3 gets 30 and 0.
        val leftPadding = when (itemIndex % 4) {
            0 -> 0.0
            1 -> unusedSpace * 1.0 / 3.0
            2 -> unusedSpace * 2.0 / 3.0
            else -> unusedSpace
        }
        val rightPadding = when (itemIndex % 4) {
            1 -> unusedSpace * 2.0 / 3.0
            2 -> unusedSpace * 1.0 / 3.0
            3 -> 0.0
            else -> unusedSpace
        }

        binding.container.setPadding(leftPadding.roundToInt(), 0, rightPadding.roundToInt(), 0)

        binding.ribbon.apply {
            visibility = if (miniAppData.ribbon == null) View.GONE else View.VISIBLE
            miniAppData.ribbon?.let {

                // In English the English ribbon URL is used, falling back to the Thai one when it
                // is null; in Thai only the Thai URL is loaded. The image skips the memory cache
                // but uses the disk cache.
                val urls = if (useEnglish) it.imageUrlEn else null
                Glide.with(context)
                    .load(urls ?: it.imageUrlTh)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(this)
            }
        }
    }
}
