/*
 * Lists the actions a selection can lead to: closing the page, or opening the map or check-in with
 * a DestinationArgument. ClosePage writes a placeholder int, and its CREATOR hands back the
 * singleton. OpenMap and OpenCheckIn write the wrapped argument's fields directly into the parcel,
 * with no class name or marker of their own.
 */
package com.garteren.android.ev_charging_station.presentation.model

import android.os.Parcel
import android.os.Parcelable

sealed class SelectAction : Parcelable {

    data object ClosePage : SelectAction() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ClosePage> = object : Parcelable.Creator<ClosePage> {
            override fun createFromParcel(parcel: Parcel): ClosePage {
                // Reading the int written by writeToParcel keeps any later reads from the same
                // parcel aligned.
                parcel.readInt()
                return ClosePage
            }

            override fun newArray(size: Int): Array<ClosePage?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class OpenMap(
        val destinationArgument: DestinationArgument
    ) : SelectAction() {
        /**
         * Rebuilds the argument through DestinationArgument.CREATOR, so the parcel must hold
         * exactly what destinationArgument.writeToParcel produced.
         */
        constructor(parcel: Parcel) : this(
            DestinationArgument.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            destinationArgument.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OpenMap> {
            override fun createFromParcel(parcel: Parcel): OpenMap {
                return OpenMap(parcel)
            }

            override fun newArray(size: Int): Array<OpenMap?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class OpenCheckIn(
        val destinationArgument: DestinationArgument
    ) : SelectAction() {
        /**
         * The layout is identical to OpenMap's, and nothing in the parcel tells them apart. Only
         * the CREATOR chosen when reading decides which wrapper comes back.
         */
        constructor(parcel: Parcel) : this(
            DestinationArgument.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            destinationArgument.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OpenCheckIn> {
            override fun createFromParcel(parcel: Parcel): OpenCheckIn {
                return OpenCheckIn(parcel)
            }

            override fun newArray(size: Int): Array<OpenCheckIn?> {
                return arrayOfNulls(size)
            }
        }
    }
}
