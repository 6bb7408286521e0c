package com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.controller

import app.prepare.ui.CollapseDocumentItemModel
import app.prepare.ui.CollapseQrCodeItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.model.EvmePrepareToPickupState
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable

/**
 * The prepare-to-pickup list: the documents card then the QR code card, the one at the state's
 * expanded position open. A click on a card's header emits its position (0 documents, 1 QR code).
 */
class EvmePrepareToPickUpController : TypedEpoxyController<EvmePrepareToPickupState>() {

    private val onToggleItemClickRelay: PublishRelay<Int> = PublishRelay.create()

    fun bindOnToggleItemClick(): Observable<Int> = onToggleItemClickRelay

    override fun buildModels(data: EvmePrepareToPickupState?) {
        data ?: return
        data.document?.let {
            add(CollapseDocumentItemModel().apply {
                idString("PREPARE_DOCUMENT")
                documentData(it)
                isExpanded(data.expandedPosition == 0)
                onToggleItemClick(onToggleItemClickRelay)
            })
        }
        data.qrCode?.let {
            add(CollapseQrCodeItemModel().apply {
                idString("PREPARE_QR_CODE")
                qrcodeData(it)
                isExpanded(data.expandedPosition == 1)
                onToggleItemClick(onToggleItemClickRelay)
            })
        }
    }
}
