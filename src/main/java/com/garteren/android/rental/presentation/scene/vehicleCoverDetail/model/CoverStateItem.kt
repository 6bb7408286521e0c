/*
 * One parcelable cover row: nullable text defaulting to empty, a bullet flag, and an Int resId
 * defaulting to 0.
 */
package com.garteren.android.rental.presentation.scene.vehicleCoverDetail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoverStateItem(
        val text: String? = "",
        val isBullet: Boolean = false,
        val resId: Int = 0
) : Parcelable
