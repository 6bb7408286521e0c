package com.garteren.android.rental.data.model.vehicleDetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime
import wv.a_2

/**
 * Annotation keys spell startDateTime and endDateTime, unlike the property names, so keep the two
 * apart when renaming.
 */
@Parcelize
data class VehicleDetailFromModelRequest(
    @a_2("resellerServiceAreaId") private val resellerServiceAreaId: String = "",
    @a_2("startDateTime")private val startDatetime: ZonedDateTime = ZonedDateTime.now(),
    @a_2("endDateTime")private val endDatetime: ZonedDateTime = ZonedDateTime.now(),
    @a_2("modelName")private val modelName: String = ""
) : Parcelable
