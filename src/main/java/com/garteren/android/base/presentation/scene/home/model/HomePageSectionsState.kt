/*
 * Bundles the home page's section data, service section, banner scroll state, booking-duration
 * labels, bottom inset and buy-section car list into one Parcelable. writeToParcel writes each
 * field in a fixed sequence and CREATOR reads them back in that same sequence, so adding, removing
 * or reordering a field must change both sides together. Every field is var, so holders can change
 * the state in place.
 */
package com.garteren.android.base.presentation.scene.home.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.base.data.model.HomePageOurServicesSection
import com.garteren.android.base.data.model.HomePageSections
import com.garteren.android.owner.data.model.SubModelsItem

class HomePageSectionsState(
    var sections: HomePageSections = HomePageSections(),
    var ourServices: HomePageOurServicesSection = HomePageOurServicesSection(),
    var shouldBannerAutoScroll: Boolean = true,
    var currentPosition: Int = 0,
    var textBookingOneDay: String = "",
    var textBookingThreeDay: String = "",
    var textBookingOneWeek: String = "",
    var textBookingOneMonth: String = "",
    var textBookingThreeMonth: String = "",
    var textBookingSixMonth: String = "",
    var textBookingTwelveMonth: String = "",
    var bottomInsetPx: Int = 0,
    var buySectionCarList: List<SubModelsItem?> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            sections.writeToParcel(this, flags)
            ourServices.writeToParcel(this, flags)
            // The Boolean is stored as an int: true becomes 1, false 0, and the reader treats any
            // nonzero value as true.
            writeInt(if (shouldBannerAutoScroll) 1 else 0)
            writeInt(currentPosition)
            // Parcel strings may come back null; the reader turns null into an empty string, so
            // these labels are never null after restore.
            writeString(textBookingOneDay)
            writeString(textBookingThreeDay)
            writeString(textBookingOneWeek)
            writeString(textBookingOneMonth)
            writeString(textBookingThreeMonth)
            writeString(textBookingSixMonth)
            writeString(textBookingTwelveMonth)
            writeInt(bottomInsetPx)
            // The list size is written before its entries; for a list [car, null], the parcel
            // holds 2, 1, the car's data, then 0.
            writeInt(buySectionCarList.size)
            // Each car is preceded by a presence flag so null entries survive the round trip
            buySectionCarList.forEach { car ->
                if (car == null) writeInt(0)
                else {
                    writeInt(1)
                    car.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomePageSectionsState> {
            override fun createFromParcel(parcel: Parcel) = HomePageSectionsState(
                sections = HomePageSections.CREATOR.createFromParcel(parcel),
                ourServices = HomePageOurServicesSection.CREATOR.createFromParcel(parcel),
                shouldBannerAutoScroll = parcel.readInt() != 0,
                currentPosition = parcel.readInt(),
                textBookingOneDay = parcel.readString().orEmpty(),
                textBookingThreeDay = parcel.readString().orEmpty(),
                textBookingOneWeek = parcel.readString().orEmpty(),
                textBookingOneMonth = parcel.readString().orEmpty(),
                textBookingThreeMonth = parcel.readString().orEmpty(),
                textBookingSixMonth = parcel.readString().orEmpty(),
                textBookingTwelveMonth = parcel.readString().orEmpty(),
                bottomInsetPx = parcel.readInt(),
                buySectionCarList = List(parcel.readInt()) {
                    // A 0 flag yields a null entry without reading further; any other value means
                    // a SubModelsItem follows.
                    if (parcel.readInt() == 0) null
                    else SubModelsItem.CREATOR.createFromParcel(parcel)
                }
            )
            override fun newArray(size: Int) = arrayOfNulls<HomePageSectionsState?>(size)
        }
    }
}
