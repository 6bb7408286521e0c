/*
 * Parcelable footer content holding resource ids, which default to 0, alongside mutable title and
 * description text.
 */
package com.garteren.android.base.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FooterData(
    val titleId: Int = 0,
    val descId: Int = 0,
    var textTitle: String = "",
    var textDesc: String = "",
    val background: Int = 0
) : Parcelable
