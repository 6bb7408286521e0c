package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName

/**
 * One question and answer inside an FAQ topic of the FAQ response.
 */
data class FAQsEntries(
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("answer")
    val answer: String? = null
)
