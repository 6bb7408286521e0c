/*
 * Holds the state for this scene (filter data, booking limits, language, packages and display
 * texts) and carries it across Android Parcel boundaries. Parcel stores no field names, so
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order. The
 * two controllers are not restored from the parcel; new ones are built instead. getDayOfWeekMap
 * gives the seven weekday booking texts keyed by java.time DayOfWeek.
 */
package com.garteren.android.car_rental.presentation.scene.fendaVan.model

import android.os.Parcel
import android.os.Parcelable
import app.util4.Language
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.presentation.scene.fendaVan.controller.CarBrandFilterController
import com.garteren.android.car_rental.presentation.scene.fendaVan.controller.LocationServiceAreaController
import java.time.DayOfWeek

/**
 * The defaults let callers build a state from filterData alone: 60 for the day count, the TH
 * language code, no packages, not from the extend flow, empty texts, fresh controllers and no area
 * data.
 */
class FendaVanState(
    var filterData: FendaVanData,
    val advanceBookingNumberDay: Int = 60,
    val languageCode: String = Language.TH.code,
    val availablePackages: List<CarPackagePrice> = listOf(),
    val isFromExtendFlow: Boolean = false,
    var textBookingPackages: String = "",
    var textBrand: String = "",
    var textDetailCalendarCarColor: String = "",

    val brandFilterData: BrandFilterData = BrandFilterData(),
    var textBookingMonday: String = "",
    var textBookingTuesday: String = "",
    var textBookingWednesday: String = "",
    var textBookingThursday: String = "",
    var textBookingFriday: String = "",
    var textBookingSaturday: String = "",
    var textBookingSunday: String = "",

    val carBrandFilterController: CarBrandFilterController = CarBrandFilterController(),
    val locationServiceAreaController: LocationServiceAreaController = LocationServiceAreaController(),
    var titleLocationServiceArea: String = "",
    var locationServiceAreaData: LocationServiceAreaData? = null

) : Parcelable {
    /**
     * Each value is read at the position where writeToParcel wrote it, so a field added on one
     * side must be added at the same position on the other, or every later read is shifted. Each
     * readString()!! throws if a null string was written, but writeToParcel only writes non-null
     * Strings.
     */
    constructor(parcel: Parcel) : this(
        FendaVanData.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        // Package count followed by each package as a parcelable
        List(parcel.readInt()) {
            // readParcelable reads the class name that writeParcelable stored and loads that class
            // with this class's loader; the cast expects every element to be a CarPackagePrice.
            parcel.readParcelable<Parcelable>(FendaVanState::class.java.classLoader) as CarPackagePrice
        },
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        BrandFilterData.CREATOR.createFromParcel(parcel),

        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,

        // The controllers are not parcelled; the read state gets new ones.
        CarBrandFilterController(),
        LocationServiceAreaController(),
        parcel.readString()!!,

        if (parcel.readInt() != 0) LocationServiceAreaData(parcel) else null

    ) {

    }

    /**
     * Layout: filterData, day count, language, package count plus packages, extend flag, three
     * texts, brandFilterData, seven weekday texts Monday to Sunday, area title, presence flag plus
     * optional area data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // filterData and brandFilterData are written inline with no class name, so the reader
        // calls their CREATORs directly at these same positions.
        filterData.writeToParcel(parcel, flags)
        parcel.writeInt(advanceBookingNumberDay)
        parcel.writeString(languageCode)
        // The size goes first so the reader's List(size) knows how many entries follow; for
        // example, two packages write 2 and then two parcelables.
        parcel.writeInt(availablePackages.size)
        for (availablePackage in availablePackages) {
            // writeParcelable stores the concrete class name before the object's data, which
            // readParcelable needs to rebuild the object.
            parcel.writeParcelable(availablePackage as Parcelable, flags)
        }
        // The boolean is written as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(
            if (isFromExtendFlow) {
                1
            } else {
                0
            }
        )
        parcel.writeString(textBookingPackages)
        parcel.writeString(textBrand)
        parcel.writeString(textDetailCalendarCarColor)
        brandFilterData.writeToParcel(parcel, flags)
        parcel.writeString(textBookingMonday)
        parcel.writeString(textBookingTuesday)
        parcel.writeString(textBookingWednesday)
        parcel.writeString(textBookingThursday)
        parcel.writeString(textBookingFriday)
        parcel.writeString(textBookingSaturday)
        parcel.writeString(textBookingSunday)
        parcel.writeString(titleLocationServiceArea)
        val empty : Int = 0
        val notEmpty : Int  = 1
        // A presence flag comes before the optional data so the reader knows whether to parse it:
        // null writes only 0, and a value writes 1 followed by its fields.
        if(locationServiceAreaData == null){
            parcel.writeInt(empty)
        }else {
            parcel.writeInt(notEmpty)
            // Kotlin cannot smart-cast a mutable property, so the safe call is used even though
            // the check above has already ruled out null.
            locationServiceAreaData?.writeToParcel(parcel, flags)
        }

    }

    /**
     * 0 means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FendaVanState> {
            override fun createFromParcel(parcel: Parcel): FendaVanState {
                return FendaVanState(parcel)
            }

            override fun newArray(size: Int): Array<FendaVanState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A new map is built on each call from the current text vars, so changes to them appear in the
     * next call; after textBookingMonday is set to "Mon", map[DayOfWeek.MONDAY] returns "Mon".
     */
    fun getDayOfWeekMap(): Map<DayOfWeek, String> {
        return mapOf(
            DayOfWeek.SUNDAY to textBookingSunday,
            DayOfWeek.MONDAY to textBookingMonday,
            DayOfWeek.TUESDAY to textBookingTuesday,
            DayOfWeek.WEDNESDAY to textBookingWednesday,
            DayOfWeek.THURSDAY to textBookingThursday,
            DayOfWeek.FRIDAY to textBookingFriday,
            DayOfWeek.SATURDAY to textBookingSaturday
        )
    }
}
