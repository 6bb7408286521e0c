/*
 * Shows a new paged vehicle stream: the refresh spinner stops and the list jumps to its first row
 * before the data reaches the fragment's controller.
 */
package app.rental.vehiclelist

import androidx.paging.PagingData
import androidx.lifecycle.lifecycleScope
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment
import com.garteren.android.rental.presentation.scene.vehicleList.model.VehicleListWithLocalizeData
import kotlinx.coroutines.launch

class OnVehicleListLoaded(private val fragment: VehicleListFragment) : (PagingData<VehicleListWithLocalizeData>) -> Unit {
    override fun invoke(vehicleListData: PagingData<VehicleListWithLocalizeData>) {
        fragment.binding.refreshLayout.isRefreshing = false
        fragment.binding.recyclerView.scrollToPosition(0)
        // submitData suspends, so it runs in the view lifecycle scope, which cancels it when the
        // fragment's view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.controller.submitData(vehicleListData)
        }
    }
}
