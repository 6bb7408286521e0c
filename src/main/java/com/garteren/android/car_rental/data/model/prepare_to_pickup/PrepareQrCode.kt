package com.garteren.android.car_rental.data.model.prepare_to_pickup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The pick-up QR code card of the prepare-to-pickup screen: its texts, the delivery session id and
 * the QR content (the delivery page url of that session; empty while the session is not known).
 */
@Parcelize
data class PrepareQrCode(
    val title: String = "",
    val subTitle: String = "",
    val bookingId: String = "",
    val pullToRefreshTitle: String = "",
    val deliveryId: String = "",
    val qrCode: String = "",
) : Parcelable
