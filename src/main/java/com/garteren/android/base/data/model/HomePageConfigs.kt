/*
 * Bundles the home page's greeting text, mini apps, sections and our-services block, decoded by
 * Gson and copied across Parcels. writeToParcel has each of the four children write itself in
 * turn. The Parcel constructor passes the same Parcel to each child's creator in that same order,
 * so the order of the four calls must match in both.
 */
package com.garteren.android.base.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class HomePageConfigs(
    @SerializedName("greetingText") val greetingText: RemoteLocalizedText = RemoteLocalizedText(),
    @SerializedName("miniApps") val miniApps: HomeMiniApps = HomeMiniApps(),
    @SerializedName("sections") val sections: HomePageSections = HomePageSections(),
    @SerializedName("ourServices") val ourServices: HomePageOurServicesSection = HomePageOurServicesSection(),
) : Parcelable {
    constructor(parcel: Parcel) : this(
        greetingText = parcelableCreator<RemoteLocalizedText>().createFromParcel(parcel),
        miniApps = HomeMiniApps.CREATOR.createFromParcel(parcel),
        sections = HomePageSections.CREATOR.createFromParcel(parcel),
        ourServices = HomePageOurServicesSection.CREATOR.createFromParcel(parcel),
    )

    /**
     * Reordering these writes without reordering the constructor's reads would give one child's
     * data to another child's creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        greetingText.writeToParcel(parcel, flags)
        miniApps.writeToParcel(parcel, flags)
        sections.writeToParcel(parcel, flags)
        ourServices.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomePageConfigs> {
        override fun createFromParcel(parcel: Parcel): HomePageConfigs = HomePageConfigs(parcel)
        override fun newArray(size: Int): Array<HomePageConfigs?> = arrayOfNulls(size)
    }
}
