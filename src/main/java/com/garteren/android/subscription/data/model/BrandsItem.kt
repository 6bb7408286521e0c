/*
 * Parcelable Gson model of one brand: a name plus its model names, both defaulting to empty.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandsItem(
        @field:SerializedName("models")
        val models: List<String> = emptyList(),

        @field:SerializedName("name")
        val name: String = ""
) : Parcelable
