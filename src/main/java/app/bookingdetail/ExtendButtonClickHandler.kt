/*
 * Handles a tap on the extend button. With no main subscription it does nothing. Otherwise it logs
 * an analytics event with the car and booking details, then either asks the car view model for
 * extension availability or shows a timeout warning dialog with localized texts.
 */
package app.bookingdetail

import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment
import app.carrental.util.inThai
import app.dialog.AlertDialogModel
import org.threeten.bp.ZonedDateTime

class ExtendButtonClickHandler(private val fragment: EvmeBookingDetailFragment) : (Unit) -> Unit {

    override fun invoke(u: Unit) {
        val subscription = fragment.subscriptionGroup.mainSubscription ?: return
        
        // Both dates are compared as calendar dates, with today taken through inThai, so the time
        // of day plays no part.
        val today = ZonedDateTime.now().inThai().toLocalDate()
        val endDate = subscription.endDate.localDateTime.toLocalDate()
        
        // A missing model name or colour is logged as an empty string.
        fragment.analyticManager.logMyBookingExtendButtonClicked(
            carBrandName = subscription.carModel.brand.name,
            carModelName = subscription.carModel.name ?: "",
            carColor = subscription.carModel.color ?: "",
            currentPackagePlan = subscription.packagePrice.durationDay,
            bookingStartDate = subscription.startDate.localDateTime.toLocalDate().toString(),
            bookingEndDate = subscription.endDate.localDateTime.toLocalDate().toString(),
            serviceLocation = subscription.booking?.reseller?.nameEn
        )
        
        // Extension can only be requested before the subscription's end date
        if (today.isBefore(endDate)) {
            // Example: with the end date on the 10th, a tap on the 9th gets here; a tap on the
            // 10th or later shows the dialog.
            fragment.carViewModel().getCarAvailabilityForExtend(subscription.parentId)
        } else {
            fragment.onShowGeneralWarningDialog(AlertDialogModel(
                title = fragment.lsViewModel.textExtendTimeoutValidationTitle.value,
                content = fragment.lsViewModel.textExtendTimeoutValidationDes.value,
                titleButtonOk = fragment.lsViewModel.textOk.value
            ))
        }
    }
}
