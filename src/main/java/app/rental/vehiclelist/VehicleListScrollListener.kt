/*
 * Switches toolbar and status bar styling as the list scrolls: any positive vertical offset calls
 * setBackgroundToolbar(false) with a white status bar, while offset 0 or less calls
 * setBackgroundToolbar(true) with a transparent status bar.
 */
package app.rental.vehiclelist

import android.graphics.Rect
import android.view.View
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment
import com.pttplc.EVme.R

class VehicleListScrollListener(private val fragment: VehicleListFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val outRect = Rect()
        // The !! makes a null view throw NullPointerException before any styling is applied.
        v!!.getHitRect(outRect)
        if (scrollY > 0) {
            fragment.setBackgroundToolbar(false)
            fragment.setStatusBarColor(R.color.white)
        } else {
            fragment.setBackgroundToolbar(true)
            fragment.setStatusBarColor(android.R.color.transparent, true)
        }
    }
}
