/*
 * Builds a parcelable request for vehicle detail by model name, service area and date range.
 */
package com.garteren.android.rental.data.model.vehicleDetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

/**
 * Property names differ in case from their JSON keys, for example startDatetime maps to
 * startDateTime, so the SerializedName annotations set the keys sent.
 */
@Parcelize
data class VehicleDetailFromModelRequest(
    @SerializedName("resellerServiceAreaId") private val resellerServiceAreaId: String = "",
    @SerializedName("startDateTime")private val startDatetime: ZonedDateTime = ZonedDateTime.now(),
    @SerializedName("endDateTime")private val endDatetime: ZonedDateTime = ZonedDateTime.now(),
    @SerializedName("modelName")private val modelName: String = ""
) : Parcelable
