/*
 * Holds one address for Gson to map under fixed JSON keys and for Parcelize to pass between
 * Android components; only the address text is non-null.
 */
package com.garteren.android.rental.data.model.updateAddressBookingDetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
@Parcelize
data class Address(
    @SerializedName("address") private var address: String = "",
    @SerializedName("remarkAddress") private var remarkAddress: String? = null,
    @SerializedName("latitude") private var latitude: Double? = null,
    @SerializedName("longitude") private var longitude: Double? = null
) : Parcelable
