/*
 * One redemption record; only createdDate and privilege are readable outside, and the other four
 * fields are private.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * Not a data class, so it has no generated equals or copy; createdDate defaults to the moment the
 * object is built.
 */
@Parcelize
class RedemptionHistoryResponse(
    @SerializedName("id")  private val id:String = "",
    @SerializedName("packageCustomerId")  private val packageCustomerId:String = "",
    @SerializedName("status") private val status: String? = null,
    @SerializedName("createdDate") val createdDate:ZonedDateTime = ZonedDateTime.now(),
    @SerializedName("updatedDate") private val updatedDate:ZonedDateTime? = null,
    @SerializedName("privilege") val privilege: PackagePrivilege = PackagePrivilege(),
):Parcelable
