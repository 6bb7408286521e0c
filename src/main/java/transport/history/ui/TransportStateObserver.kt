/*
 * Stores each localized transport string state in the fragment's mViewModel, then asks it to load
 * history.
 */
package transport.history.ui

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.garteren.android.transport.presentation.scene.history.TransportHistoryFragment

class TransportStateObserver(private val fragment: TransportHistoryFragment) :
    Function1<LocalizedTransportStringState, Unit> {

    override fun invoke(it: LocalizedTransportStringState) {
        // In every call, the strings are set before the history request is made.
        fragment.mViewModel.setTransportLocalizedString(it)
        fragment.mViewModel.getHistoryData()
    }
}
