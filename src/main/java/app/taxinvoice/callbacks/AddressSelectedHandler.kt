/*
 * Receives a province, district and sub-district chosen together, keeps them on the tax invoice
 * fragment and then refreshes the district text it shows.
 */
package app.taxinvoice.callbacks

import kotlin.Triple
import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.base.data.model.SubDistrictData
import com.garteren.android.payment.presentation.scene.transactionDetailsV2.requestTaxInvoice.RequestTaxInvoiceFragment

/**
 * The triple always comes in province, district, sub-district order, and the fragment stores it as
 * one value.
 */
class AddressSelectedHandler(private val fragment: RequestTaxInvoiceFragment) : (Triple<ProvinceData, DistrictData, SubDistrictData>) -> Unit {
    override fun invoke(address: Triple<ProvinceData, DistrictData, SubDistrictData>) {
        // Stores the selection before redrawing, so updateDistrictText reads the new province,
        // district and sub-district.
        fragment.selectedAddress = address
        fragment.updateDistrictText()
    }
}
