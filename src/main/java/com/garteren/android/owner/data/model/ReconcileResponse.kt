/*
 * Reply to a banner-click event, carrying only an id string.
 */
package com.garteren.android.owner.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReconcileResponse(
    val id: String = ""
) : Parcelable
