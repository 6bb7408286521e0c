/*
 * Gson request body whose private list of notification IDs is written under notificationIds and is
 * empty by default.
 */
package com.garteren.android.base.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReadInboxNotificationRequest(
    @SerializedName("notificationIds")
    private val notificationIds: List<String> = listOf()
) : Parcelable
