/*
 * Updates the onboarding controls whenever the pager selects a page: the next button and skip link
 * show on every page but the last, the login button shows only on the last, and the indicator
 * follows the position.
 */
package app.onboarding.callbacks

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.garteren.android.onboarding.presentation.scene.OnBoardingFragment

class PageChangeListener(private val fragment: OnBoardingFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // With 4 items, only position 3 counts as the last page.
        val isLastPage = position == fragment.adapter.itemCount - 1
        fragment.binding.nextButton.visibility = if (isLastPage) View.INVISIBLE else View.VISIBLE
        fragment.binding.skipLink.visibility = if (isLastPage) View.INVISIBLE else View.VISIBLE
        fragment.binding.loginButton.visibility = if (!isLastPage) View.INVISIBLE else View.VISIBLE
        fragment.setIndicatorState(position)
    }
}
