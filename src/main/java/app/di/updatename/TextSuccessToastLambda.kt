/*
 * Callback for a successful name update: it ignores its Unit argument and asks the fragment to
 * show an alert dialog whose dismissal pops the navigation back stack.
 */
package app.di.updatename

import com.garteren.android.base.presentation.scene.profile.updateName.UpdateNameFragment
import app.dialog.AlertDialogModel
import androidx.navigation.fragment.NavHostFragment
import app.datetime.text

class TextSuccessToastLambda(private val fragment: UpdateNameFragment) : Function1<Unit, Unit> {
    /**
     * The title is read from the view model's textSuccessful through text() when invoked, not when
     * this callback is built.
     */
    override fun invoke(p1: Unit) {
        // Shows the success message and leaves the screen once the dialog is dismissed
        this.fragment.onShowToastDialog(AlertDialogModel(
            title = text(this.fragment.lsViewModel.textSuccessful),
            onToastDismissCallback = {
                NavHostFragment.findNavController(this.fragment).popBackStack()
            }
        ))
    }
}
