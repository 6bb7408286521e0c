package com.garteren.android.base.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** A notification of the user's inbox (list and detail), in English and Thai. */
@Keep
@Parcelize
data class InboxNotificationModel(
    val id: String = "",
    val titleEn: String? = null,
    val titleTh: String? = null,
    val titleDescriptionEn: String? = null,
    val titleDescriptionTh: String? = null,
    val bodyEn: String? = null,
    val bodyTh: String? = null,
    val bannerUrlEn: String? = null,
    val bannerUrlTh: String? = null,
    val deepLink: String? = null,
    val sendDatetime: String? = null,
    val isRead: Boolean = false
) : Parcelable
