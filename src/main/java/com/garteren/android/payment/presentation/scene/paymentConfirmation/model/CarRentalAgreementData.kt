/*
 * Holds the car rental agreement section as a Parcelable: a header, a header padding and a list of
 * document items. writeToParcel writes the header, the padding, the item count and then each item
 * in list order. The creator reads them back in exactly that order, so both sides must change
 * together.
 */
package com.garteren.android.payment.presentation.scene.paymentConfirmation.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes.IconHeader
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes.Padding

data class CarRentalAgreementData(
        val header: IconHeader = IconHeader(),
        val paddingHeader: Padding = Padding(),
        val documentItems: List<DocumentItemData> = emptyList()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        header.writeToParcel(this, flags)
        paddingHeader.writeToParcel(this, flags)
        // The count goes first so the reader knows how many records follow; two items write 2 and
        // then two DocumentItemData records, and an empty list writes only 0.
        writeInt(documentItems.size)
        with(documentItems.iterator()) {
            while (hasNext()) {
                next().writeToParcel(dest, flags)
            }
        }
    }

    class CarRentalAgreementDataCreator : Parcelable.Creator<CarRentalAgreementData> {
        override fun createFromParcel(`in`: Parcel) = with(`in`) {
            // Header and padding carry no null flag, so a record always starts with both of them.
            CarRentalAgreementData(
                    header = IconHeader.CREATOR.createFromParcel(this),
                    paddingHeader = Padding.CREATOR.createFromParcel(this),
                    documentItems = readInt().let { size ->
                        ArrayList<DocumentItemData>(size).apply {
                            // this@with names the Parcel, since inside apply the bare receiver is
                            // the list being filled.
                            repeat(size) { add(DocumentItemData.CREATOR.createFromParcel(this@with)) }
                        }
                    }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CarRentalAgreementData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarRentalAgreementData> = CarRentalAgreementDataCreator()
    }
}
