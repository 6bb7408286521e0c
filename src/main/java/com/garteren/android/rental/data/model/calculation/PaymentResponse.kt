/*
 * Describes how a payment is made: a method type and a source-of-funds id, parsed by Gson and
 * passed through Parcels. writeToParcel and createFromParcel handle the two strings in the same
 * order.
 */
package com.garteren.android.rental.data.model.calculation

import android.os.Parcel
import android.os.Parcelable

import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.common.enum_.PaymentMethodTypeAdapter
import com.google.gson.annotations.JsonAdapter

import com.google.gson.annotations.SerializedName

/**
 * With nullSafe = true, Gson handles a JSON null for method itself instead of passing it to
 * PaymentMethodTypeAdapter.
 */
data class PaymentResponse (
    
    @JsonAdapter(nullSafe = true, value = PaymentMethodTypeAdapter::class)
    @SerializedName(value = "method")
    val method: PaymentMethodType = PaymentMethodType.CREDIT_CARD,
    
    @SerializedName(value = "sourceOfFundId")
    val sourceOfFundId: String = "",

) : Parcelable {
    
    override fun describeContents() = 0
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentResponse> = object : Parcelable.Creator<PaymentResponse> {
            
            override fun createFromParcel(parcel: Parcel) = PaymentResponse(
                method = PaymentMethodType.valueOf(parcel.readString()?:""),
                sourceOfFundId = parcel.readString()?:"",
            )
            
            override fun newArray(size: Int) = arrayOfNulls<PaymentResponse>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        
        // The enum is written as its constant name and rebuilt with PaymentMethodType.valueOf, so
        // the stored name must match a constant when it is read.
        parcel.writeString(method.name)
        parcel.writeString(sourceOfFundId)
    }
}
