/*
 * Stores a picked service area id on the fragment, then passes it to the view model's selection
 * setter.
 */
package rental.selectlocation

import com.garteren.android.rental.presentation.scene.selectLocation.SelectLocationFragment

internal class SelectItemConsumer(private val fragment: SelectLocationFragment) : (String) -> Unit {
    override fun invoke(serviceAreaId: String) {
        fragment.serviceAreaId = serviceAreaId
        fragment.viewModel.setSelectItem(serviceAreaId)
    }
}
