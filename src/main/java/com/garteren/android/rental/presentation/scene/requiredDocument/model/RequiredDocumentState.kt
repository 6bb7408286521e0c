/*
 * Parcelable input to the controller, holding the header text, both document sections and the info
 * list shown one row per entry. The defaults give empty sections and no rows.
 */
package com.garteren.android.rental.presentation.scene.requiredDocument.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RequiredDocumentState(
    val prepareHeader: String = "",
    val thaiInformDocument: RequiredDocumentPrepareData = RequiredDocumentPrepareData(),
    val foreignerInformDocument: RequiredDocumentPrepareData = RequiredDocumentPrepareData(),
    val informInformations: List<RequiredDocumentInfoData> = emptyList()
) : Parcelable
