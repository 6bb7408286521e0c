/*
 * Turns a list of SubscriptionGroup into ActiveBookingModel cards and pushes a new
 * ActiveBookingState to the fragment's controller. Each group gives at most one card, built from
 * its main subscription or, when there is none, from its upcoming extension. All text formatting
 * is delegated to the fragment's mapping helpers. The button text comes from extendStatusLabel, so
 * labels set by LocalizedStateConsumer before this runs are the ones shown.
 */
package activebooking

import app.model.ImageLocation
import com.garteren.android.car_rental.data.model.SubscriptionGroup
import com.garteren.android.car_rental.presentation.scene.activeBooking.model.ActiveBookingModel
import com.garteren.android.car_rental.presentation.scene.activeBooking.model.ActiveBookingState

internal class SubscriptionListConsumer(
    private val presenter: ActiveBookingFragment
) : Function1<List<SubscriptionGroup>, Unit> {
    override fun invoke(groups: List<SubscriptionGroup>) {
        val items = groups.map { group ->
            val primary = group.mainSubscription ?: group.upcomingExtended
            val upcoming = group.upcomingExtended
            // A group with neither subscription maps to null and is dropped later by
            // filterNotNull. The card list can therefore be shorter than groups, and an empty
            // input gives an empty list.
            primary ?: return@map null
            primary.let { data ->
                // Date, time and address come from the upcoming extension when there is one
                val time = upcoming ?: data
                // Image URLs are the first image of type EXTERIOR_LIGHTON or EXTERIOR, or an empty
                // string when the car model has none of that type.
                ActiveBookingModel(
                    id = data.id,
                    brandName = data.carModel.brand.name,
                    modelName = data.carModel.name ?: "",
                    statusName = presenter.mappingStatusName(data.displayStatus),
                    statusType = data.displayStatus,
                    dateValue = presenter.mappingDateValue(time),
                    dateLabel = presenter.mappingDateLabel(time),
                    timeValue = presenter.mappingTimeValue(time),
                    timeLabel = presenter.mappingTimeLabel(time),
                    addressValue = presenter.mappingAddressValue(time),
                    addressLabel = presenter.mappingAddressLabel(time),
                    imageCarLightOn = data.carModel.images
                        .find { it.type == ImageLocation.EXTERIOR_LIGHTON }?.url ?: "",
                    imageCarLightOff = data.carModel.images
                        .find { it.type == ImageLocation.EXTERIOR }?.url ?: "",
                    textBtn = presenter.extendStatusLabel,
                    isShowButton = presenter.isShowReceivedBtn(data),
                    isSelfPickup = data.isSelfPickUp,
                    serviceTypeText = presenter.mappingServiceTypeText(data),
                    subscriptionGroup = group
                )
            }
        }
        // A fresh state is built with loading switched off, and the current empty-page message is
        // carried over.
        val state = ActiveBookingState(
            emptyPageMessage = presenter.activeBookingState.emptyPageMessage,
            activeBookingList = items.filterNotNull(),
            isLoading = false
        )
        // The controller receives the whole list as new data, replacing whatever it showed before.
        presenter.mController.setData(state)
    }
}
