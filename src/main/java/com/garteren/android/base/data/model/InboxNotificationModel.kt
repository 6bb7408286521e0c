package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

/**
 * One inbox (push history) notification with Thai and English texts. epochTime is the send time
 * the history is paged by; deepLink, when present, adds a button to the detail screen.
 */
data class InboxNotificationModel(
    @SerializedName("id") val id: String = "",
    @SerializedName("titleTh") val titleTh: String = "",
    @SerializedName("titleEn") val titleEn: String = "",
    @SerializedName("titleDescriptionTh") val titleDescriptionTh: String? = null,
    @SerializedName("titleDescriptionEn") val titleDescriptionEn: String? = null,
    @SerializedName("bodyTh") val bodyTh: String = "",
    @SerializedName("bodyEn") val bodyEn: String = "",
    @SerializedName("bannerUrlTh") val bannerUrlTh: String? = null,
    @SerializedName("bannerUrlEn") val bannerUrlEn: String? = null,
    @SerializedName("deepLink") val deepLink: InboxNotificationDeeplink? = null,
    @SerializedName("sendDatetime") val sendDatetime: ZonedDateTime = ZonedDateTime.now(),
    @SerializedName("epochTime") val epochTime: Long = 0L,
    @SerializedName("isRead") var isRead: Boolean = false,
) : Parcelable {

    /**
     * Written in declaration order; the send time travels as its ISO text.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(titleTh)
        writeString(titleEn)
        writeString(titleDescriptionTh)
        writeString(titleDescriptionEn)
        writeString(bodyTh)
        writeString(bodyEn)
        writeString(bannerUrlTh)
        writeString(bannerUrlEn)
        writeParcelable(deepLink, flags)
        writeString(sendDatetime.toString())
        writeLong(epochTime)
        writeInt(if (isRead) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InboxNotificationModel> = Creator()
    }

    class Creator : Parcelable.Creator<InboxNotificationModel> {
        override fun createFromParcel(parcel: Parcel): InboxNotificationModel = InboxNotificationModel(
            id = parcel.readString() ?: "",
            titleTh = parcel.readString() ?: "",
            titleEn = parcel.readString() ?: "",
            titleDescriptionTh = parcel.readString(),
            titleDescriptionEn = parcel.readString(),
            bodyTh = parcel.readString() ?: "",
            bodyEn = parcel.readString() ?: "",
            bannerUrlTh = parcel.readString(),
            bannerUrlEn = parcel.readString(),
            deepLink = parcel.readParcelable(InboxNotificationDeeplink::class.java.classLoader),
            sendDatetime = ZonedDateTime.parse(parcel.readString()),
            epochTime = parcel.readLong(),
            isRead = parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<InboxNotificationModel>(size)
    }
}
