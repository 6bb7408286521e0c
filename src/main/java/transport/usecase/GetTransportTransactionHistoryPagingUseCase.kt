/*
 * Builds a paged Flowable of transport history entries. Each page holds ten items and is loaded by
 * a TransportHistoryPagingSource taken from the Provider.
 */
package transport.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava3.flowable
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.garteren.android.transport.presentation.scene.history.model.TransportTransactionHistoryWithLocalizeData
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Provider
import paging.TransportHistoryPagingSource

class GetTransportTransactionHistoryPagingUseCase(
    private val api: Provider<TransportHistoryPagingSource>
) {

    fun execute(
        lsTransportState: LocalizedTransportStringState?
    ): Flowable<PagingData<TransportTransactionHistoryWithLocalizeData>> {
        val pager = Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = {
                api.get().apply {
                    setLsTransport(lsTransportState)
                }
            }
        )
        // Each execute call creates its own Pager, so each returned Flowable is a separate paging
        // stream.
        return pager.flowable
    }
}
