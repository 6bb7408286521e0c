/*
 * Holds user preferences from its constructor and a localized-string view model assigned through
 * setLsViewModel, for a list of subscription packages; buildModels adds no models, so setting data
 * yields no rows.
 */
package com.garteren.android.subscription.presentation.scene.main.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.subscription.data.model.SubscriptionPackage
import app.util4.UserPreferences

class SubscriptionEpoxyController(private val identityUtil: UserPreferences) : TypedEpoxyController<List<SubscriptionPackage>>() {
    lateinit var localizedStringViewModel: LocalizedStringViewModel
    fun setLsViewModel(lsViewModel: LocalizedStringViewModel) {
        this.localizedStringViewModel = lsViewModel
    }


    override fun buildModels(data: List<SubscriptionPackage>) {
    }
}
