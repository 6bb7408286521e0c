package app.history

import androidx.annotation.LayoutRes
import com.garteren.android.base.common.application.BaseFragment

/**
 * A history list screen that reloads its list on pull-to-refresh (ConfigCompleteListener's refresh
 * case for history lists casts its host to this and calls [loadData]).
 */
abstract class HistoryListFragment(@LayoutRes layoutRes: Int) : BaseFragment(layoutRes) {
    abstract fun loadData()
}
