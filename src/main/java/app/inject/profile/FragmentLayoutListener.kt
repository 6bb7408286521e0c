/*
 * Global layout listener that runs one of five layout adjustments, chosen by layoutKind, on a
 * fragment cast to the matching screen type. Kinds 0 to 3 need a view's measured size or a
 * finished layout, so they run inside the layout callback and unregister a listener once done. Any
 * other kind stays registered and checks on every layout pass whether the soft keyboard is open,
 * hiding or showing a bottom panel.
 */
package app.inject.profile

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import app.datetime.setTopLeftToBottomRightGradient
import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.presentation.scene.profile.ProfileFragment
import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment
import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

/**
 * layoutKind must agree with the fragment's concrete class: 0 ProfileFragment, 1 CarListFragment,
 * 2 CarDetailsFragment, 3 VehicleListFragment, anything else SmileyRegisterFragment, otherwise the
 * cast throws ClassCastException.
 */
class FragmentLayoutListener(
    val fragment: BaseFragment,
    val layoutKind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (layoutKind) {
            0 -> {
                val pf = fragment as ProfileFragment
                pf.binding.username.apply {
                    setTopLeftToBottomRightGradient()
                    // Unregisters the listener stored in the fragment's globalLayoutListener and
                    // then clears that reference.
                    viewTreeObserver.removeOnGlobalLayoutListener(pf.globalLayoutListener)
                    pf.globalLayoutListener = null
                }
            }
            1 -> {
                val clf = fragment as CarListFragment
                val binding = clf.binding
                // The toolbar height is zero until measured, which is why this is read in a layout
                // callback.
                val height = binding.toolbar.height
                binding.toolbarDivider.layoutParams.height = height
                binding.toolbarDivider.viewTreeObserver.removeOnGlobalLayoutListener(clf.loadMoreListener)

                // The refresh spinner's start offset is the toolbar height and its end is 100
                // pixels lower; for example, a 168 px toolbar gives start 168 and end 268.
                binding.refreshLayout.setProgressViewOffset(true, height, height + 100)
            }
            2 -> {
                val cdf = fragment as CarDetailsFragment
                val binding = cdf.binding
                val height = binding.sectionToolbarFilter.height
                // Gives the shadow the same height as the filter toolbar it sits under.
                binding.sectionToolbarFilterShadow.layoutParams.height = height
                binding.sectionToolbarFilterShadow.viewTreeObserver.removeOnGlobalLayoutListener(cdf.globalLayoutListener)
            }
            3 -> {
                val vlf = fragment as VehicleListFragment
                // With a null binding it returns before removing itself, so it stays registered
                // and runs again on the next layout pass.
                val binding = vlf.binding ?: return
                val height = binding.toolbarVehicleList.height
                binding.toolbarVehicleListShadow.layoutParams.height = height
                // Unregisters the fragment's pendingCallback (this listener).
                binding.toolbarVehicleListShadow.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            else -> {
                val srf = fragment as SmileyRegisterFragment
                val binding = srf.binding
                val r = Rect()
                // r receives the visible part of the window; its bottom edge moves up when the
                // keyboard covers the screen.
                binding.rootView.getWindowVisibleDisplayFrame(r)

                // rootView.rootView is the top view of the hierarchy, so this is the full height
                // the keyboard is measured against.
                val screenHeight = binding.rootView.rootView.height
                // Example: a screen height of 2000 and a visible bottom of 1200 give 800, above
                // the threshold of 300, so the panel is hidden.
                val keypadHeight = screenHeight - r.bottom

                // Hide the bottom panel while the soft keyboard takes up more than 15% of the screen
                if (keypadHeight > screenHeight * 0.15) {
                    binding.panelBottom.visibility = View.GONE
                } else {
                    binding.panelBottom.visibility = View.VISIBLE
                }
            }
        }
    }
}
