/*
 * Holds two flags for the main screen's first load and makes them Parcelable by hand, writing each
 * Boolean as an Int.
 */
package com.garteren.android.shared_ui.model

import android.os.Parcel
import android.os.Parcelable

data class MainFirstLoadState(
    var onCallBackLoadFireBaseConfig: Boolean = false,
    val isAnimation: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (onCallBackLoadFireBaseConfig) 1 else 0)
        dest.writeInt(if (isAnimation) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MainFirstLoadState> {
        /**
         * Reads the two Ints back in the order writeToParcel wrote them, and any non-zero value
         * becomes true.
         */
        override fun createFromParcel(parcel: Parcel): MainFirstLoadState =
            MainFirstLoadState(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<MainFirstLoadState?> = arrayOfNulls(size)
    }
}
