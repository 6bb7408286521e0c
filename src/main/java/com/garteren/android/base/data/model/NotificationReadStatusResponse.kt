/*
 * Reports whether notifications show a badge, false when the field is absent.
 */
package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName
data class NotificationReadStatusResponse(
        @field:SerializedName("hasBadge")
        val hasBadge: Boolean = false
)
