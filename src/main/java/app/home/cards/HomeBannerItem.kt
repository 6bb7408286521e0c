/*
 * Epoxy item for a single promotion banner card that loads its image with Glide and turns taps
 * into HomeBannerClickedEvent values pushed into a relay supplied by the caller. The relay and
 * bannerIndex must be set before bind, since the click mapping reads them, along with name, type
 * and url, each time a tap passes the throttle.
 */
package app.home.cards

import android.content.Context
import app.binding.BannerCardBinding
import app.ui.adapter.BindableItem
import app.util4.Schedulers
import com.airbnb.epoxy.EpoxyAttribute
import com.bumptech.glide.Glide
import com.garteren.android.base.presentation.model.HomeBannerClickedEvent
import com.pttplc.EVme.R
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.concurrent.TimeUnit

abstract class HomeBannerItem : BindableItem<BannerCardBinding>() {

    /**
     * Marked hash = false, so a different relay instance alone does not make Epoxy treat the model
     * as changed.
     */
    @EpoxyAttribute(hash = false)
    lateinit var clickHomeBanner: Relay<HomeBannerClickedEvent>

    /**
     * Zero-based position of this banner in its list; it is not part of the hash, so a banner that
     * only moves is not rebound for that reason.
     */
    @EpoxyAttribute(hash = false)
    var bannerIndex = 0

    @EpoxyAttribute
    var totalNumberOfBanners = 1

    @EpoxyAttribute
    lateinit var name: String

    @EpoxyAttribute
    lateinit var imageUrl: String

    @EpoxyAttribute
    lateinit var type: String

    @EpoxyAttribute
    lateinit var url: String

    @EpoxyAttribute
    lateinit var elementTag: String

    override fun bind(
        binding: BannerCardBinding,
        context: Context
    ) {
        // The view tag carries elementTag so the banner image can be found by that tag.
        binding.banner.tag = elementTag

        with(context) {
            Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.banner_placeholder)
                .into(binding.banner)

            // throttleLast passes on only the latest click in each 500 ms window, so a burst of
            // taps yields one event. The subscription is added to subscriptions.
            subscriptions += binding.bannerCard.clicks()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers().ui) // is it really necessary here?
                .map {
                    // With bannerIndex 0 and totalNumberOfBanners 3, the event has bannerIndex
                    // "1/3" and bannerPosition 0.
                    HomeBannerClickedEvent(
                        bannerIndex = "${bannerIndex + 1}/$totalNumberOfBanners",
                        bannerName = name,
                        bannerType = type,
                        bannerUrl = url,
                        bannerPosition = bannerIndex
                    )
                }
                .subscribe(clickHomeBanner::accept)
        }
    }
}
