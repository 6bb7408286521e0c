/*
 * Stops the refresh spinner and hands each new history PagingData to the fragment's mController.
 */
package transport.history.ui

import androidx.paging.PagingData
import androidx.lifecycle.lifecycleScope
import com.garteren.android.transport.presentation.scene.history.TransportHistoryFragment
import com.garteren.android.transport.presentation.scene.history.model.TransportTransactionHistoryWithLocalizeData
import kotlinx.coroutines.launch

class HistoryPagingObserver(private val fragment: TransportHistoryFragment) :
    Function1<PagingData<TransportTransactionHistoryWithLocalizeData>, Unit> {
    override fun invoke(it: PagingData<TransportTransactionHistoryWithLocalizeData>) {
        fragment.mBinding.swipeRefresh.isRefreshing = false
        // submitData is called inside a coroutine in the view lifecycle scope, which is cancelled
        // when that view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.mController.submitData(it)
        }
    }

}
