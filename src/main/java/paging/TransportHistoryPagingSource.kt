/*
 * Loads pages of ride history for Paging 3 through the use case on the io scheduler, keyed by page
 * number. setLsTransport supplies the localized texts from outside, and they are copied into every
 * row loaded after that call. Rows loaded earlier keep empty texts. A failed load comes back as
 * LoadResult.Error, not as a failed Single.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import app.util4.Schedulers
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.garteren.android.transport.presentation.scene.history.model.TransportTransactionHistoryWithLocalizeData
import io.reactivex.rxjava3.core.Single
import transport.usecase.GetTransportationTransactionsUseCase

/**
 * Pages of the ride history (page numbers from 1, 10 rides a page), each ride wrapped with the
 * localized texts its row shows.
 */
class TransportHistoryPagingSource(
    private val getTransportationTransactionsUseCase: GetTransportationTransactionsUseCase,
    private val schedulers: Schedulers
) : RxPagingSource<Int, TransportTransactionHistoryWithLocalizeData>() {

    private var lsTransport: LocalizedTransportStringState? = null

    fun setLsTransport(lsTransport: LocalizedTransportStringState?) {
        this.lsTransport = lsTransport
    }

    override fun loadSingle(
        params: PagingSource.LoadParams<Int>
    ): Single<PagingSource.LoadResult<Int, TransportTransactionHistoryWithLocalizeData>> {
        // A null key means the first load, which starts at page 1.
        val page = params.key ?: 1
        return getTransportationTransactionsUseCase.execute(page, params.loadSize)
            .map<PagingSource.LoadResult<Int, TransportTransactionHistoryWithLocalizeData>> { response ->
                val transactions = response.data?.transactions.orEmpty()
                // Read once per response, so every row of a page gets the same set of texts.
                val ls = lsTransport
                val items = transactions.map {
                    TransportTransactionHistoryWithLocalizeData(
                        transaction = it,
                        thbText = ls?.transportActivityCurrencyTHBText.orEmpty(),
                        transportActivityCancelText = ls?.transportActivityCancelText.orEmpty(),
                        transportActivityRideToText = ls?.transportActivityRideToText.orEmpty(),
                        emptyText = ls?.transportActivityEmptyText.orEmpty()
                    )
                }
                // Page 3 with loadSize 10 and 7 rides gives prevKey 2 and nextKey null, which ends
                // the list. A full page 3 gives nextKey 4.
                PagingSource.LoadResult.Page(
                    items,
                    if (page <= 1) null else page - 1,
                    if (transactions.size < params.loadSize) null else page + 1
                )
            }
            .onErrorReturn { PagingSource.LoadResult.Error(it) }
            .subscribeOn(schedulers.io)
    }

    override fun getRefreshKey(state: PagingState<Int, TransportTransactionHistoryWithLocalizeData>): Int? {
        val anchor = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchor)
        // Works out the anchor page's own number from its neighbours: prevKey 2 gives 3. Page 1
        // has no prevKey, so nextKey 2 gives 1. A lone last page gives null, and the refresh then
        // starts from page 1.
        return page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
    }
}
