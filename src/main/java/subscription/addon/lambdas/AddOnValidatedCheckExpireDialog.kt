/*
 * Runs when an add-on validation response arrives, ignores its content, and has the browse
 * fragment run its expire-date dialog check.
 */
package subscription.addon.lambdas

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.presentation.scene.addOn.BrowseAddOnFragment

class AddOnValidatedCheckExpireDialog(private val addOnFragment: BrowseAddOnFragment): (BaseResponse<Unit>) -> Unit {
    override fun invoke(response: BaseResponse<Unit>) {
        addOnFragment.checkExpireDateDialog()
    }
}
