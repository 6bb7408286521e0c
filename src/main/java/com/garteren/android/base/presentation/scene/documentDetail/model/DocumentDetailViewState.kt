/*
 * Bundles a document response, its consent documents and a header title into one immutable
 * parcelable state value.
 */
package com.garteren.android.base.presentation.scene.documentDetail.model

import android.os.Parcelable
import com.garteren.android.base.data.model.DocumentResponse
import com.garteren.android.base.presentation.model.ConsentDocumentModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and since every field defaults to null or empty, a
 * no-argument instance is the blank state.
 */
@Parcelize
data class DocumentDetailViewState(
    val documentResponse: DocumentResponse? = null,
    val consentDocuments: List<ConsentDocumentModel> = emptyList(),
    val titleHeader: String? = null
) : Parcelable
