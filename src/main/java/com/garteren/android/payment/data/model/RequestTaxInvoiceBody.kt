/*
 * Parcelable payload holding a payment's tax-invoice request: payer identity, contact details and
 * address codes. Every property is private, so other code can build, copy, compare or parcel it
 * but cannot read fields back.
 */
package com.garteren.android.payment.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Optional fields default to null rather than the empty string used for the required ones.
 */
@Parcelize
data class RequestTaxInvoiceBody(
    private val paymentId: String = "",
    private val merchantType: String = "",
    private val type: String = "",
    private val taxId: String = "",
    private val firstName: String? = null,
    private val lastName: String? = null,
    private val companyName: String? = null,
    private val isHeadOffice: Boolean? = null,
    private val branchName: String? = null,
    private val email: String = "",
    private val phoneNumber: String = "",
    private val address: String = "",
    private val provinceCode: String = "",
    private val districtCode: String = "",
    private val subdistrictCode: String = "",
    private val postalCode: String = "",
    private val branchNumber: String? = null,
    private val requestType: String? = null,
) : Parcelable
