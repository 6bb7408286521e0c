/*
 * Holds two flags, one for Thai and one for showing language keys, and makes them Parcelable. The
 * flags are written and read back as ints in a fixed order. getTranslation looks up a key in the
 * localized dictionary and picks the language from these flags.
 */
package com.garteren.android.base.presentation.scene.setting.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.base.data.model.getStringLanguage
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel

class SettingState(var isThai: Boolean, var displayLanguageKey: Boolean): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag is stored as 1 or 0, and createFromParcel reads them back in this same order.
        // Reordering either side would swap the two flags.
        parcel.writeInt(if (isThai) 1 else 0)
        parcel.writeInt(if (displayLanguageKey) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getTranslation(lsViewModel: LocalizedStringViewModel, key: String): String {
        // When displayLanguageKey is true, null is passed instead of isThai, so isThai has no
        // effect on the lookup.
        return lsViewModel.localizedDictionary[key].getStringLanguage(if (displayLanguageKey) null else isThai)
    }

    class ParcelableCreator : Parcelable.Creator<SettingState> {
        override fun newArray(len: Int): Array<SettingState?> {
            return arrayOfNulls(len)
        }

        override fun createFromParcel(parcel: Parcel): SettingState {
            return SettingState(parcel.readInt() != 0, parcel.readInt() != 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingState> = ParcelableCreator()
    }
}
