package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName as a_2
/**
 * A missing "hasBadge" key leaves the default false.
 */
data class NotificationReadStatusResponse(
        @field:a_2("hasBadge")
        val hasBadge: Boolean = false
)
