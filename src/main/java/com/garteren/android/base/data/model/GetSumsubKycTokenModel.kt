/*
 * Holds a single optional foreigner flag, which is null when not supplied.
 */
package com.garteren.android.base.data.model

data class GetSumsubKycTokenModel(
    val isForeigner: Boolean? = null,
)
