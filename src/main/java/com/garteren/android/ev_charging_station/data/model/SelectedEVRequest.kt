/*
 * Request body naming the vehicle to select by its type and id.
 */
package com.garteren.android.ev_charging_station.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import app.charging.model.AccountType

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SelectedEVRequest(
    @SerializedName("selectedCarType")
    val selectedCarType: AccountType = AccountType.UNKNOWN,

    @SerializedName("selectedCarId")
    val selectedCarId: String = ""
) : Parcelable
