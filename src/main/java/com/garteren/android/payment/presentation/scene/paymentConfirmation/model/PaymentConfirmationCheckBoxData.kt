/*
 * Holds a confirmation checkbox as a Parcelable: the full label, the part of it that is clickable
 * and the callback for tapping that part. Both strings are written first, then the callback as a
 * Java Serializable object, and the creator reads them back in that order.
 */
package com.garteren.android.payment.presentation.scene.paymentConfirmation.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PaymentConfirmationCheckBoxData(
        val fullText: String,
        val clickableText: String,
        val onClickClickableText: () -> Unit
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(fullText)
        writeString(clickableText)
        // The function value is cast to Serializable so it can travel in the parcel; the creator
        // casts it back to a function type.
        writeSerializable(onClickClickableText as Serializable)
    }

    class PaymentConfirmationCheckBoxDataCreator : Parcelable.Creator<PaymentConfirmationCheckBoxData> {
        override fun createFromParcel(`in`: Parcel) = with(`in`) {
            PaymentConfirmationCheckBoxData(
                    fullText = readString()!!,
                    clickableText = readString()!!,
                    onClickClickableText = readSerializable() as () -> Unit
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PaymentConfirmationCheckBoxData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentConfirmationCheckBoxData> = PaymentConfirmationCheckBoxDataCreator()
    }
}
