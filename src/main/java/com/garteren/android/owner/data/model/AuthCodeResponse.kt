package com.garteren.android.owner.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import wv.a_2

/**
 * authCode has no default, unlike the other models, so it must be supplied when constructing this
 * class.
 */
@Parcelize
data class AuthCodeResponse(
    @a_2("authCode")
    val authCode: String
) : Parcelable
