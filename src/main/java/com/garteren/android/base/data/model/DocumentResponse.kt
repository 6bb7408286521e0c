package com.garteren.android.base.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** The documents of a document group (GET /v1/document-groups/{type}, /v1/customers/{id}/document-groups). */
@Keep
@Parcelize
data class DocumentResponse(
    val documents: List<Document> = emptyList()
) : Parcelable
