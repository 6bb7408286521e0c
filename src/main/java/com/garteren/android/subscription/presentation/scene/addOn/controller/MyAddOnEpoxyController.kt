/*
 * Turns the customer's active packages into one MyAddOnItemModel each, in list order, keyed by
 * position. Labels come from lsViewModel. The language flag and the date language code come from
 * identityUtil. Clicks on every item go out through the one shared relay.
 */
package com.garteren.android.subscription.presentation.scene.addOn.controller

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import app.datetime.DateUtils
import app.subscription.ui.MyAddOnItemModel
import com.jakewharton.rxrelay3.PublishRelay
import app.util4.UserPreferences

class MyAddOnEpoxyController(context: Context) : TypedEpoxyController<List<CustomerActivePackageResponse>>() {
    val addOnPackageClicked: PublishRelay<CustomerActivePackageResponse> by lazy { PublishRelay.create<CustomerActivePackageResponse>() }

    lateinit var identityUtil: UserPreferences

    private lateinit var lsViewModel: LocalizedStringViewModel
    /**
     * lsViewModel is private and lateinit, so this is the only way to set it, and it must be
     * called before buildModels runs.
     */
    fun setLocalizedViewModel(viewModel: LocalizedStringViewModel) {
        this.lsViewModel = viewModel
    }

    override fun buildModels(data: List<CustomerActivePackageResponse>) {
        data.mapIndexed { index, cus ->
            add(MyAddOnItemModel().apply {
                id("PACKAGE_MYADDON_ITEM", index.toString())
                index(index)
                isEng(identityUtil.isEngLanguage)
                subscribedAddOnPackage(cus)
                endOnTitle(lsViewModel.textMySubscriptionSubscriptionEndDate.value.toString())
                // A null endDate gives a null endOnValue. Otherwise the date is formatted for the
                // user's language code.
                endOnValue(cus.endDate?.let { DateUtils.displayDMMMYY(it,identityUtil.languageCode) })
                // Every item gets the active-status label, whatever package it holds.
                statusTitle(lsViewModel.textMySubscriptionSubscriptionStatusActive.value.toString())
                detectClick(addOnPackageClicked)
            })
        }
    }
}
