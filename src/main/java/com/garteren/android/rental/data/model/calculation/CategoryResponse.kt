/*
 * Carries a category id with its nameEn and nameTh strings, mapped by Gson and parcelable; all
 * three are private and default to empty strings when the JSON omits them.
 */
package com.garteren.android.rental.data.model.calculation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryResponse(
    @SerializedName("id") private val id: String = "",
    @SerializedName("nameEn") private val nameEn: String = "",
    @SerializedName("nameTh") private val nameTh: String = ""
) : Parcelable
