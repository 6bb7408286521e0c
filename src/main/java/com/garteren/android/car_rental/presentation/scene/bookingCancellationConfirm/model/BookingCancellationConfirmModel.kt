/*
 * Bundles a subscription item with its cancellation charge summary so both can cross a Parcel as
 * one object. The two parts are written inline one after the other and read back in the same
 * order, with no type tag between them. Each part's write must therefore produce exactly what its
 * reader consumes, or the second part is misread. @Keep stops code shrinkers from removing or
 * renaming the class.
 */
package com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.data.model.cancellation.cancel_period.SummaryCancelCharge

@Keep
data class BookingCancellationConfirmModel (
        val subscriptionsItem: SubscriptionsItem,
        val summaryCancelCharge: SummaryCancelCharge
) :Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the parts directly, rather than through writeParcelable, stores no class name,
        // so the reader has to know both types and their order.
        subscriptionsItem.writeToParcel(parcel,flags)
        summaryCancelCharge.writeToParcel(parcel,flags)
    }
    override fun describeContents(): Int {
        return  0
    }

    class BookingCancellationConfirmModelCreator : Parcelable.Creator<BookingCancellationConfirmModel>{
        override fun newArray(size: Int): Array<BookingCancellationConfirmModel?> {
            return  arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): BookingCancellationConfirmModel {

            // Named arguments fix which read goes to which field, but the reads still run top to
            // bottom, which matches the write order.
            return BookingCancellationConfirmModel(
                    subscriptionsItem = SubscriptionsItem.CREATOR.createFromParcel(parcel),
                    summaryCancelCharge = parcelableCreator<SummaryCancelCharge>().createFromParcel(parcel)
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<BookingCancellationConfirmModel> = BookingCancellationConfirmModelCreator()
    }
}
