/*
 * Binds each customer care item to its list row layout, giving the row the item as its model and
 * the shared listener for taps.
 */
package app.customercare

import app.binding.ItemCustomerCareBinding
import app.registration.CustomerCareItem
import com.garteren.android.base.common.application.BaseListAdapter
import com.pttplc.EVme.R

class CustomerCareAdapter(
    items: List<CustomerCareItem>, private val listener: CustomerCareListener
) : BaseListAdapter<ItemCustomerCareBinding, CustomerCareItem>(items) {

    override fun getLayoutId() = R.layout.item_customer_care

    /**
     * Runs for every row, and all rows receive the same listener instance.
     */
    override fun bind(binding: ItemCustomerCareBinding, item: CustomerCareItem) {
        binding.setModel(item)
        binding.setListener(listener)
    }
}
