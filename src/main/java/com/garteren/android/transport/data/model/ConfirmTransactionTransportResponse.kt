package com.garteren.android.transport.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Response data class used for transport order
 * the url that results from the confirmation of the transaction
 *
 * @property authorizedUri indicates the url of the transaction confirmed
 */
@Parcelize
data class ConfirmTransactionTransportResponse(
    @SerializedName("authorizedUri")
    private val authorizedUri: String = "",
) : Parcelable
