/*
 * A callback that passes an order's total, discount total and net total to the fragment's
 * setOrderPrice.
 */
package app.payment.fail

import com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailFragment
import com.garteren.android.transport.data.model.OrderResponse

class OrderPriceBinder(private val fragment: EvChargingStationPaymentFailFragment) : (OrderResponse) -> Unit {
    override fun invoke(order: OrderResponse) {
        fragment.setOrderPrice(order.total, order.discountTotal, order.netTotal)
    }
}
