package com.garteren.android.transport.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Request data class used for transport order
 * Information about the destination of the requested order
 *
 * @property fullAddress complete address where the service will be made
 * @property latitude latitude of the destination
 * @property longitude longitude of the destination
 * @property note additional information about the place where the service will be made
 */
@Parcelize
data class DestinationAddressRequest(

    @SerializedName("fullAddress")
    private val fullAddress: String = "",

    @SerializedName("latitude")
    private val latitude: Double? = null,

    @SerializedName("longitude")
    private val longitude: Double? = null,

    @SerializedName("note")
    private val note: String = "",

    ) : Parcelable
