/*
 * Builds the Epoxy rows for the active bookings list from paged items, with a loading row or an
 * empty-state row ahead of a card per booking. Clicks from the cards and the empty state go into
 * three relays that outside code subscribes to. localizedText should be set before models are
 * built, because both the empty label and every card read it.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.activeBooking.controller

import android.content.Context
import android.os.Handler
import com.airbnb.epoxy.EpoxyModel
import com.garteren.android.base.common.customview.epoxy.BasePagingDataEpoxyController
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.garteren.android.rental.data.model.searchBooking.RentalBookingResponse
import loading.LoadingEpoxyModel
import com.jakewharton.rxrelay3.PublishRelay
import rental.epoxy.RentalActiveBookingEmptyEpoxyModel
import rental.epoxy.RentalBookingCardEpoxyModel
import app.util4.UserPreferences

class RentalActiveBookingController(
    private val context: Context,
    handler: Handler,
    private val identityUtil: UserPreferences
) : BasePagingDataEpoxyController<RentalBookingResponse>(context, handler) {
    /**
     * Emits the booking whose card was tapped.
     */
    val onBookingClickRelay by lazy {
        PublishRelay.create<RentalBookingResponse>()
    }
    val onPickUpYourEvClickRelay by lazy {
        PublishRelay.create<Unit>()
    }
    val onBadgeClickRelay by lazy {
        PublishRelay.create<String>()
    }
    /**
     * Starts as a default instance; replacing it affects only models built afterwards.
     */
    var localizedText: RentalBookingLocalizedText = RentalBookingLocalizedText()

    override fun addModels(models: List<EpoxyModel<*>>) {
        // The loading or empty row is added before super.addModels, so it comes first. The empty
        // row appears only when not loading and there are no item models.
        if (isLoading) {
            // The loading model is added so a loading row shows while the first page loads.
            add(LoadingEpoxyModel().id(-1L))
        } else if(models.isEmpty()) {
            val empty = RentalActiveBookingEmptyEpoxyModel()
            // A fixed string id keeps the empty row stable across rebuilds.
            empty.id("RENTAL_ACTIVE_BOOKING_EMPTY")
            empty.label(localizedText.selectYourEv)
            empty.onClickRelay(onPickUpYourEvClickRelay)
            add(empty)
        }
        super.addModels(models)
    }

    override fun buildItemModel(currentPosition: Int, item: RentalBookingResponse?): EpoxyModel<*> {
        // A null item is a position whose page has not loaded yet, so it gets a placeholder row.
        return if (isLoadingItem || item == null) {
            // The id is the negated position, so position 3 gets id -3.
            LoadingEpoxyModel().id(-currentPosition)
        } else {
            RentalBookingCardEpoxyModel()
                .id("RENTAL_ACTIVE_BOOKING_ITEM_${currentPosition}")
                .booking(item)
                .languageCode(identityUtil.languageCode)
                .localizedText(localizedText)
                .onItemClick(onBookingClickRelay)
                .onBadgeClick(onBadgeClickRelay)
        }
    }
}
