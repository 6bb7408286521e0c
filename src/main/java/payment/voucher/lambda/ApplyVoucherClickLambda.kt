/*
 * Handles the apply-voucher action: reads the typed code, picks the order calculation that fits
 * the screen the voucher page was opened from, and sends the resulting request to the view model.
 */
package payment.voucher.lambda

import com.garteren.android.payment.data.model.FromScreen
import com.garteren.android.payment.data.model.OrderCalculationV2RequestBody
import com.garteren.android.payment.presentation.scene.voucher.VoucherInputFragment

class ApplyVoucherClickLambda(
    private val fragment: VoucherInputFragment
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        val voucherCode = fragment.binding.etVoucherInput.text.toString()
        // Subscription, common rent and EV charging each build their own request; any other
        // fromScreen value yields null.
        val orderCalculationV2RequestBody: OrderCalculationV2RequestBody? =
            when (fragment.navArgs.fromScreen) {
                FromScreen.SUBSCRIPTION.screenName -> fragment.calculateOrderWithVoucherForSubscription(
                    voucherCode = voucherCode
                )
                FromScreen.COMMON_RENT.screenName -> fragment.calculateOrderWithVoucherForCommonRent(
                    voucherCode = voucherCode
                )
                FromScreen.EV_CHARGING_STATION.screenName -> fragment.calculateOrderWithEvCharging(
                    voucherCode = voucherCode
                )
                else -> null
            }
        // When the request is null, no calculation is started and the click does nothing.
        orderCalculationV2RequestBody?.let(fragment.mViewModel::orderCalculationV2)
    }
}
