/*
 * Holds the screen width in dp and the mini-app items for the home page, flattening them into a
 * Parcel and rebuilding them in matching order.
 */
package com.garteren.android.base.presentation.scene.home.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.base.data.model.HomeMiniAppItem

class HomePageMiniAppState(
    val screenWidthDp: Int,
    var miniApps: List<HomeMiniAppItem> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Width goes first, then the item count, so CREATOR reads the width before sizing the
            // list.
            writeInt(screenWidthDp)
            writeInt(miniApps.size)
            miniApps.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomePageMiniAppState> {
            override fun createFromParcel(parcel: Parcel) = HomePageMiniAppState(
                parcel.readInt(),
                mutableListOf<HomeMiniAppItem>().apply {
                    repeat(parcel.readInt()) {
                        add(HomeMiniAppItem.CREATOR.createFromParcel(parcel))
                    }
                }
            )
            override fun newArray(size: Int) = arrayOfNulls<HomePageMiniAppState?>(size)
        }
    }
}
