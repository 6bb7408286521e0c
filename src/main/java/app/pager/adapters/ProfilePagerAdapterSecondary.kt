/*
 * Shows fragments from a given list in a ViewPager2; the page count is fixed at two, so only the
 * first two entries are shown.
 */
package app.pager.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProfilePagerAdapterSecondary(fragmentManager: FragmentManager, lifecycle: Lifecycle, val fragments: List<Fragment>) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = 2

    /**
     * Returns the list's own instance, not a new one; a list with fewer than two fragments throws
     * IndexOutOfBoundsException here.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
