package app.booking

import androidx.annotation.LayoutRes
import com.garteren.android.base.common.application.BaseFragment

/**
 * A booking list screen that reloads its list on pull-to-refresh (ConfigCompleteListener's refresh
 * case casts its host to this and calls [loadData]).
 */
abstract class BookingListFragment(@LayoutRes layoutRes: Int) : BaseFragment(layoutRes) {
    abstract fun loadData()
}
