/*
 * Copies a server address into a request address, renaming fullAddress to full and addressRemark
 * to remark.
 */
@file:JvmName("AddressResponseKt")

package com.garteren.android.base.data.model

fun AddressResponse.toAddressRequest(): AddressRequest {
    return AddressRequest(
        full = this.fullAddress,
        remark = this.addressRemark,
        latitude = this.latitude,
        longitude = this.longitude
    )
}
