/*
 * Paging metadata from the server: total record and page counts plus the current page and its
 * size, each defaulting to zero when absent.
 */
package com.garteren.android.owner.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Pagination(
    @SerializedName("totalRecords")
    val totalRecords: Int = 0,
    @SerializedName("size")
    val size: Int = 0,
    @SerializedName("totalPage")
    val totalPage: Int = 0,
    @SerializedName("page")
    val page: Int = 0,
) : Parcelable
