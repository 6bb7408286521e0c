/*
 * Wraps a subscription's returned customer package; the default lets the class be built without
 * arguments, holding an empty CustomerPackage.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionResponse(
    @field:SerializedName("customerPackage")
    val customerPackage: CustomerPackage = CustomerPackage()
): Parcelable
