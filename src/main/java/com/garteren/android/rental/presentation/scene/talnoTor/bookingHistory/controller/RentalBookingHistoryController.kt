/*
 * Builds the Epoxy rows for a paged rental booking history list. addModels puts a single loading
 * row while loading, or an empty-state row when there are no models, ahead of the paged rows.
 * buildItemModel turns each booking into a card, or into a loading placeholder when the item is
 * missing. The empty state and every card read localizedText when they are built. Card clicks
 * reach subscribers through the two relays.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingHistory.controller

import android.content.Context
import android.os.Handler
import rental.epoxy.RentalBookingCardEpoxyModel
import com.airbnb.epoxy.EpoxyModel
import com.garteren.android.base.common.customview.epoxy.BasePagingDataEpoxyController
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.garteren.android.rental.data.model.searchBooking.RentalBookingResponse
import loading.LoadingModel
import app.util4.UserPreferences
import ui.titleitem.RentalBookingHistoryEmptyEpoxyModel
import com.jakewharton.rxrelay3.PublishRelay
class RentalBookingHistoryController(
    private val context: Context,
    handler: Handler,
    private val identityUtil: UserPreferences,
) : BasePagingDataEpoxyController<RentalBookingResponse>(context, handler) {

    /**
     * Each relay is created on first access, and the same instance is handed to every card, so one
     * subscriber receives clicks from all rows.
     */
    val onBookingClickRelay by lazy { PublishRelay.create<RentalBookingResponse>() }
    val onBadgeClickRelay by lazy { PublishRelay.create<String>() }
    private var localizedText: RentalBookingLocalizedText = RentalBookingLocalizedText()

    fun setLocalizedText(text: RentalBookingLocalizedText) {
        localizedText = text
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        if (isLoading) {
            // The fixed id keeps this to a single loading row, and the empty state is skipped
            // while loading.
            add(LoadingModel().id(-1L))
        } else if (models.isEmpty()) {
            add(RentalBookingHistoryEmptyEpoxyModel().apply {
                id("RENTAL_BOOKING_HISTORY_EMPTY")
                title(localizedText.bookingHistoryTitle)
                subTitle(localizedText.bookingHistorySubTitle)
            })
        }

        // The paged models are added after the loading or empty row, so that row shows first.
        super.addModels(models)
    }

    override fun buildItemModel(
        currentPosition: Int,
        item: RentalBookingResponse?,
    ): EpoxyModel<*> {
        return if (isLoadingItem || item == null) {
            // Return placeholder loading item
            LoadingModel().id(-currentPosition)
        } else {
            // The id comes from the list position, so position 3 gives
            // "RENTAL_BOOKING_HISTORY_ITEM_3".
            RentalBookingCardEpoxyModel()
                .id("RENTAL_BOOKING_HISTORY_ITEM_$currentPosition")
                .booking(item)
                .languageCode(identityUtil.languageCode)
                .localizedText(localizedText)
                .onItemClick(onBookingClickRelay)
                .onBadgeClick(onBadgeClickRelay)
        }
    }

}
