/*
 * Builds one horizontal carousel of service cards from the footer list, with null entries dropped
 * before indexing. For example, [a, null, b] gives IDs "OUR_SERVICE" with 0 and 1, not 0 and 2.
 */
package com.garteren.android.base.presentation.scene.home.controller

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.TypedEpoxyController
import app.home.cards.OurServicesModel
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import com.garteren.android.base.data.model.FooterData

class HomeFooterEpoxyController : TypedEpoxyController<List<FooterData?>>() {
    val clickNavigateToServices: Relay<Int> by lazy { PublishRelay.create<Int>() }

    override fun buildModels(data: List<FooterData?>?) {
        if (data == null) return

        // The carousel is added even when every entry is null, with an empty model list. Inside
        // apply, this means the carousel model, so the relay needs the qualified controller
        // reference. Padding is 24dp left, right and bottom, 17dp top and 18dp between items.
        CarouselModel_().apply {
            id("HEADER_OUR_SERVICE")
            models(
                data.filterNotNull().mapIndexed { index, footer ->
                    OurServicesModel()
                        .idWithSequences("OUR_SERVICE", index.toString())
                        .titleId(footer.titleId)
                        .descId(footer.descId)
                        .title(footer.textTitle)
                        .desc(footer.textDesc)
                        .background(footer.background)
                        .clickNavigateToService(this@HomeFooterEpoxyController.clickNavigateToServices)
                }
            ).hasFixedSize(true)
                .padding(Carousel.Padding.dp(24, 17, 24, 24, 18))
                .numViewsToShowOnScreen(2F)
        }.also(::add)
    }
}
