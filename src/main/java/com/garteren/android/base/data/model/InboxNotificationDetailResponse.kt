/*
 * Wraps a single InboxNotificationModel that Gson reads from the pushNotificationDetail key.
 * Equality, hashing and parceling all defer to that inner object. The parcel contains only the
 * inner model's own bytes, with no header of this class.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class InboxNotificationDetailResponse(
    @SerializedName(value = "pushNotificationDetail") val pushNotificationDetail: InboxNotificationModel = InboxNotificationModel(),
) : Parcelable {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is InboxNotificationDetailResponse -> false
        pushNotificationDetail != other.pushNotificationDetail -> false
        else -> true
    }

    /**
     * Returns the inner hash unchanged, which stays consistent with equals because equals compares
     * only the inner model.
     */
    override fun hashCode(): Int = pushNotificationDetail.hashCode()

    override fun toString(): String = "InboxNotificationDetailResponse(pushNotificationDetail=$pushNotificationDetail)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) { pushNotificationDetail.writeToParcel(this, flags) }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InboxNotificationDetailResponse> = Creator()
    }

    class Creator : Parcelable.Creator<InboxNotificationDetailResponse> {
        /**
         * Reads with InboxNotificationModel.CREATOR, which has to match the bytes written by the
         * inner model's writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): InboxNotificationDetailResponse = InboxNotificationDetailResponse(
            pushNotificationDetail = InboxNotificationModel.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int) = arrayOfNulls<InboxNotificationDetailResponse>(size)
    }
}
