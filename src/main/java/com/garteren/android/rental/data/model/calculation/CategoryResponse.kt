package com.garteren.android.rental.data.model.calculation

import android.os.Parcelable
import json.JsonName
import kotlinx.parcelize.Parcelize

/**
 * Fields default to empty strings, and all three are private, so callers outside this class cannot
 * read them directly.
 */
@Parcelize
data class CategoryResponse(
    @JsonName("id") private val id: String = "",
    @JsonName("nameEn") private val nameEn: String = "",
    @JsonName("nameTh") private val nameTh: String = ""
) : Parcelable
