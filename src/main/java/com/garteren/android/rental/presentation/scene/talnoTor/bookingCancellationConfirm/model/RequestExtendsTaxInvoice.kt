/*
 * Wraps an optional tax invoice body so it can be passed as a Parcelable and written by Gson under
 * the creditNoteRequest key.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model

import android.os.Parcelable

import com.garteren.android.payment.data.model.RequestTaxInvoiceBody
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestExtendsTaxInvoice(
    @SerializedName("creditNoteRequest")
    val requestTaxInvoiceBody: RequestTaxInvoiceBody? = null
) : Parcelable
