/*
 * Callback that stores the chosen province, district and sub-district triple on the tax invoice
 * fragment and then refreshes its district label, so the label is redrawn only after
 * selectedAddress holds the new value.
 */
package payment.requesttaxinvoice.di

import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.base.data.model.SubDistrictData
import com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice.RequestTaxInvoiceFragment
import kotlin.Triple

internal class AddressSelectionCallback(
    private val fragment: RequestTaxInvoiceFragment,
) : (Triple<ProvinceData, DistrictData, SubDistrictData>) -> Unit {
    override fun invoke(address: Triple<ProvinceData, DistrictData, SubDistrictData>) {
        fragment.selectedAddress = address
        fragment.updateDistrictLabel()
    }
}
