package com.garteren.android.base.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** A consent / legal document of a document group; [accepted] is the user's answer (null: none yet). */
@Keep
@Parcelize
data class Document(
    val id: String? = null,
    val codeName: String? = null,
    val nameEn: String? = null,
    val nameTh: String? = null,
    val contentEn: String? = null,
    val contentTh: String? = null,
    val accepted: Boolean? = null
) : Parcelable
