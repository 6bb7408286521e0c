package com.garteren.android.owner.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import wv.a_2

/**
 * Every count defaults to zero, so a default instance describes no pages and no records.
 */
@Parcelize
data class Pagination(
    @a_2("totalRecords")
    val totalRecords: Int = 0,
    @a_2("size")
    val size: Int = 0,
    @a_2("totalPage")
    val totalPage: Int = 0,
    @a_2("page")
    val page: Int = 0,
) : Parcelable
