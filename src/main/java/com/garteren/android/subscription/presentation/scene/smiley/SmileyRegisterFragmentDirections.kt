/*
 * Builds the navigation actions that leave the smiley register screen, each pairing a navigation
 * action id with a Bundle of arguments for the destination. The private data classes implement
 * NavDirections and can only be created through the companion factory functions, so callers see
 * only the NavDirections interface. Each read of arguments builds a new Bundle from the stored
 * fields. The global photo-view action is not built here but handed on to PaymentNavDirections.
 */
package com.garteren.android.subscription.presentation.scene.smiley

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.subscription.common.enum_.SubscriptionScreen
import com.garteren.android.subscription.presentation.scene.smiley.model.ChoiceState
import com.pttplc.EVme.R
import java.io.Serializable
import app.util3.PaymentNavDirections

class SmileyRegisterFragmentDirections private constructor() {
  /**
   * Stores choiceFlag as a string and choiceState as a parcel value, under the keys "choiceFlag"
   * and "choiceState", which the receiving side must read back by the same names.
   */
  private data class ActionSmileyRegisterFragmentToSmileyChoiceSelectionFragment(
    public val choiceFlag: String,
    public val choiceState: ChoiceState
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_smileyRegisterFragment_to_smileyChoiceSelectionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("choiceFlag", this.choiceFlag)
        // ChoiceState implements Parcelable, so this first branch is the one taken; the
        // Serializable and exception branches only matter if that type changes.
        if (Parcelable::class.java.isAssignableFrom(ChoiceState::class.java)) {
          result.putParcelable("choiceState", this.choiceState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChoiceState::class.java)) {
          result.putSerializable("choiceState", this.choiceState as Serializable)
        } else {
          throw UnsupportedOperationException(ChoiceState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The SUBSCRIPTION_SCREEN default matches the default of the factory function below.
   */
  private data class ActionSmileyRegisterFragmentToSubscriptionSuccessFragment(
    public val screenFlag: SubscriptionScreen = SubscriptionScreen.SUBSCRIPTION_SCREEN
  ) : NavDirections {
    public override val actionId: Int = R.id.action_smileyRegisterFragment_to_subscriptionSuccessFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // With no else branch, a SubscriptionScreen that is neither Parcelable nor Serializable
        // yields an empty bundle instead of an exception.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionScreen::class.java)) {
          result.putParcelable("screenFlag", this.screenFlag as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionScreen::class.java)) {
          result.putSerializable("screenFlag", this.screenFlag as Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun actionSmileyRegisterFragmentToSmileyChoiceSelectionFragment(choiceFlag: String,
        choiceState: ChoiceState): NavDirections =
        SmileyRegisterFragmentDirections.ActionSmileyRegisterFragmentToSmileyChoiceSelectionFragment(choiceFlag,
        choiceState)

    public fun actionSmileyRegisterFragmentToSubscriptionSuccessFragment(screenFlag: SubscriptionScreen = SubscriptionScreen.SUBSCRIPTION_SCREEN):
        NavDirections =
        SmileyRegisterFragmentDirections.ActionSmileyRegisterFragmentToSubscriptionSuccessFragment(screenFlag)

    /**
     * Position defaults to 0, and the result comes from PaymentNavDirections unchanged.
     */
    public fun actionGlobalToPhotoViewFragment(photoUrls: Array<String>, position: Int = 0):
        NavDirections = PaymentNavDirections.actionGlobalToPhotoViewFragment(photoUrls, position)
  }
}
