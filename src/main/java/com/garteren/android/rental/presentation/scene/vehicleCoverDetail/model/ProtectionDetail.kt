/*
 * A titled, parcelable section of cover rows that both list controllers render as a title followed
 * by its bullets. Both fields default to empty.
 */
package com.garteren.android.rental.presentation.scene.vehicleCoverDetail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProtectionDetail(
        val title: String = "",
        val coverBulletList: List<CoverStateItem> = emptyList()
) : Parcelable
