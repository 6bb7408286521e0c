/*
 * Parcelable payload of one push message: title and text default to empty strings and type
 * defaults to GENERAL, while image, result and deeplink may be null.
 */
package com.garteren.android.base.common.notification

import android.net.Uri
import android.os.Parcelable
import com.garteren.android.base.common.enum_.FirebaseNotificationType
import kotlinx.parcelize.Parcelize

@Parcelize
data class FirebaseMessageData(
    val messageTitle: String = "",
    val messageText: String = "",
    val imgUrl: Uri? = null,
    val type: FirebaseNotificationType? = FirebaseNotificationType.GENERAL,
    val result: String? = null,
    val deeplink: String? = null
) : Parcelable
