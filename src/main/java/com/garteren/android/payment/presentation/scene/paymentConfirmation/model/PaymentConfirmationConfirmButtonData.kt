/*
 * Holds the confirm button as a Parcelable: its text, an optional element id and the click
 * callback. The optional id is written as a flag int before its value, and the callback is written
 * as a Serializable. The creator reads all of them back in the same order.
 */
package com.garteren.android.payment.presentation.scene.paymentConfirmation.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PaymentConfirmationConfirmButtonData(
        val buttonText: String,
        val confirmButtonElementId: Int?,
        val onClick: () -> Unit
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(buttonText)
        // The inner writeInt resolves to the Parcel receiver, so when the id is set the flag 1 is
        // written while the argument is being evaluated, before the outer call writes the id
        // itself; id 7 writes 1 then 7, and a null id writes only 0.
        writeInt(confirmButtonElementId?.run {
            writeInt(1)
            confirmButtonElementId
        } ?: 0)
        writeSerializable(onClick as Serializable)
    }

    class PaymentConfirmationConfirmButtonDataCreator : Parcelable.Creator<PaymentConfirmationConfirmButtonData> {
        override fun createFromParcel(`in`: Parcel) = with(`in`) {
            PaymentConfirmationConfirmButtonData(
                    buttonText = readString()!!,
                    confirmButtonElementId = if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                    onClick = readSerializable() as () -> Unit
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PaymentConfirmationConfirmButtonData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentConfirmationConfirmButtonData> =
                PaymentConfirmationConfirmButtonDataCreator()
    }
}
