package pagination

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls onLoadMore with the next page once the last visible item comes within visibleThreshold of
 * the end of the adapter; a new load is only triggered after the item count grows past the total
 * seen at the previous load.
 */
abstract class EndlessScrollListener(
    private val layoutManager: RecyclerView.LayoutManager
) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0 // The total number of items in the dataset after the last load

    private var loading = true // True if we are still waiting for the last set of data to load.

    private var visibleThreshold = 5  // The minimum amount of items to have below your current scroll position
    // before loading more.

    var currentPage = 1 // Sets the starting page index

    /**
     * Grids show several items per row, so the threshold is scaled to rows; for example 3 spans
     * gives 5 * 3 = 15 items.
     */
    init {
        when (layoutManager) {
            is StaggeredGridLayoutManager -> visibleThreshold *= layoutManager.spanCount
            is GridLayoutManager -> visibleThreshold *= layoutManager.spanCount
        }
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItem: Int = -1
        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                // Staggered grids report one last position per span, so the largest is taken; an
                // empty result keeps -1.
                lastVisibleItem = layoutManager
                    .findLastVisibleItemPositions(null).maxOrNull() ?: -1
            }
            is GridLayoutManager -> {
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
        }
        // With loading starting true and previousTotal at 0, the first non-empty dataset just
        // records its size instead of triggering a load.
        val totalItemCount = layoutManager.itemCount
        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotal) {
            // If the item count never grows after a load (for example the last page was empty),
            // loading stays true and no further pages are requested.
            loading = false
            previousTotal = totalItemCount
        }
        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && lastVisibleItem + visibleThreshold > totalItemCount) {
            // For example with 20 items and a threshold of 5, scrolling to position 16 requests
            // the next page, since 16 + 5 > 20.
            currentPage++
            onLoadMore(currentPage)
            loading = true
        }
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(page: Int)
}
