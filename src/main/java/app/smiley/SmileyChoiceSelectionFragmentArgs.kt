/*
 * Rebuilds the smiley choice selection screen's navigation arguments from a Bundle and requires
 * both a non-null choiceFlag string and a non-null choiceState. Equality compares both fields, and
 * the hash combines them.
 */
package app.smiley

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.subscription.presentation.scene.smiley.model.ChoiceState
import java.io.Serializable

class SmileyChoiceSelectionFragmentArgs(
  val choiceFlag: String,
  val choiceState: ChoiceState
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SmileyChoiceSelectionFragmentArgs) return false
    if (choiceFlag != other.choiceFlag) return false
    if (choiceState != other.choiceState) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines the two hashes as 31 times the flag hash plus the state hash, wrapping on Int
    // overflow; for example, hashes 2 and 5 give 67.
    var result = choiceFlag.hashCode()
    result = 31 * result + choiceState.hashCode()
    return result
  }

  override fun toString(): String {
    return "SmileyChoiceSelectionFragmentArgs(choiceFlag=$choiceFlag, choiceState=$choiceState)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SmileyChoiceSelectionFragmentArgs {
      // Sets the class loader so the stored choiceState can be unmarshalled when it is read.
      bundle.classLoader = SmileyChoiceSelectionFragmentArgs::class.java.classLoader
      // The arguments are checked in order, flag first, and a missing key throws before its value
      // is read.
      if (!bundle.containsKey("choiceFlag")) throw IllegalArgumentException("Required argument \"choiceFlag\" is missing and does not have an android:defaultValue")
      val choiceFlag : String?
      choiceFlag = bundle.getString("choiceFlag")
      // A key that is present but holds null also throws IllegalArgumentException.
      if (choiceFlag == null) throw IllegalArgumentException("Argument \"choiceFlag\" is marked as non-null but was passed a null value.")
      if (!bundle.containsKey("choiceState")) throw IllegalArgumentException("Required argument \"choiceState\" is missing and does not have an android:defaultValue")
      val choiceState : ChoiceState?
      if (!Parcelable::class.java.isAssignableFrom(ChoiceState::class.java) && !Serializable::class.java.isAssignableFrom(ChoiceState::class.java)) {
        throw UnsupportedOperationException(ChoiceState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A value of another type fails the cast with ClassCastException.
      choiceState = bundle.get("choiceState") as ChoiceState?
      if (choiceState == null) throw IllegalArgumentException("Argument \"choiceState\" is marked as non-null but was passed a null value.")
      return SmileyChoiceSelectionFragmentArgs(choiceFlag, choiceState)
    }
  }
}
