package com.garteren.android.base.presentation.scene.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import wv.a_2

/**
 * Missing max_displayed_items or items fall back to 0 and an empty list.
 */
@Parcelize
@Keep
data class PopUpBannerConfig(
    @a_2("max_displayed_items")
    val maxDisplayedItems: Int = 0,
    @a_2("items")
    val items: List<PopUpBannerModel> = emptyList(),
) : Parcelable
