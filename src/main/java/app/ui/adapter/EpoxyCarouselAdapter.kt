package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps a carousel's (Epoxy) adapter; when [isInfinite] the items repeat without end, so the list can
 * be swiped round in both directions. Positions are mapped back to the wrapped adapter's items.
 */
class EpoxyCarouselAdapter(adapter: RecyclerView.Adapter<*>, val isInfinite: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Suppress("UNCHECKED_CAST")
    private val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>

    /** The number of items of the wrapped adapter. */
    val actualItemCount: Int get() = adapter.itemCount

    init {
        setHasStableIds(false)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    /** The wrapped adapter's position for a position of this adapter. */
    fun adjustedPosition(position: Int): Int =
        if (actualItemCount == 0 || position < 0) 0 else position % actualItemCount

    /** A position of this adapter showing the wrapped item [actualPosition], away from both ends. */
    fun startPosition(actualPosition: Int): Int {
        val count = actualItemCount
        if (!isInfinite || count == 0) return actualPosition
        val middle = Int.MAX_VALUE / 2
        return middle - middle % count + actualPosition
    }

    override fun getItemCount(): Int =
        if (isInfinite && actualItemCount > 0) Int.MAX_VALUE else actualItemCount

    override fun getItemViewType(position: Int): Int = adapter.getItemViewType(adjustedPosition(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        adapter.onBindViewHolder(holder, adjustedPosition(position))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        adapter.onBindViewHolder(holder, adjustedPosition(position), payloads)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = adapter.onViewRecycled(holder)

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = adapter.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = adapter.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = adapter.onViewDetachedFromWindow(holder)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = adapter.onAttachedToRecyclerView(recyclerView)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) = adapter.onDetachedFromRecyclerView(recyclerView)
}
