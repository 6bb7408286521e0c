/*
 * Builds the rows of a paged transport trip history list. addModels adds a loading row while
 * isLoading, or an empty-state row when there are no models, before handing the list to the base
 * class. buildItemModel turns each paged item into a ride history row, and turns a null item, or
 * any item while isLoadingItem is set, into a loading placeholder. Every row shares one click
 * relay, which callers observe through bindOnTransportHistoryClick.
 */
package com.garteren.android.transport.presentation.scene.history.controller

import android.content.Context
import android.os.Handler
import com.airbnb.epoxy.EpoxyModel
import com.garteren.android.base.common.customview.epoxy.BasePagingDataEpoxyController
import com.garteren.android.transport.presentation.scene.history.model.TransportTransactionHistoryWithLocalizeData
import app.datetime.currencyFormat
import app.datetime.displayDateWithTime
import historybooking.HistoryBookingEmptyEpoxyModel
import app.util4.UserPreferences
import io.reactivex.rxjava3.core.Observable
import loading.LoadingEpoxyModel
import com.jakewharton.rxrelay3.PublishRelay
import ridehistory.RideHistoryItemModelBuilder

class TransportActivityHistoryController(private val context: Context,
                                         handler: Handler, val identityUtil: UserPreferences) : BasePagingDataEpoxyController<TransportTransactionHistoryWithLocalizeData>(context, handler) {

    /**
     * PublishRelay is created on first use and shared by every row, so all item clicks go through one
     * stream.
     */
    private val onHistoryItemClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    private var emptyTitleText = ""
    private var emptySubtitleText = ""

    /**
     * At most one extra row is added: the loading row while isLoading, otherwise the empty-state
     * row only when models is empty, so a non-empty list gets no extra row.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        if (isLoading) {
            LoadingEpoxyModel().id(-1L).also { add(it) }
        } else if (models.isEmpty()) {
            HistoryBookingEmptyEpoxyModel().apply {
                id("TRANSPORT_HISTORY_EMPTY_MODEL")
                title(emptyTitleText)
                subTitle(emptySubtitleText)
            }.also { add(it) }
        }
        super.addModels(models)
    }

    fun bindOnTransportHistoryClick(): Observable<String> {
        // hide() returns the relay as a plain Observable, so subscribers can listen to item clicks
        // but cannot push values into it.
        return onHistoryItemClickRelay.hide()
    }

    /**
     * The texts are read only when addModels builds the empty row, so a change shows after the
     * next model build.
     */
    fun setEmptyText(title: String, subTitle: String) {
        this.emptyTitleText = title
        this.emptySubtitleText = subTitle
    }

    override fun buildItemModel(currentPosition: Int, item: TransportTransactionHistoryWithLocalizeData?): EpoxyModel<*> {
        return if (!isLoadingItem && item != null) {
            return RideHistoryItemModelBuilder()
                    .id("TRANSPORT_HISTORY_ITEM_$currentPosition")
                    .rideId(item.transaction.id)
                    .address(item.transaction.address.destination.fullAddress)
                    .price("${item.transaction.order.total.currencyFormat(true)} ${item.thbText}")
                    .dateTime(item.transaction.createdDate?.let { displayDateWithTime(it, identityUtil.languageCode) })
                    .isShowCancelStatus(item.transaction.status == "CANCELLED")
                    .statusText(item.transportActivityCancelText)
                    .rideToText(item.transportActivityRideToText)
                    .onHistoryItemClick(onHistoryItemClickRelay)
        } else {
            // Placeholder ids are the negated position, so position 3 gives id -3 and each
            // placeholder gets its own id.
            return LoadingEpoxyModel().id(-currentPosition)
        }
    }
}
