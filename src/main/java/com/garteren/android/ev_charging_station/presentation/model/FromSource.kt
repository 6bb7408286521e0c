/*
 * Names where a navigation started, as a sealed set of one data class and five data objects, all
 * Parcelable. DeepLink stores only its url string. Each data object writes one placeholder int,
 * and its CREATOR reads that int and returns the same singleton. Because the singleton comes back
 * rather than a new instance, identity and when checks on a restored value match the original.
 */
package com.garteren.android.ev_charging_station.presentation.model

import android.os.Parcel
import android.os.Parcelable

sealed class FromSource : Parcelable {

    data class DeepLink(
        val url: String
    ) : FromSource() {
        /**
         * readString()!! throws if the string read is null, so this relies on url having been
         * written as a non-null value.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DeepLink> {
            override fun createFromParcel(parcel: Parcel): DeepLink {
                return DeepLink(parcel)
            }

            override fun newArray(size: Int): Array<DeepLink?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object FindStation : FromSource(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FindStation> = object : Parcelable.Creator<FindStation> {
            override fun createFromParcel(parcel: Parcel): FindStation {
                // Consuming the placeholder keeps the parcel position in step with writeToParcel,
                // so values read afterwards, such as DestinationArgument's url, start at the right
                // offset.
                parcel.readInt()
                return FindStation
            }

            override fun newArray(size: Int): Array<FindStation?> {
                return arrayOfNulls(size)
            }
        }
    }


    data object TripPlanner : FromSource(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TripPlanner> = object : Parcelable.Creator<TripPlanner> {
            override fun createFromParcel(parcel: Parcel): TripPlanner {
                // Same one-int layout as FindStation: the int is read and dropped, and the
                // singleton is returned.
                parcel.readInt()
                return TripPlanner
            }

            override fun newArray(size: Int): Array<TripPlanner?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object WelviVia : FromSource(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)

        }

        @JvmField
        val CREATOR: Parcelable.Creator<WelviVia> = object : Parcelable.Creator<WelviVia> {
            override fun createFromParcel(parcel: Parcel): WelviVia {
                // WelviVia follows the same placeholder pattern, so its read must also consume
                // exactly one int.
                parcel.readInt()
                return WelviVia
            }

            override fun newArray(size: Int): Array<WelviVia?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object SelectCar : FromSource(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SelectCar> = object : Parcelable.Creator<SelectCar> {
            override fun createFromParcel(parcel: Parcel): SelectCar {
                // One int in, one int out, with the shared SelectCar instance returned.
                parcel.readInt()
                return SelectCar
            }

            override fun newArray(size: Int): Array<SelectCar?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object CheckIn : FromSource(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CheckIn> = object : Parcelable.Creator<CheckIn> {
            override fun createFromParcel(parcel: Parcel): CheckIn {
                parcel.readInt()
                // CheckIn also reads and discards its placeholder before returning the singleton.
                return CheckIn
            }

            override fun newArray(size: Int): Array<CheckIn?> {
                return arrayOfNulls(size)
            }
        }
    }
}
