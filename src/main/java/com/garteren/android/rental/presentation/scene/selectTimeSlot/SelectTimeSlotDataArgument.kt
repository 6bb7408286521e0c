/*
 * Bundles the settings for a time-slot selection screen into one Parcelable value that can be
 * passed whole between Android components.
 */
package com.garteren.android.rental.presentation.scene.selectTimeSlot

import android.os.Parcelable
import com.garteren.android.rental.data.model.SelectControlItemModel
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so callers set only what differs; displayCloseIcon defaults to true
 * while the other flags default to false.
 */
@Parcelize
data class SelectTimeSlotDataArgument(
    val pageTitle: String = "",
    val timeSlotLabel: String = "",
    val timeSlotList: List<SelectControlItemModel> = emptyList(),
    val pageCode: String = "",
    val keyDefaultSelectedTimeSlot: String = "",
    val isShowFooter: Boolean = false,
    val displayCloseIcon: Boolean = true,
    val isPickUpTime: Boolean = false
) : Parcelable
