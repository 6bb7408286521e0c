/*
 * Payload of the recommended-car request: paging details plus that page's submodels, defaulting to
 * an empty Pagination and an empty list.
 */
package com.garteren.android.owner.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class HomeBuyCarResponse(
    @SerializedName("pagination")
    val pagination: Pagination = Pagination(),
    @SerializedName("submodels")
    val submodels: List<SubModelsItem> = listOf(),
) : Parcelable
