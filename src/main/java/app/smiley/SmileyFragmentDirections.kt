/*
 * Builds the two navigation actions that leave the smiley screen. One goes to the register screen
 * with a customer ID. The other goes to the privilege condition screen with a title and package.
 * Each action pairs a fixed action ID with arguments packed into a new Bundle on every read. Each
 * also compares and hashes by its argument values, so two requests with the same values are equal.
 */
package app.smiley

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.subscription.data.model.PackagePrivilege
import com.pttplc.EVme.R
import java.io.Serializable
import androidx.navigation.NavDirections

class SmileyFragmentDirections private constructor() {
  companion object {
    /**
     * If the caller omits the ID, an empty string is sent rather than null.
     */
    fun actionSmileyFragmentToSmileyRegisterFragment(packageCustomerId: String = ""):
        NavDirections = ActionSmileyFragmentToSmileyRegisterFragment(packageCustomerId)

    fun actionSmileyFragmentToPrivilegeConditionFragment(titleName: String? = null,
        packagePrivilege: PackagePrivilege? = null):
        NavDirections = ActionSmileyFragmentToPrivilegeConditionFragment(titleName, packagePrivilege)
  }

  class ActionSmileyFragmentToSmileyRegisterFragment(val packageCustomerId: String = "") :
      NavDirections {
    override val actionId: Int = R.id.action_smileyFragment_to_smileyRegisterFragment

    /**
     * A new Bundle is built on each access, so changes to a returned Bundle do not reach later
     * reads.
     */
    override val arguments: Bundle
       get() {
         val result = Bundle()
         result.putString("packageCustomerId", this.packageCustomerId)
         return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSmileyFragmentToSmileyRegisterFragment) return false
      if (packageCustomerId != other.packageCustomerId) return false
      return true
    }

    override fun hashCode(): Int = packageCustomerId.hashCode()

    override fun toString(): String =
        "ActionSmileyFragmentToSmileyRegisterFragment(packageCustomerId=$packageCustomerId)"
  }

  class
      ActionSmileyFragmentToPrivilegeConditionFragment(val titleName: String?=null,
      val packagePrivilege: PackagePrivilege?=null) : NavDirections {
    override val actionId: Int = R.id.action_smileyFragment_to_privilegeConditionFragment

    override val arguments: Bundle
       get() {
         val result = Bundle()
         // titleName is written even when null, so the key is always present in the Bundle.
         result.putString("titleName", this.titleName)
        // Parcelable wins when the model implements both interfaces; if it implements neither, the
        // key is left out and no error is raised.
        if (Parcelable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
           result.putParcelable("packagePrivilege", this.packagePrivilege)
        } else if (Serializable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
           result.putSerializable("packagePrivilege", this.packagePrivilege as Serializable?)
        }
         return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSmileyFragmentToPrivilegeConditionFragment) return false
      if (titleName != other.titleName) return false
      if (packagePrivilege != other.packagePrivilege) return false
      return true
    }

    // Combines the fields with the 31 multiplier and counts a null field as 0; for example, both
    // fields null gives 0.
    override fun hashCode(): Int {
      var result = titleName?.hashCode() ?: 0
      result = 31 * result + (packagePrivilege?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionSmileyFragmentToPrivilegeConditionFragment(titleName=$titleName, " +
            "packagePrivilege=$packagePrivilege)"
  }
}
