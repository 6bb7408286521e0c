/*
 * Passes voucher detail lookups and order price calculations straight to VoucherService. The
 * return types are inferred from the service methods, so they change whenever those signatures
 * change.
 */
package app.payment.repository

import com.garteren.android.payment.data.api.VoucherService
import com.garteren.android.payment.data.model.OrderCalculationV2RequestBody

class VoucherRepository(private val voucherService: VoucherService) {
    fun getVoucherDetailV2(listId: List<String>) =
        voucherService.getVoucherDetailV2(listId)

    fun orderCalculationV2(body: OrderCalculationV2RequestBody) =
        voucherService.orderCalculationV2(body)
}
