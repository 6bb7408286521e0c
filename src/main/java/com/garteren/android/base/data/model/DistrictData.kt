package com.garteren.android.base.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** A district of a province (address pickers); defaults let it be built with no arguments. */
@Keep
@Parcelize
data class DistrictData(
    val provinceCode: String = "",
    val districtCode: String = "",
    val districtNameEn: String = "",
    val districtNameTh: String = ""
) : Parcelable
