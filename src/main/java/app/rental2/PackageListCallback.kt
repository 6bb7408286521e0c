package app.rental2

import com.garteren.android.rental.presentation.scene.galvaTra.GalvaTraFragment
import rental.packages.PackageItem

/**
 * Works as a list callback: each package item list it receives goes straight to the fragment
 * controller's setData, with no filtering or copying.
 */
class PackageListCallback(val mFragment: GalvaTraFragment) : Function1<List<PackageItem>, Unit> {
    override fun invoke(list: List<PackageItem>) {
        mFragment.mController.setData(list)
    }
}
