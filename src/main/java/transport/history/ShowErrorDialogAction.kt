/*
 * Takes a Unit signal and opens the fragment's general error dialog each time it is invoked.
 */
package transport.history

import com.garteren.android.transport.presentation.scene.historyDetail.TransportHistoryDetailFragment

/**
 * 顯示一般錯誤對話框
 *
 * @property fragment 保持參照
 */
internal class ShowErrorDialogAction(private val fragment: TransportHistoryDetailFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.onShowGeneralErrorDialog()
    }
}
