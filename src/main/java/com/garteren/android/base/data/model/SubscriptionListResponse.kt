package com.garteren.android.base.data.model

import com.garteren.android.car_rental.common.BookingStatus
import com.garteren.android.car_rental.data.model.SubscriptionGroup
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem

import subscription.SubscriptionStatus

import com.google.gson.annotations.SerializedName
data class SubscriptionListResponse(
    @SerializedName(value = "subscriptions")
    val subscriptions: List<SubscriptionsItem> = emptyList()
) {

    /**
     * Takes each group's main [SubscriptionsItem], or its upcoming extension when there is
     * no main one, and keeps those that have one of the specified statuses.
     *
     * @param statuses A list of [SubscriptionStatus] values to filter the subscriptions by.
     * @return A list of [SubscriptionsItem] whose status is included in [statuses].
     */
    fun getMainSubscriptionsWithStatus(
        statuses: List<SubscriptionStatus>,
    ): List<SubscriptionsItem> {
        // Groups with neither a main subscription nor an upcoming extension are dropped before
        // filtering.
        return toSubscriptionGroupList.mapNotNull {
            it.mainSubscription ?: it.upcomingExtended
        }.filter{ it.status in statuses }
    }

    /**
     * Built once on first use; later changes to subscriptions are not seen.
     */
    private val toSubscriptionGroupList by lazy {
        // Items sharing a parentId form one group, so an extension stays with its booking.
        subscriptions.groupBy { it.parentId }
            .map { (parentId, subscriptions) ->
                SubscriptionGroup(parentId, subscriptions)
            }
    }

    private val activeStatuses = listOf(
        BookingStatus.READY_TO_DRIVE,
        BookingStatus.EARLY_RETURN,
        BookingStatus.ARRIVING_SOON
    )

    private val historyStatuses = listOf(
        BookingStatus.DRIVE_COMPLETED,
        BookingStatus.EARLY_RETURN_COMPLETED
    )

    /**
     * Filters on displayStatus, falling back to the extension when there is no main subscription;
     * ordered by earliest start, null start dates first.
     */
    val activeBookings
            : List<SubscriptionGroup> by lazy {
        toSubscriptionGroupList
            .filter { group ->
                (group.mainSubscription?.displayStatus
                    ?: group.upcomingExtended?.displayStatus) in activeStatuses
            }
            .sortedBy { group ->
                group.mainSubscription?.startDate?.localDateTime
                    ?: group.upcomingExtended?.startDate?.localDateTime
            }
    }

    /**
     * Only groups whose main subscription is finished count; newest end date first, groups without
     * one last.
     */
    val bookingHistory
            : List<SubscriptionGroup> by lazy {
        toSubscriptionGroupList
            .filter { group ->
                group.mainSubscription?.displayStatus in historyStatuses
            }
            .sortedByDescending { group ->
                group.mainSubscription?.endDate?.localDateTime
            }
    }
}
