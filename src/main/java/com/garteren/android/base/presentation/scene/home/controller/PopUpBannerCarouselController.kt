/*
 * Builds one pop-up banner card per entry, keyed by position. Null entries are not filtered: they
 * are passed to the card unchanged and still take up an index. Every card shares the controller's
 * click relay.
 */
package com.garteren.android.base.presentation.scene.home.controller

import app.home.cards.PopUpBannerItemModel
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.presentation.scene.home.model.PopUpBannerModel

class PopUpBannerCarouselController : TypedEpoxyController<List<PopUpBannerModel?>?>() {
    val onClickPopUpBannerRelay: Relay<PopUpBannerModel> by lazy { PublishRelay.create<PopUpBannerModel>() }

    override fun buildModels(data: List<PopUpBannerModel?>?) {
        // A null list builds no models, and so does an empty list.
        if (data == null) return
        data.forEachIndexed { index, banner ->
            add(
                PopUpBannerItemModel()
                    .idFromSequences("POP_UP_BANNER", index.toString())
                    .banner(banner)
                    .onClickPopUpBanner(onClickPopUpBannerRelay)
            )
        }
    }
}
