/*
 * Packs a possibly null-containing list of brand filter items and the selected brand names into a
 * Parcel and rebuilds them from one. createFromParcel must read in the order writeToParcel writes:
 * the item count, then a marker and item for each entry, then the string list.
 */
package com.garteren.android.car_rental.presentation.scene.fendaVan.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.car_rental.data.model.car_brand.BrandFilterDataItem

class BrandFilterData(
    var brandFilterDataItem: List<BrandFilterDataItem?> = emptyList(),
    var selectedBrand: List<String> = ArrayList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each item is preceded by a marker: 0 for null, 1 for a written item
        parcel.writeInt(brandFilterDataItem.size)
        for (item in brandFilterDataItem) {
            if (item == null) {
                parcel.writeInt(0)
                continue
            }
            parcel.writeInt(1)
            item.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(selectedBrand)
    }

    /**
     * Naming the companion CREATOR gives the class the static field Android looks up when
     * rebuilding Parcelable instances.
     */
    companion object CREATOR : Parcelable.Creator<BrandFilterData> {
        override fun createFromParcel(parcel: Parcel): BrandFilterData {
            val size = parcel.readInt()
            val items = ArrayList<BrandFilterDataItem?>(size)
            var i = 0
            while (i != size) {
                // Markers 1, 0, 1 rebuild as item, null, item, keeping positions.
                items.add(if (parcel.readInt() == 0) null else BrandFilterDataItem.CREATOR.createFromParcel(parcel))
                i++
            }
            // The !! holds for parcels written above, since selectedBrand is non-nullable.
            val selectedBrand = parcel.createStringArrayList()!!
            return BrandFilterData(items, selectedBrand)
        }

        override fun newArray(size: Int): Array<BrandFilterData?> {
            return arrayOfNulls(size)
        }
    }
}
