/*
 * Holds the state both controllers read: a flat check list and a list of titled bullet sections.
 * Both start empty and are var, so they can be reassigned.
 */
package com.garteren.android.rental.presentation.scene.vehicleCoverDetail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleDetailsCoverState(
        var coverCheckList: List<CoverStateItem> = emptyList(),
        var coverBulletList: List<ProtectionDetail> = emptyList()
) : Parcelable
