/*
 * Parcelable state for the inbox notification screen: mutable notifications, loading flags and the
 * id whose delete button is visible, plus fixed empty-inbox texts and date format.
 */
package com.garteren.android.base.presentation.scene.inbox_notification.model

import android.os.Parcelable
import com.garteren.android.base.data.model.InboxNotificationModel
import kotlinx.parcelize.Parcelize

@Parcelize
class InboxNotificationState(
    var notifications: List<InboxNotificationModel> = emptyList(),
    val inboxEmptyTextTitle: String = "",
    val inboxEmptyTextContent: String = "",
    val dateFormat: String = "",
    var isLoadingMoreItems: Boolean = false,
    var isFirstLoading: Boolean = true,
    var visibleDeleteButtonNotificationId: String? = null
) : Parcelable
