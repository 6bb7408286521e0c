/*
 * Drops null promotions and sorts the rest by ascending priority. It then builds one banner each,
 * whose ID, element tag and bannerIndex all come from the position after sorting. Every banner
 * also gets the total count and the shared click relay.
 */
package com.garteren.android.base.presentation.scene.home.controller

import app.home.cards.PromotionBannerModel
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.data.model.HomePagePromotion
import com.garteren.android.base.presentation.model.HomeBannerClickedEvent

class PromotionEpoxyController : TypedEpoxyController<List<HomePagePromotion?>>() {
    val clickHomeBanner: Relay<HomeBannerClickedEvent> by lazy { PublishRelay.create<HomeBannerClickedEvent>() }
    override fun buildModels(data: List<HomePagePromotion?>) {
        // The total counts the non-null entries of the unsorted input, which equals the number of
        // banners built. For example, [p, null, q] gives two banners with indices 0 and 1, tags
        // "home__promotion0_icon_img" and "home__promotion1_icon_img", and a total of 2.
        data.filterNotNull()
            .sortedWith(PriorityComparator())
            .forEachIndexed { index, item ->
                PromotionBannerModel()
                    .id("PROMOTION_BANNER", index.toString())
                    .name(item.name)
                    .imageUrl(item.imageUrl)
                    .type(item.type)
                    .url(item.url)
                    .elementTag("home__promotion${index}_icon_img")
                    .bannerIndex(index)
                    .totalNumberOfBanners(data.count { it != null })
                    .clickHomeBanner(clickHomeBanner)
                    .also(::add)
            }
    }

    /**
     * Orders promotions by ascending priority through compareValues.
     */
    class PriorityComparator : Comparator<HomePagePromotion> {
        override fun compare(o1: HomePagePromotion, o2: HomePagePromotion): Int {
            return compareValues(o1.priority, o2.priority)
        }
    }
}
