/*
 * Renders the favorite stations as a carousel driven by a new carousel controller built on every
 * bind. The three relays are handed to that controller, so remove, call and navigate clicks inside
 * the carousel reach whoever owns the relays. All four lateinit fields must be set before bind.
 */
package app.chargingstation.epoxy

import android.content.Context
import app.binding.CarouselBinding
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.Carousel
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationState
import com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.controller.ChargingStationFavoriteCarouselController
import com.jakewharton.rxrelay3.Relay

abstract class FavoriteStationsItem : BindableItem<CarouselBinding>() {
    lateinit var favoriteStations: List<ChargingStationState>
    lateinit var clickRemoveRelay: Relay<ChargingStationNavigationModel>
    lateinit var clickCallRelay: Relay<ChargingStationNavigationModel>
    lateinit var clickNavRelay: Relay<ChargingStationNavigationModel>

    override fun bind(viewBinding: CarouselBinding, context: Context) {
        val favoriteCarouselController = ChargingStationFavoriteCarouselController(
            clickRemoveRelay = clickRemoveRelay,
            clickCallRelay = clickCallRelay,
            clickNavRelay = clickNavRelay

        )
        with(viewBinding) {
            // With an empty list the carousel is left untouched, so any adapter and data from an
            // earlier bind stay on screen.
            if (favoriteStations.size > 0) {
                carousel.adapter = favoriteCarouselController.adapter
                // Each non-empty bind scrolls the carousel back to its first card.
                carousel.scrollToPosition(0)
                carousel.setPadding(Carousel.Padding.dp(24, 20, 24, 20, 16))
                favoriteCarouselController.setData(favoriteStations)
            }
        }
    }
}
