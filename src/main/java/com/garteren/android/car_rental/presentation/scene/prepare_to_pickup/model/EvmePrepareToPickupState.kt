package com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.model

import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareDocument
import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareQrCode

/**
 * What the prepare-to-pickup list shows: the documents card, the QR code card and which of the two
 * is expanded (0 the documents, 1 the QR code).
 */
data class EvmePrepareToPickupState(
    val document: PrepareDocument? = null,
    val qrCode: PrepareQrCode? = null,
    val expandedPosition: Int = 0,
) {
    /** The QR code card (the name the pull-to-refresh handler reads). */
    val qrCodeData: PrepareQrCode? get() = qrCode
}
