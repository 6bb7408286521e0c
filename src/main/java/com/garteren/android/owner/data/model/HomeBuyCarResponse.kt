package com.garteren.android.owner.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import wv.a_2

/**
 * Both fields have defaults: an empty page and an empty submodels list.
 */
@Parcelize
data class HomeBuyCarResponse(
    @a_2("pagination")
    val pagination: Pagination = Pagination(),
    @a_2("submodels")
    val submodels: List<SubModelsItem> = listOf(),
) : Parcelable
