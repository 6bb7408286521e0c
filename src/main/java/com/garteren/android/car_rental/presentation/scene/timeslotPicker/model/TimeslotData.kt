/*
 * Holds the timeslots offered to the picker, the chosen one and a type key, and writes them to a
 * parcel by hand. writeToParcel and TimeslotDataCreator must keep the same order: a count, each
 * item, a presence flag with the optional selected item, then the type string. TimeslotPickerState
 * embeds this layout directly in its own parcel, so any change here changes that format too.
 */
package com.garteren.android.car_rental.presentation.scene.timeslotPicker.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.garteren.android.car_rental.data.model.TimeSlotsItem
import kotlinx.parcelize.parcelableCreator

@Keep
data class TimeslotData(
    var availableTimeslots: List<TimeSlotsItem>,
    var selectedTimeslot: TimeSlotsItem?,
    var timeslotType: String = "CAR_PICK_TIMESLOT_KEY"
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(availableTimeslots.size)
            // Items carry no per-item marker; the reader uses the count written just above to know
            // how many to read back.
            availableTimeslots.forEach { it.writeToParcel(parcel, flags) }
            // Presence flag, followed by the item when set
            if (selectedTimeslot == null) {
                writeInt(0)
            } else {
                writeInt(1)
                selectedTimeslot?.writeToParcel(parcel, flags)
            }
            writeString(timeslotType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeslotData> = TimeslotDataCreator()
    }

    class TimeslotDataCreator : Parcelable.Creator<TimeslotData> {
        override fun createFromParcel(parcel: Parcel): TimeslotData {
            val size = parcel.readInt()
            val availableTimeslots = ArrayList<TimeSlotsItem>(size)
            repeat(size) {
                // Each item is read through TimeSlotsItem's own creator, which must consume
                // exactly what its writeToParcel wrote.
                availableTimeslots.add(parcelableCreator<TimeSlotsItem>().createFromParcel(parcel))
            }
            return TimeslotData(
                availableTimeslots,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<TimeSlotsItem>().createFromParcel(parcel)
                },
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<TimeslotData?> {
            return arrayOfNulls(size)
        }
    }
}
