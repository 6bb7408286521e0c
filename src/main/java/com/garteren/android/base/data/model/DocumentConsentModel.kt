package com.garteren.android.base.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** The user's answer to one consent document (its id and whether it was accepted). */
@Keep
@Parcelize
data class DocumentConsentModel(
    val id: String?,
    val accepted: Boolean
) : Parcelable
