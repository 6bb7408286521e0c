/*
 * Parcelable icon resource id and title for one info row; the defaults are 0 and an empty string.
 */
package com.garteren.android.rental.presentation.scene.requiredDocument.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequiredDocumentInfoData (
    @DrawableRes val informIcon: Int = 0,
    val informTitle: String = ""
) : Parcelable
