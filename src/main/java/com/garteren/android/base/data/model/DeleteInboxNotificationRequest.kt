/*
 * Carries the ids of inbox notifications to delete. Gson writes them under notificationIds, and
 * the Parcelable form stores them as a single string list.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeleteInboxNotificationRequest(
    @SerializedName("notificationIds") private val notificationIds: List<String> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list round-trips as an empty list. The property is non-null, so this class
        // never writes a null list.
        parcel.writeStringList(notificationIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeleteInboxNotificationRequest> {
        override fun createFromParcel(parcel: Parcel): DeleteInboxNotificationRequest {
            return DeleteInboxNotificationRequest(
                parcel.createStringArrayList() ?: emptyList()
            )
        }

        override fun newArray(size: Int): Array<DeleteInboxNotificationRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteInboxNotificationRequest> = Creator()
    }
}
