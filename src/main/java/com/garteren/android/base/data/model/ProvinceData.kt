/*
 * Parcelable province record holding a code plus English and Thai names, each empty by default.
 */
package com.garteren.android.base.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProvinceData(
    val provinceCode: String = "",
    val provinceNameEn: String = "",
    val provinceNameTh: String = ""
) : Parcelable
