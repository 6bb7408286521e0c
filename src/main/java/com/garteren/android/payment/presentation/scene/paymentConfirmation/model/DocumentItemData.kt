/*
 * Holds an optional action row and an optional info banner for one rental agreement document. Each
 * nullable field is written as an int flag, 1 when present followed by its record and 0 when
 * absent. The creator reads the same flag before deciding whether to parse a record.
 */
package com.garteren.android.payment.presentation.scene.paymentConfirmation.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes.GotoAction
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes.InfoBanner

data class DocumentItemData(
        val document: GotoAction? = null,
        val informationContent: InfoBanner? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // let returns the Unit from writeToParcel, so the elvis branch runs only when the
            // field is null; with document null and banner present, the parcel holds 0, then 1,
            // then the banner record.
            document?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            informationContent?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

    class DocumentItemDataCreator : Parcelable.Creator<DocumentItemData> {
        override fun createFromParcel(`in`: Parcel) = with(`in`) {
            DocumentItemData(
                    document = if (readInt() == 0) {
                        null
                    } else {
                        GotoAction.CREATOR.createFromParcel(this)
                    },
                    informationContent = if (readInt() != 0) {
                        InfoBanner.CREATOR.createFromParcel(this)
                    } else {
                        null
                    }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<DocumentItemData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentItemData> = DocumentItemDataCreator()
    }
}
