/*
 * Parcelable Gson model pairing a package id with an authorized URI; both fields are private and
 * default to empty.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerPackage(
        @field:SerializedName("id")
        private val id: String = "",

        @field:SerializedName("authorizedUri")
        private val authorizedUri: String = ""
)
    : Parcelable
