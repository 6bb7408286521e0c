/*
 * Bundles a driver information response, its localized strings and a confirmation flag into one
 * Parcelable value with hand-written parceling. writeToParcel and CREATOR.createFromParcel must
 * agree on field order, since the parcel carries no field names.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.driverInformation.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedDriverInformationStringState
import com.garteren.android.rental.data.model.driverInformation.DriverInformationResponse

data class DriverInformationState(
    val driverInformation: DriverInformationResponse = DriverInformationResponse(),
    val driverInfoStringState: LocalizedDriverInformationStringState = LocalizedDriverInformationStringState(),
    val isConfirm: Boolean = false
) : Parcelable {

    /**
     * The order here is the contract with createFromParcel: reordering or adding a field means
     * changing both methods, or every later read is misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        driverInformation.writeToParcel(parcel, flags)
        driverInfoStringState.writeToParcel(parcel, flags)
        // Stored as 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(if (isConfirm) 1 else 0)
    }

    /**
     * Zero means no special content flags, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverInformationState> {
        override fun createFromParcel(parcel: Parcel): DriverInformationState {
            // Nested values are written inline, so they are read back through their own creators
            return DriverInformationState(
                DriverInformationResponse.CREATOR.createFromParcel(parcel),
                parcelableCreator<LocalizedDriverInformationStringState>().createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DriverInformationState?> {
            return arrayOfNulls(size)
        }
    }

}
