// Stand-in for com.airbnb.android:epoxy-paging3 (not served): PagingDataEpoxyController, an
// EpoxyController over PagingData; the served paging runtime's AsyncPagingDataDiffer holds the items.
package com.airbnb.epoxy.paging3

import android.annotation.SuppressLint
import android.os.Handler
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import kotlinx.coroutines.Dispatchers

/**
 * Holds items in an AsyncPagingDataDiffer whose list changes each request a model build, and then
 * builds one model per item; unlike epoxy-paging3, it caches no models, so buildItemModel runs for
 * every item on each build.
 */
abstract class PagingDataEpoxyController<T : Any>(
    modelBuildingHandler: Handler = EpoxyController.defaultModelBuildingHandler,
    diffingHandler: Handler = EpoxyController.defaultDiffingHandler,
    itemDiffCallback: DiffUtil.ItemCallback<T> = defaultItemDiffCallback()
) : EpoxyController(modelBuildingHandler, diffingHandler) {

    private val differ = AsyncPagingDataDiffer(
        itemDiffCallback,
        object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = requestModelBuild()
            override fun onRemoved(position: Int, count: Int) = requestModelBuild()
            override fun onMoved(fromPosition: Int, toPosition: Int) = requestModelBuild()
            override fun onChanged(position: Int, count: Int, payload: Any?) = requestModelBuild()
        },
        Dispatchers.Main,
        Dispatchers.Default
    )

    final override fun buildModels() {
        addModels((0 until differ.itemCount).map { buildItemModel(it, differ.getItem(it)) })
    }

    /** Adds the item models; override to add models around them. */
    open fun addModels(models: List<EpoxyModel<*>>) {
        super.add(models)
    }

    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    suspend fun submitData(pagingData: PagingData<T>) {
        differ.submitData(pagingData)
    }

    /**
     * Only requests a build; unlike epoxy-paging3, no model cache is cleared first.
     */
    fun requestForcedModelBuild() {
        requestModelBuild()
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = differ.addLoadStateListener(listener)

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) = differ.removeLoadStateListener(listener)

    fun retry() = differ.retry()

    fun refresh() = differ.refresh()

    fun snapshot(): ItemSnapshotList<T> = differ.snapshot()

    private companion object {
        fun <T : Any> defaultItemDiffCallback(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
        }
    }
}
