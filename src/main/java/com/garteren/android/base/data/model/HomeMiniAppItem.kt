/*
 * Holds one mini-app entry, decoded from JSON by Gson through the SerializedName keys and copied
 * across Android Parcels by hand. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. Any added, removed or reordered field must therefore change both in
 * step. The CREATOR companion creates items from a Parcel through that constructor.
 */
package com.garteren.android.base.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class HomeMiniAppItem(
    @SerializedName("title") val title: RemoteLocalizedText = RemoteLocalizedText(),
    @SerializedName("type") val type: String = "",
    @SerializedName("url") val url: String = "",
    @SerializedName("iconUrl") val iconUrl: String = "",
    @SerializedName("isHidden") val isHidden: Boolean = false,
    @SerializedName("priority") val priority: Int = 0,
    @SerializedName("ribbon") val ribbon: HomeMiniAppRibbon? = null,
    @SerializedName("eventTrackingName") val eventTrackingName: String? = null,
) : Parcelable {
    /**
     * A null string read from the Parcel becomes an empty string, except eventTrackingName, which
     * stays null as written.
     */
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
        // A 1 or 0 marker goes before the optional ribbon so the reader knows whether ribbon data
        // follows. For example, a missing ribbon writes only 0, and the next read is
        // eventTrackingName.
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
