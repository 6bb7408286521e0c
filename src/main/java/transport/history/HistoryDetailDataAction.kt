/*
 * Acts as a function over history detail state: it logs each incoming value at info level, then
 * hands it unchanged to the held fragment's controller.
 */
package transport.history

import com.garteren.android.transport.presentation.scene.historyDetail.TransportHistoryDetailFragment
import com.garteren.android.transport.presentation.scene.historyDetail.model.TransportTransactionHistoryState
import timber.log.Timber

/**
 * 把返回資料設定到Controller
 *
 * @property fragment 保持參照
 */
class HistoryDetailDataAction(private val fragment: TransportHistoryDetailFragment) : (TransportTransactionHistoryState) -> Unit {

    override fun invoke(t: TransportTransactionHistoryState) {
        Timber.i(t.toString())
        fragment.mController.setData(t) // 把返回資料給Controller
    }
}
