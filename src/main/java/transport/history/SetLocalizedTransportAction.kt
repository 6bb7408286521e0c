/*
 * Acts as a function that passes each localized transport string state directly to the history
 * detail fragment's view model, without changing it.
 */
package transport.history

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.garteren.android.transport.presentation.scene.historyDetail.TransportHistoryDetailFragment

/** 把在地化交通字串設定到ViewModel **/
internal class SetLocalizedTransportAction(private val fragment: TransportHistoryDetailFragment) :
    (LocalizedTransportStringState) -> Unit {
    override fun invoke(localizedTransportStringState: LocalizedTransportStringState) {
        fragment.viewModel.setLocalizedTransport(localizedTransportStringState)
    }
}
