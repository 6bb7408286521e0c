/*
 * Receives each new paged list of bookings, stops the pull-to-refresh spinner and passes the data
 * to the fragment's Epoxy paging controller. The submit runs in a coroutine on the view lifecycle
 * scope because submitData suspends, so it ends along with the view.
 */
package app.rental.activebooking

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.garteren.android.rental.data.model.searchBooking.RentalBookingResponse
import kotlinx.coroutines.launch

class ActiveBookingObserver(
    private val fragment: RentalActiveBookingFragment
) : (PagingData<RentalBookingResponse>) -> Unit {
    override fun invoke(pagingData: PagingData<RentalBookingResponse>) {
        fragment.binding.refreshLayout.isRefreshing = false
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val controller: PagingDataEpoxyController<RentalBookingResponse> = fragment.controller
            controller.submitData(pagingData)
        }
    }
}
