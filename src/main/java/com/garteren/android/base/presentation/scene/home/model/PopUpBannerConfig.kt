/*
 * Holds pop-up banner settings that Gson maps from the max_displayed_items and items keys, with
 * Parcelize generating the Parcel code.
 */
package com.garteren.android.base.presentation.scene.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
@Keep
data class PopUpBannerConfig(
    @SerializedName("max_displayed_items")
    val maxDisplayedItems: Int = 0,
    @SerializedName("items")
    val items: List<PopUpBannerModel> = emptyList(),
) : Parcelable
