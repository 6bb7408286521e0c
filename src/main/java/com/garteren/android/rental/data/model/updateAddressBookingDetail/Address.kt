package com.garteren.android.rental.data.model.updateAddressBookingDetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import wv.a_2

/**
 * All fields are private with no accessors. The address defaults to empty, the rest to null.
 */
@Parcelize
data class Address(
    @a_2("address") private var address: String = "",
    @a_2("remarkAddress") private var remarkAddress: String? = null,
    @a_2("latitude") private var latitude: Double? = null,
    @a_2("longitude") private var longitude: Double? = null
) : Parcelable
