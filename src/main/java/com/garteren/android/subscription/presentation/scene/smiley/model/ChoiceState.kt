/*
 * Holds the list of choices and the key of the selected one, and writes them to a Parcel so the
 * state can travel in a Bundle. Reading must follow the writing order exactly: first the count,
 * then each item, then the selected string.
 */
package com.garteren.android.subscription.presentation.scene.smiley.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.choice.model.ChoiceModel

@Keep
data class ChoiceState(
    var choice: ArrayList<ChoiceModel>,
    var selectedChoice: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count is written first so the reader knows how many readValue calls to make.
        dest.writeInt(choice.size)
        choice.forEach {
            // writeValue only accepts types that Parcel supports, such as Parcelable or
            // Serializable, and throws at runtime for any other ChoiceModel.
            dest.writeValue(it)
        }
        // A null selectedChoice survives the round trip, because writeString and readString both
        // accept null.
        dest.writeString(selectedChoice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChoiceState> {
            override fun createFromParcel(parcel: Parcel): ChoiceState {
                val size = parcel.readInt()
                val list = ArrayList<ChoiceModel>(size)
                repeat(size) {
                    // readValue needs a class loader that can resolve ChoiceModel; each value is
                    // cast back, so a foreign type fails here.
                    list.add(parcel.readValue(ChoiceState::class.java.classLoader) as ChoiceModel)
                }
                // readString comes after the loop to match the write order; reading it earlier
                // would shift every value.
                return ChoiceState(list, parcel.readString())
            }

            override fun newArray(size: Int): Array<ChoiceState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
