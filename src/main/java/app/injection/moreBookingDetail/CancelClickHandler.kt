/*
 * Handles a cancel click on a booking. It logs a cancel analytics event built from the fragment's
 * subscriptionsItem and voucherData, then opens the booking cancellation screen as a modal through
 * MoreBookingDetailDirections.
 */
package app.injection.moreBookingDetail

import app.analytics.AnalyticsEvent
import app.datetime.currencyFormat
import com.garteren.android.car_rental.presentation.scene.moreBookingDetail.MoreBookingDetailFragment

class CancelClickHandler(private val fragment: MoreBookingDetailFragment) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        // subscriptionsItem must be non-null here; the !! throws before anything is logged or
        // navigated.
        val item = fragment.subscriptionsItem!!
        // Missing optional values are logged as the literal string "null". The total price is
        // discountPrice plus chargedPrice when a discount exists, and chargedPrice alone
        // otherwise; a discount of 100 with a charge of 900 logs 1000 through currencyFormat. The
        // service type is self pick-up when the nav args say so, and delivery otherwise.
        fragment.analyticManager.logMyBookingCancelAction(
            AnalyticsEvent.MY_BOOKING_CANCEL_BUTTON_CLICKED,
            item.carModel.brand.name,
            item.carModel.name
                ?: "null",
            item.carModel.color
                ?: "null",
            (item.discountPrice?.plus(item.chargedPrice)?.currencyFormat() ?: item.chargedPrice.currencyFormat()),
            item.packagePrice.durationDay,
            if (item.isExtend) "extend" else "normal",
            item.startDate.localDateTime.toLocalDate().toString(),
            item.endDate.localDateTime.toLocalDate().toString(),
            item.displayStatus.displayStatusForAnalytics,
            item.discountPrice?.currencyFormat() ?: "null",
            item.chargedPrice.currencyFormat(),
            fragment.voucherData?.code
                ?: "null",
            fragment.serviceTypeSelfPickUp.takeIf { fragment.navArgs.bookingDetail.isSelfPickUp }
                ?: fragment.serviceTypeDelivery,
            item.booking?.reseller?.nameEn,
            fragment.voucherData?.discountType
        )
        // Runs after logging. Without a voucher, both the voucher code and the voucher type pass
        // as null.
        fragment.navigateModal(
            MoreBookingDetailDirections.actionMoreBookingDetailFragmentToBookingCancellationFragment(
                fragment.voucherData?.code,
                fragment.subscriptionsItem!!.isSelfPickUp,
                voucherType = fragment.voucherData?.discountType
            )
        )
    }
}
