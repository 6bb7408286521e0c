package com.garteren.android.owner.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import wv.a_2

/**
 * All fields default to empty strings, so a blank value cannot be told apart from an unset one.
 */
@Parcelize
data class CarModel(
    @a_2("brandName")
    val brandName: String = "",
    @a_2("code")
    val code: String = "",
    @a_2("name")
    val name: String = "",
    @a_2("fullName")
    val fullName: String = "",
    @a_2("brandCode")
    val brandCode: String = "",
) : Parcelable
