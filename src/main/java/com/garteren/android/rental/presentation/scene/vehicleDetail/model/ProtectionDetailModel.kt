/*
 * Parcelable holder for a protection detail's title and its optional list of text items.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProtectionDetailModel(
    val title: String = "",
    val items: List<String>? = emptyList()
) : Parcelable
