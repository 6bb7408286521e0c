/*
 * Carries a TransportDirections constant and a string resource id through a Parcel: the enum goes
 * in by its name, then the id, and BaseRadioItemCreator reads them back in that same order.
 */
package com.garteren.android.base.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import types.TransportDirections

open class BaseRadioItem(val dataType: TransportDirections, @StringRes val text: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dataType.name)
        dest.writeInt(text)
    }

    class BaseRadioItemCreator : Parcelable.Creator<BaseRadioItem> {
        /**
         * valueOf throws if the stored name matches no TransportDirections constant.
         */
        override fun createFromParcel(src: Parcel) =
            BaseRadioItem(TransportDirections.valueOf(src.readString()!!), src.readInt())

        override fun newArray(size: Int): Array<BaseRadioItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = BaseRadioItemCreator()
    }
}
