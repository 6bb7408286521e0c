/*
 * Describes one badge by name, type and priority. Every field has a default, so missing JSON keys
 * leave empty strings or zero.
 */
package com.garteren.android.owner.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class BadgesItem(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("priority")
    val priority: Int = 0,
) : Parcelable
