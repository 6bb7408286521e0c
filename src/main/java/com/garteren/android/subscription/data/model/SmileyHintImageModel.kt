/*
 * Five nullable hint image strings parsed from JSON, each null when absent.
 */
package com.garteren.android.subscription.data.model

import com.google.gson.annotations.SerializedName

/**
 * The registration book value is read from key carRegistrationBookHintImage but exposed in Kotlin
 * as carRestrationBookHintImage.
 */
data class SmileyHintImageModel(
    @SerializedName("carDashboardHintImage") val carDashboardHintImage:String? = null,
    @SerializedName("carIdentificationsHintImage") val carIdentificationsHintImage:String? = null,
    @SerializedName("carRegistrationBookHintImage") val carRestrationBookHintImage:String? = null,
    @SerializedName("carFrontHintImage") val carFrontHintImage:String? = null,
    @SerializedName("carMileageInstrumentalHintImage") val carMileageInstrumentalHintImage:String? = null
)
