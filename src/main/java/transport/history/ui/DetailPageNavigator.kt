/*
 * Callback usable as (String) -> Unit that hands each detail-page value to the fragment's
 * transportViewModel.
 */
package transport.history.ui

import com.garteren.android.transport.presentation.scene.history.TransportHistoryFragment

class DetailPageNavigator(private val fragment: TransportHistoryFragment) :
    Function1<String, Unit> {
    override fun invoke(detailPage: String) {
        fragment.transportViewModel.setGoToHistoryDetailPage(detailPage)
    }

}
