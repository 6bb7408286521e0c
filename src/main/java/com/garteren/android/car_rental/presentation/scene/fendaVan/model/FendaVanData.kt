/*
 * Holds the state of a van-rental booking screen: the chosen package, start date, colour state,
 * localized package labels, reseller service area and the offered packages. The default start date
 * comes from comparing the current Thai-zone clock with a cut-off time, and
 * selectedStartDateHasPassedCutoffTime later re-checks the chosen date against the same rule. The
 * object is passed around through a hand-written Parcelable, so writeToParcel and CREATOR must
 * handle the fields in the same order, and a new field has to be added to both.
 */
package com.garteren.android.car_rental.presentation.scene.fendaVan.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.datetime.DateUtils
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.common.FendaVanOrigin
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response
import com.garteren.android.car_rental.presentation.scene.details.model.CarColorState
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

@Keep
data class FendaVanData(
    var origin: FendaVanOrigin,
    var cutOffTime: LocalTime,
    var selectedPackage: CarPackagePrice = CarPackagePrice.THREE_DAY,
    var selectedStartDate: FlexibleDateTime = getFirstSelectableDay(cutOffTime),
    var carColorState: CarColorState = CarColorState(),
    var textBookingOneDay: String = "",
    var textBookingThreeDay: String = "",
    var textBookingOneWeek: String = "",
    var textBookingOneMonth: String = "",
    var textBookingThreeMonth: String = "",
    var textBookingSixMonth: String = "",
    var textBookingTwelveMonth: String = "",
    var textBookingPackageNewBadge: String = "",
    var resellerServiceArea: ResellerServiceAreaV2Response = ResellerServiceAreaV2Response(),
    var carPackages: List<CarPackagePrice> = ArrayList()
) : Parcelable {

    fun getCarRentalPackageLocalizedText(rentalPackage: CarPackagePrice): String {
        // This when has no else branch, so it must list every CarPackagePrice value, and a new
        // value needs a branch here. textBookingPackageNewBadge is never returned by it.
        return when (rentalPackage) {
            CarPackagePrice.ONE_DAY -> textBookingOneDay
            CarPackagePrice.THREE_DAY -> textBookingThreeDay
            CarPackagePrice.ONE_WEEK -> textBookingOneWeek
            CarPackagePrice.ONE_MONTH -> textBookingOneMonth
            CarPackagePrice.THREE_MONTH -> textBookingThreeMonth
            CarPackagePrice.SIX_MONTH -> textBookingSixMonth
            CarPackagePrice.TWELVE_MONTH -> textBookingTwelveMonth
        }
    }

    /**
     * This reads the clock again on each call, so near the cut-off it can differ from the default
     * chosen when the object was built.
     */
    fun getDefaultStartDate() = getFirstSelectableDay(cutOffTime)

    fun getStartDateZonedDateTime() = selectedStartDate.zonedDateTime

    /**
     * True only when the clock is at or past the cut-off and the chosen date is tomorrow, the day
     * getFirstSelectableDay would skip. With an 18:00 cut-off at 19:30, tomorrow gives true and
     * the day after gives false; at 17:00 it is always false.
     */
    fun selectedStartDateHasPassedCutoffTime(): Boolean {
        val now = DateUtils.inThai(ZonedDateTime.now())
        val nowLocalTime =
            LocalTime.of(now.hour, now.minute, now.second)
        // Year, month and day are compared one by one, so the time of day of the selection plays
        // no part.
        val allowSelectedDatePassCutOffTime = nowLocalTime >= cutOffTime
                && (selectedStartDate.localDateTime.year == now.plusDays(1).year
                && selectedStartDate.localDateTime.monthValue == now.plusDays(1).monthValue
                && selectedStartDate.localDateTime.dayOfMonth == now.plusDays(1).dayOfMonth)
        return allowSelectedDatePassCutOffTime
    }

    companion object {
        // Tomorrow, or the day after once today's cut-off time has been reached.
        fun getFirstSelectableDay(cutOffTime: LocalTime): FlexibleDateTime {
            val now = DateUtils.inThai(ZonedDateTime.now())
            val nowLocalTime =
                LocalTime.of(now.hour, now.minute, now.second)
            // With a 17:00 cut-off, 16:59:59 gives now plus one day and 17:00:00 gives now plus
            // two. The result keeps the current time of day.
            val defaultStartDate = if (nowLocalTime >= cutOffTime) now.plusDays(2) else now.plusDays(1)
            return FlexibleDateTime(defaultStartDate, defaultStartDate.toLocalDateTime())
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FendaVanData> =
            object : Parcelable.Creator<FendaVanData> {
                override fun createFromParcel(parcel: Parcel): FendaVanData {
                    return FendaVanData(
                        origin = FendaVanOrigin.valueOf(parcel.readString()!!),
                        cutOffTime = parcel.readSerializable() as LocalTime,
                        selectedPackage = parcel.readParcelable(FendaVanData::class.java.classLoader)!!,
                        selectedStartDate = FlexibleDateTime.CREATOR.createFromParcel(parcel),
                        carColorState = CarColorState.CREATOR.createFromParcel(parcel),
                        textBookingOneDay = parcel.readString()!!,
                        textBookingThreeDay = parcel.readString()!!,
                        textBookingOneWeek = parcel.readString()!!,
                        textBookingOneMonth = parcel.readString()!!,
                        textBookingThreeMonth = parcel.readString()!!,
                        textBookingSixMonth = parcel.readString()!!,
                        textBookingTwelveMonth = parcel.readString()!!,
                        textBookingPackageNewBadge = parcel.readString()!!,
                        resellerServiceArea = ResellerServiceAreaV2Response.CREATOR.createFromParcel(parcel),
                        carPackages = run {
                            // The element count was written before the elements, so it has to be
                            // read first.
                            val size = parcel.readInt()
                            val list = ArrayList<CarPackagePrice>(size)
                            for (i in 0 until size) {
                                list.add(parcel.readParcelable(FendaVanData::class.java.classLoader)!!)
                            }
                            list
                        }
                    )
                }

                override fun newArray(size: Int): Array<FendaVanData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * The parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel field for field. The strings are never null
     * here, which is what the !! reads depend on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origin.name)
        parcel.writeSerializable(cutOffTime)
        parcel.writeParcelable(selectedPackage, flags)
        selectedStartDate.writeToParcel(parcel, flags)
        carColorState.writeToParcel(parcel, flags)
        parcel.writeString(textBookingOneDay)
        parcel.writeString(textBookingThreeDay)
        parcel.writeString(textBookingOneWeek)
        parcel.writeString(textBookingOneMonth)
        parcel.writeString(textBookingThreeMonth)
        parcel.writeString(textBookingSixMonth)
        parcel.writeString(textBookingTwelveMonth)
        parcel.writeString(textBookingPackageNewBadge)
        resellerServiceArea.writeToParcel(parcel, flags)
        // The size prefix lets the reader know how many packages follow.
        parcel.writeInt(carPackages.size)
        for (carPackage in carPackages) {
            parcel.writeParcelable(carPackage, flags)
        }
    }
}
