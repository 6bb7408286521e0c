/*
 * Scroll listener for the history list. When onLoadMore is called, it asks the view model for the
 * given page. It also switches the top bar between transparent and translucent white, depending on
 * whether the first item is fully visible.
 */
package app.welvivia

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garteren.android.ev_charging_station.presentation.scene.history.EvChargingStationWelviViaFragment
import pagination.EndlessScrollListener

class HistoryScrollListener(
    val layoutManager: LinearLayoutManager,
    val fragment: EvChargingStationWelviViaFragment
) : EndlessScrollListener(layoutManager)
{
    override fun onLoadMore(page: Int)
    {
        fragment.viewmodel.getWelviVia(page)
    }


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
    {
        // Keeps the base class's scroll handling running before the top bar is restyled.
        super.onScrolled(recyclerView, dx, dy)
        val firstVisiblePos = layoutManager.findFirstCompletelyVisibleItemPosition()

        // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no
        // item is fully visible, which takes the white branch.
        if (firstVisiblePos == 0)
        {
            fragment.binding.topBarBackground.setBackgroundColor(Color.TRANSPARENT)
            fragment.binding.topBarBackground.alpha = 1f

        }
        else
        {
            fragment.binding.topBarBackground.setBackgroundColor(Color.WHITE)
            fragment.binding.topBarBackground.alpha = 0.9f
        }
    }
}
