/*
 * Bundles optional pickup and return addresses into one parcelable update body.
 */
package com.garteren.android.rental.data.model.updateAddressBookingDetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateAddressBookingDetailRequest(
    private val pickupAddress: Address? = null,
    private val returnAddress: Address? = null,
) : Parcelable
