package com.garteren.android.owner.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import wv.a_2

/**
 * Every field has a default, so the class can be built with no arguments.
 */
@Parcelize
data class BadgesItem(
    @a_2("name")
    val name: String = "",
    @a_2("type")
    val type: String = "",
    @a_2("priority")
    val priority: Int = 0,
) : Parcelable
