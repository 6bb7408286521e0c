/*
 * Defines the rental package lengths. Each has a day count, which Gson reads and writes as a
 * numeric string, a short code, and string resources for the car list filter and its badge.
 * Lookups by short code, by a list of tags or by day count return the matching constant, or
 * THREE_DAY when nothing matches. Constants cross Android parcels by name through ParcelCreator.
 */
package com.garteren.android.car_rental.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.pttplc.EVme.R

@Keep
enum class CarPackagePrice(val duration: Int) : Parcelable {
    /**
     * Gson uses these strings instead of the constant names, so a JSON value "30" becomes
     * ONE_MONTH.
     */
    @com.google.gson.annotations.SerializedName("1")
    ONE_DAY(1) {
        override fun durationName() = "1d"
    },

    @com.google.gson.annotations.SerializedName("3")
    THREE_DAY(3) {
        override fun durationName() = "3d"
    },

    @com.google.gson.annotations.SerializedName("7")
    ONE_WEEK(7) {
        override fun durationName() = "1w"
    },

    @com.google.gson.annotations.SerializedName("30")
    ONE_MONTH(30) {
        override fun durationName() = "1m"
    },

    @com.google.gson.annotations.SerializedName("90")
    THREE_MONTH(90) {
        override fun durationName() = "3m"
    },

    @com.google.gson.annotations.SerializedName("180")
    SIX_MONTH(180) {
        override fun durationName() = "6m"
    },

    @com.google.gson.annotations.SerializedName("360")
    TWELVE_MONTH(360) {
        override fun durationName() = "12m"
    };

    @get:StringRes
    val carListFilterNamingId: Int by lazy {
        when(this) {
            ONE_DAY -> R.string.car_list_filter__package_one_day
            THREE_DAY -> R.string.car_list_filter__package_three_days
            ONE_WEEK -> R.string.car_list_filter__package_one_week
            ONE_MONTH -> R.string.car_list_filter__package_one_month
            THREE_MONTH -> R.string.car_list_filter__package_three_months
            SIX_MONTH -> R.string.car_list_filter__package_six_months
            TWELVE_MONTH -> R.string.car_list_filter__package_twelve_months
        }
    }

    @get:StringRes
    val packageNewBadgeNamingId: Int by lazy {
        when(this) {
            ONE_DAY -> R.string.car_list_filter__package_one_day_badge_txt
            THREE_DAY -> R.string.car_list_filter__package_three_days_badge_txt
            ONE_WEEK -> R.string.car_list_filter__package_one_week_badge_txt
            ONE_MONTH -> R.string.car_list_filter__package_one_month_badge_txt
            THREE_MONTH -> R.string.car_list_filter__package_three_months_badge_txt
            SIX_MONTH -> R.string.car_list_filter__package_six_months_badge_txt
            TWELVE_MONTH -> R.string.car_list_filter__package_twelve_months_badge_txt
        }
    }
    /**
     * Each constant supplies a short code such as "1w", and convertToDuration matches text against
     * these codes.
     */
    abstract fun durationName(): String

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant name, which createFromParcel turns back into the constant with
        // valueOf.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarPackagePrice> = ParcelCreator()

        // Unknown duration names fall back to THREE_DAY
        fun convertToDuration(value: String): CarPackagePrice {
            // For example "6m" gives SIX_MONTH, while "6M" or "2w" gives THREE_DAY, since matching
            // is exact.
            return when (value) {
                ONE_DAY.durationName() -> ONE_DAY
                THREE_DAY.durationName() -> THREE_DAY
                ONE_WEEK.durationName() -> ONE_WEEK
                ONE_MONTH.durationName() -> ONE_MONTH
                THREE_MONTH.durationName() -> THREE_MONTH
                SIX_MONTH.durationName() -> SIX_MONTH
                TWELVE_MONTH.durationName() -> TWELVE_MONTH
                else -> THREE_DAY
            }
        }

        /**
         * Keeps the size and order of the tags; duplicates stay, and each unmatched tag becomes
         * THREE_DAY.
         */
        fun from(vehicleTags: Array<String>): List<CarPackagePrice> =
            vehicleTags.map {
                convertToDuration(it)
            }


        // Unknown durations fall back to THREE_DAY
        fun getDuration(duration: Int): CarPackagePrice {
            // For example 90 gives THREE_MONTH and 365 gives THREE_DAY.
            return when(duration) {
                ONE_DAY.duration -> ONE_DAY
                THREE_DAY.duration -> THREE_DAY
                ONE_WEEK.duration -> ONE_WEEK
                ONE_MONTH.duration -> ONE_MONTH
                THREE_MONTH.duration -> THREE_MONTH
                SIX_MONTH.duration -> SIX_MONTH
                TWELVE_MONTH.duration -> TWELVE_MONTH
                else -> THREE_DAY
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<CarPackagePrice> {

        override fun createFromParcel(parcel: Parcel): CarPackagePrice {
            // A null string fails the non-null assertion, and an unknown name makes valueOf throw.
            return CarPackagePrice.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CarPackagePrice?> {
            return arrayOfNulls(size)
        }
    }
}
