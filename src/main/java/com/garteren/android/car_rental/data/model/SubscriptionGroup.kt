package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import app.datetime.DateUtils
import com.garteren.android.car_rental.common.BookingStatus
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

class SubscriptionGroup(
    private val parentId: String,
    private val subscriptions: List<SubscriptionsItem>
): Parcelable {

    // sort subscriptions list by startDate asc
    val sortedSubscriptions by lazy { subscriptions.sortedBy { it.startDate.localDateTime } }

    // gets the first booking item
    val first by lazy {
        // Throws NoSuchElementException when the group has no subscriptions, and so do last and
        // every property built on it.
        sortedSubscriptions.first()
    }

    // gets the last booking item and marks it as the last booking.
    val last by lazy {
        // Reading last sets lastBooking = true on that item as a side effect, so the flag stays
        // unset until something touches last.
        sortedSubscriptions.last().apply { isLastBooking = true }
    }

    // main booking of the group; null when the booking before an upcoming extension is already completed
    val mainSubscription by lazy {
        // With an upcoming extension the main booking is the one before it, e.g. 3 bookings gives
        // index 1; if that one is DRIVE_COMPLETED the group has no main booking.
        if (last.displayStatus == BookingStatus.ARRIVING_SOON && last.isExtend && sortedSubscriptions.size >= 2) {
            // check second last item in list, it should not be in DRIVE_COMPLETED status
            if (sortedSubscriptions[sortedSubscriptions.size - 2].displayStatus != BookingStatus.DRIVE_COMPLETED) {
                sortedSubscriptions[sortedSubscriptions.size - 2]
            } else null
        } else last
    }

    // upcoming (extended) booking: the last one when it is arriving soon and the group has more than one booking
    val upcomingExtended by lazy {
        if (sortedSubscriptions.size >= 2 && last.displayStatus == BookingStatus.ARRIVING_SOON) {
            last
        } else null
    }

    // can either be main or upcoming(extended)
    val firstBookingSlot by lazy { mainSubscription ?: upcomingExtended }

    // upcoming extended booking if it isn't the first slot, otherwise the latest completed booking that isn't the first slot
    val secondaryBookingSlot by lazy {
        // Keeps the extension out of this slot when firstBookingSlot already fell back to it
        // because mainSubscription was null.
        if (upcomingExtended != null && upcomingExtended?.id != firstBookingSlot?.id) upcomingExtended
            else completedExtended.firstOrNull { it.id != firstBookingSlot?.id }
    }

    // completed bookings not shown in the first or secondary slot
    val historyListSlots by lazy {
        // Both slot ids are compared, so no completed booking appears twice across the first slot,
        // second slot and history.
        completedExtended.filter { booking -> booking.id != firstBookingSlot?.id && booking.id != secondaryBookingSlot?.id }
    }

    /**
     *  get completed bookings, newest first
     */
    private val completedExtended by lazy {
        // Filters the ascending list and then re-sorts it descending, so index 0 is the newest
        // completed booking.
        sortedSubscriptions.filter {
            it.displayStatus == BookingStatus.DRIVE_COMPLETED || it.displayStatus == BookingStatus.EARLY_RETURN_COMPLETED
        }.sortedByDescending { it.startDate.localDateTime }
    }

    // can be extended when the last booking is READY_TO_DRIVE
    val canBeExtended by lazy {
        last.displayStatus == BookingStatus.READY_TO_DRIVE
    }

    val showExtendButton by lazy {
        mainSubscription?.displayStatus == BookingStatus.READY_TO_DRIVE
    }

    override fun describeContents() = 0

    /**
     * The field order here (parentId, count, then each item) must match what
     * Creator.createFromParcel reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(parentId)
            writeInt(subscriptions.size)
            subscriptions.forEach { it.writeToParcel(this, flags) }
        }
    }

    fun isPickupButtonEnable(cutOffTime: LocalTime): Boolean {
        //get current time
        val currentDate = DateUtils.inThai(ZonedDateTime.now())
        val hour = currentDate.hour
        val minute = currentDate.minute
        val second = currentDate.second
        // Drops the date and nanoseconds so only Thai wall-clock time is compared with cutOffTime.
        val currentLocalDate = LocalTime.of(hour, minute, second)

        mainSubscription?.let { subscription ->
            val isRentalPeriodMatch = currentDate.compareTo(subscription.startDate.zonedDateTime)>= 0
            return !subscription.isExtend && currentLocalDate.isAfter(cutOffTime) &&
                    isRentalPeriodMatch &&
                    subscription.displayStatus==BookingStatus.ARRIVING_SOON
        }
        return false
    }

    /**
     * Equality and hashCode use parentId and the list in its given order, not the sorted one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is SubscriptionGroup)
            return false
        val that = other as SubscriptionGroup?
        if (parentId != that!!.parentId) return false
        return subscriptions == that.subscriptions
    }

    override fun hashCode(): Int {
        var result = parentId.hashCode()
        result = 31 * result + subscriptions.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubscriptionGroup(parentId=$parentId, subscriptions=$subscriptions)"
    }

    class Creator : Parcelable.Creator<SubscriptionGroup> {
        override fun createFromParcel(parcel: Parcel): SubscriptionGroup {
            // Throws if the parcel holds a null string here; writeToParcel always writes a
            // non-null parentId.
            val parentId = parcel.readString()!!
            val size = parcel.readInt()
            val subscriptions = ArrayList<SubscriptionsItem>(size)
            repeat(size) { subscriptions.add(SubscriptionsItem.CREATOR.createFromParcel(parcel)) }
            return SubscriptionGroup(parentId, subscriptions)
        }

        override fun newArray(size: Int): Array<SubscriptionGroup?>{
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionGroup> = Creator()
    }

}
