package com.garteren.android.base.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class HomePageOurServicesSection(
    @SerializedName("title") val title: RemoteLocalizedText = RemoteLocalizedText(),
    @SerializedName("isHidden") val isHidden: Boolean = false,
    var footerData: List<FooterData> = emptyList(),
) : Parcelable {

    constructor(parcel: Parcel) : this(
        title = parcelableCreator<RemoteLocalizedText>().createFromParcel(parcel),
        isHidden = parcel.readInt() != 0,
        footerData = mutableListOf<FooterData>().apply {
            // Read list size and items
            val listSize = parcel.readInt()
            for (i in 0 until listSize) {
                add(parcelableCreator<FooterData>().createFromParcel(parcel))
            }
        }
    )

    /**
     * Write to Parcel so it can be transferred as parcelable
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        title.writeToParcel(parcel, flags)
        parcel.writeInt(if (isHidden) 1 else 0)
        parcel.writeInt(footerData.size)
        footerData.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
    }

    /**
     * Describe Contents as content is not kind of files, etc
     */
    override fun describeContents(): Int = 0

    /**
     * Companion Object Creator with methods that need to be followed by parcelable contract
     */
    companion object CREATOR : Parcelable.Creator<HomePageOurServicesSection> {
        override fun createFromParcel(parcel: Parcel): HomePageOurServicesSection = HomePageOurServicesSection(parcel)
        override fun newArray(size: Int): Array<HomePageOurServicesSection?> = arrayOfNulls(size)
    }
}
