package com.garteren.android.owner.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Renaming a property renames its JSON key, since the fields carry no @SerializedName annotations.
 */
@Parcelize
data class ReconcileRequestModel(
    val bannerUrl: String = "",
    val bannerName: String = "",
) : Parcelable
