package com.garteren.android.transport.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Request data class used for transport order
 * transaction creation
 * @property agreementId id of the agreement
 * @property payment payment information
 * @property preCalculationId id of the pre-calculation
 */
@Parcelize
data class CreateTransactionTransportRequest(

    @SerializedName("agreementId")
    var agreementId: String = "",

    @SerializedName("payment")
    var payment: PaymentRequest = PaymentRequest(),

    @SerializedName("preCalculationId")
    var preCalculationId: String = "",
) : Parcelable
