/*
 * Holds an optional name that is serializable and Parcelable, compares by that name, and crosses a
 * Parcel as a single string.
 */
package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
internal class VideoIdentOptions(private val name: String? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoIdentOptions) return false

        if (name != other.name) return false

        return true
    }

    /**
     * A null name hashes to 0, which matches equals treating two null names as equal.
     */
    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }

    override fun toString(): String = "VideoIdentOptions(name=$name)"

    /**
     * Writes only name, so createFromParcel must read back exactly one string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoIdentOptions> = object : Parcelable.Creator<VideoIdentOptions> {
            override fun createFromParcel(parcel: Parcel): VideoIdentOptions {
                return VideoIdentOptions(parcel.readString())
            }

            override fun newArray(size: Int): Array<VideoIdentOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
