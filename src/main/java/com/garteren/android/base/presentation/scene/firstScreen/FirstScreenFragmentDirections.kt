/*
 * Builds argument-free navigation directions for the two ways out of the first screen, each
 * wrapping one action id from the navigation graph for NavController.navigate.
 */
package com.garteren.android.base.presentation.scene.firstScreen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pttplc.EVme.R

/**
 * The private constructor leaves only the companion factories.
 */
class FirstScreenFragmentDirections private constructor() {
  companion object {
    public fun actionFirstScreenFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_firstScreenFragment_to_homeFragment)

    public fun actionFirstScreenFragmentToOnBoardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_firstScreenFragment_to_onBoardFragment)
  }
}
