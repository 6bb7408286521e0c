/*
 * Turns a CarRecommendedModel into Epoxy models: one recommended-car card per entry of carList,
 * followed by a single browse-all card that is added only when that list has at least one car.
 * Both click relays are handed to the built models, and the controller never emits into them
 * itself, so callers subscribe to the relay fields rather than to individual cards.
 */
package com.garteren.android.base.presentation.scene.home.controller

import app.home.cards.BrowseAllItemModel
import app.home.cards.CarRecommendedItemModel
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.presentation.scene.home.model.CarRecommendedModel
import com.pttplc.EVme.R

class CarRecommendedEpoxyController : TypedEpoxyController<CarRecommendedModel>() {
    /**
     * Lazily created once and kept for the controller's lifetime, so a subscription made before
     * the first build still sees clicks from cards built later.
     */
    val clickSelectCarRecommendedItem: Relay<Int> by lazy { PublishRelay.create<Int>() }
    val onClickBrowseAll: Relay<Unit> by lazy { PublishRelay.create<Unit>() }

    override fun buildModels(data: CarRecommendedModel?) {
        if (data == null) return
        // IDs come from the list position, not from car data, so after a reorder the card at
        // position 0 keeps the same ID and Epoxy treats it as changed content rather than a moved
        // item.
        data.carList.forEachIndexed { i, car ->
            add(
                CarRecommendedItemModel()
                    .id("CAR_RECOMMENDED_ITEM", i.toString())
                    .brandName(car.brandName)
                    .modelName(car.modelName)
                    .color(car.color ?: "")
                    .imageUrl(car.imageUrl)
                    .imageLightOnUrl(car.imageLightOnUrl)
                    .price(car.price)
                    .percentDiscount(car.percentDiscount)
                    .fullPrice(car.fullPrice ?: "")
                    .tag(car.tag?.title)
                    .tagResourceId(car.tagResourceId)
                    .localizedTagTitle(car.localizedTagTitle)
                    .itemIndex(i)
                    .selectCarRecommendedItem(clickSelectCarRecommendedItem)
                    .localizedBookingTitle(car.localizedBookingTitle)
                    .localizedPricePerDuration(car.localizedPricePerDuration)
                    .localizedPackageName(car.localizedForPackage)
                    .elementId(R.id.home__car_recommends_item)
            )
        }

        // With an empty carList nothing at all is built, not even the browse-all card.
        if (data.carList.isNotEmpty()) {
            add(
                BrowseAllItemModel()
                    .idFromSequence("BROWSE_ALL_ITEM")
                    .contentText(data.browseAllContent)
                    .buttonText(data.browseAllButtonText)
                    .onClickBrowseAll(onClickBrowseAll)
            )
        }
    }
}
