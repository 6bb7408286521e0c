/*
 * Holds car brand and province responses, nullable but default-built when omitted.
 */
package com.garteren.android.subscription.data.model

data class SmileyChoiceData(
    val carBrands: CarBrandDataResponse? = CarBrandDataResponse(),
    val provinces: ProvinceDataResponse? = ProvinceDataResponse(),
)
