/*
 * Shows a success toast titled with lsViewModel's textCommonSuccessful text, with PopBackAction as
 * its dismiss callback, for either Boolean value.
 */
package app.injection.updateaddress

import app.dialog.AlertDialogModel
import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressFragment

class SuccessToastLambda(private val fragment: UpdateAddressFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        AlertDialogModel(
            title = fragment.lsViewModel.textCommonSuccessful.value,
            onToastDismissCallback = PopBackAction(fragment)
        ).run(fragment::onShowToastDialog)
    }
}
