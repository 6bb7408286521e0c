package com.garteren.android.base.common.customview.epoxy

import android.content.Context
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import kotlinx.coroutines.launch

/**
 * Paged list controller of the app's screens: builds and diffs the models on [handler], and tells
 * its subclasses whether the first page ([isLoading]) or a further page ([isLoadingItem]) loads.
 */
abstract class BasePagingDataEpoxyController<T : Any>(
    context: Context,
    handler: Handler,
) : PagingDataEpoxyController<T>(handler, handler) {

    var isLoading: Boolean = false
        private set

    var isLoadingItem: Boolean = false
        private set

    init {
        addLoadStateListener { states ->
            val loading = states.refresh is LoadState.Loading
            val loadingItem = states.append is LoadState.Loading
            if (loading != isLoading || loadingItem != isLoadingItem) {
                isLoading = loading
                isLoadingItem = loadingItem
                requestModelBuild()
            }
        }
    }

    /** Shows [pagingData] while [lifecycle] lasts. */
    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        lifecycle.coroutineScope.launch { submitData(pagingData) }
    }
}
