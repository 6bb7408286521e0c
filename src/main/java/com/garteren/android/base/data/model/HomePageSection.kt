/*
 * Describes one home page section: a localized title and description, a hidden flag, a priority
 * and a dataKey. Gson parses it and it is passed between components as a Parcelable. Each nested
 * RemoteLocalizedText is written by its own writeToParcel and read back through the parcelize
 * creator, so its layout belongs to that class. This class only fixes the order of its own fields
 * in the stream.
 */
package com.garteren.android.base.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HomePageSection(
    @SerializedName(value = "title") val title: RemoteLocalizedText = RemoteLocalizedText(),
    @SerializedName(value = "description") val description: RemoteLocalizedText = RemoteLocalizedText(),
    @SerializedName(value = "isHidden") val isHidden: Boolean = false,
    @SerializedName(value = "priority") val priority: Int = 0,
    @SerializedName(value = "dataKey") val dataKey: String = "",
) : Parcelable {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is HomePageSection -> false
        title != other.title -> false
        description != other.description -> false
        isHidden != other.isHidden -> false
        priority != other.priority -> false
        dataKey != other.dataKey -> false
        else -> true
    }

    /**
     * Combines title, description, isHidden, priority and dataKey with multiplier 31, the same
     * fields equals checks, so the two stay consistent.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + isHidden.hashCode()
        result = 31 * result + priority.hashCode()
        result = 31 * result + dataKey.hashCode()
        return result
    }

    override fun toString(): String =
        "HomePageSection(title=$title, description=$description, isHidden=$isHidden, priority=$priority, dataKey=$dataKey)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        title.writeToParcel(this, flags)
        description.writeToParcel(this, flags)
        // The Boolean is written as an int: 1 for true, 0 for false. The reader treats any
        // non-zero int as true.
        writeInt(if (isHidden) 1 else 0)
        writeInt(priority)
        writeString(dataKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePageSection> = Creator()
    }

    class Creator : Parcelable.Creator<HomePageSection> {
        /**
         * Arguments are evaluated top to bottom, in the same order as the writes. Reordering
         * either side shifts every later read onto the wrong field.
         */
        override fun createFromParcel(parcel: Parcel): HomePageSection = HomePageSection(
            title = parcelableCreator<RemoteLocalizedText>().createFromParcel(parcel),
            description = parcelableCreator<RemoteLocalizedText>().createFromParcel(parcel),
            isHidden = parcel.readInt() != 0,
            priority = parcel.readInt(),
            dataKey = parcel.readString() ?: "",
        )

        override fun newArray(size: Int) = arrayOfNulls<HomePageSection>(size)
    }
}
