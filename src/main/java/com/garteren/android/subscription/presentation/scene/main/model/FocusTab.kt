package com.garteren.android.subscription.presentation.scene.main.model

/**
 * Result of a finished purchase handed back to the subscription screen, which reloads and, for an
 * add-on purchase, focuses the My Add-on tab.
 */
data class FocusTab(val isAddonPurchase: Boolean)
