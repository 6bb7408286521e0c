/*
 * Builds the navigation directions that lead away from the cancel-success screen; the private
 * constructor leaves only the companion factory.
 */
package com.garteren.android.transport.presentation.scene.cancelSuccess

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pttplc.EVme.R

class CancelSuccessFragmentDirections private constructor() {
  companion object {
    /**
     * Returns a new object each call that carries only the action id and no arguments.
     */
    fun actionCancelSuccessFragmentToTransportActivityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cancelSuccessFragment_to_transportActivityFragment)
  }
}
