/*
 * Opens the delete confirmation dialog each time it is invoked; the Unit argument is ignored.
 */
package deleteaccount

import com.garteren.android.base.presentation.scene.setting.deleteAccount.DeleteAccountFragment

class DeleteConfirmLambda(private val fragment: DeleteAccountFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) = fragment.showDeleteConfirmDialog()
}
