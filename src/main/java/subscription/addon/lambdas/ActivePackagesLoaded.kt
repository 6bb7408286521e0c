/*
 * Callback for a loaded list of active packages: it sets the fragment's view state by whether the
 * list has entries, and gives a non-empty list to the controller.
 */
package subscription.addon.lambdas

import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import com.garteren.android.subscription.presentation.scene.addOn.MyAddOnFragment

class ActivePackagesLoaded(private val activePackagesFragment: MyAddOnFragment): (List<CustomerActivePackageResponse>?) -> Unit {
    override fun invoke(list: List<CustomerActivePackageResponse>?) {
        // A null list is ignored and the view state stays as it was; an empty list only calls
        // setViewState(false).
        list?.let {
            when {
                it.isNotEmpty() -> {
                    activePackagesFragment.setViewState(true)
                    activePackagesFragment.mController.setData(it)
                }
                else -> {
                    activePackagesFragment.setViewState(false)
                }
            }
        }
    }
}
