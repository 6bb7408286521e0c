/*
 * Builds the navigation action from the delete-account screen to its confirm screen, carrying the
 * reason and the other text as two string arguments.
 */
package deleteaccount

import android.os.Bundle
import com.pttplc.EVme.R
import androidx.navigation.NavDirections

class DeleteAccountFragmentDirections private constructor() {
  data class ActionDeleteAccountFragmentToDeleteAccountConfirmFragment(
    public val reasonValue: String,
    public val otherValue: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_deleteAccountFragment_to_deleteAccountConfirmFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, under the keys reasonValue and
        // otherValue, so the reading side has to use these exact names.
        val __result = Bundle()
        __result.putString("reasonValue", this.reasonValue)
        __result.putString("otherValue", this.otherValue)
        return __result
      }
  }

  public companion object {
    public fun actionDeleteAccountFragmentToDeleteAccountConfirmFragment(reasonValue: String,
        otherValue: String): NavDirections =
        ActionDeleteAccountFragmentToDeleteAccountConfirmFragment(reasonValue, otherValue)
  }
}
