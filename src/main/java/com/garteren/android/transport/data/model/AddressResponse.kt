package com.garteren.android.transport.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Response data class used for transport order
 * Information about the complete route for the order
 *
 * @see OriginResponse
 * @see DestinationResponse
 * @property routeLine line of the route of the order
 */
@Parcelize
data class AddressResponse(

    @SerializedName("origin")
    val origin: OriginResponse = OriginResponse(),

    @SerializedName("destination")
    val destination: DestinationResponse = DestinationResponse(),

    @SerializedName("routeLine")
    val routeLine: String = ""

) : Parcelable
