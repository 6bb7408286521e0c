package com.garteren.android.base.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as a_2
data class HomeMiniAppItem(
    @a_2("title") val title: RemoteLocalizedText = RemoteLocalizedText(),
    @a_2("type") val type: String = "",
    @a_2("url") val url: String = "",
    @a_2("iconUrl") val iconUrl: String = "",
    @a_2("isHidden") val isHidden: Boolean = false,
    @a_2("priority") val priority: Int = 0,
    @a_2("ribbon") val ribbon: HomeMiniAppRibbon? = null,
    @a_2("eventTrackingName") val eventTrackingName: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        title = parcelableCreator<RemoteLocalizedText>().createFromParcel(parcel),
        type = parcel.readString() ?: "",
        url = parcel.readString() ?: "",
        iconUrl = parcel.readString() ?: "",
        isHidden = parcel.readInt() != 0,
        priority = parcel.readInt(),
        ribbon = if (parcel.readInt() != 0) HomeMiniAppRibbon.CREATOR.createFromParcel(parcel) else null,
        eventTrackingName = parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        title.writeToParcel(parcel, flags)
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(iconUrl)
        parcel.writeInt(if (isHidden) 1 else 0)
        parcel.writeInt(priority)
        if (ribbon != null) {
            parcel.writeInt(1)
            ribbon.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(eventTrackingName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomeMiniAppItem> {
        override fun createFromParcel(parcel: Parcel): HomeMiniAppItem = HomeMiniAppItem(parcel)
        override fun newArray(size: Int): Array<HomeMiniAppItem?> = arrayOfNulls(size)
    }
}
