/*
 * Turns a BrowseAddOnData into one AddOnItemModel per package in allAddOnPackages, marking a
 * package as selected when its id appears in selectedAddOnPackage. Button labels and the price
 * unit come from lsViewModel, and the language flag comes from identityUtil. Both are lateinit, so
 * set them before any data reaches buildModels. Every item model gets the same two relays, and
 * subscribers to those relays receive the clicks of all items.
 */
package com.garteren.android.subscription.presentation.scene.addOn.controller

import android.content.Context
import addon.AddOnItemModel
import subscription.addon2.BrowseAddOnData
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.jakewharton.rxrelay3.PublishRelay
import app.util4.UserPreferences

class BrowseAddOnEpoxyController(context: Context) : TypedEpoxyController<BrowseAddOnData>() {
    /**
     * Created lazily on first access, so the relay subscribers see is the same instance that
     * buildModels hands to each item.
     */
    val addOnPackageClicked: PublishRelay<SubscriptionPackage> by lazy { PublishRelay.create<SubscriptionPackage>() }
    val clickSelectBtn: PublishRelay<SubscriptionPackage> by lazy { PublishRelay.create<SubscriptionPackage>() }

    lateinit var identityUtil: UserPreferences

    lateinit var lsViewModel: LocalizedStringViewModel

    fun setLocalizedViewModel(viewModel: LocalizedStringViewModel) {
        this.lsViewModel = viewModel
    }

    override fun buildModels(data: BrowseAddOnData) {
        // An id match in selectedAddOnPackage marks the item. Duplicates there change nothing, and
        // an empty list leaves every item unselected.
        data.allAddOnPackages.mapIndexed { index, p ->
            var selected = false
            data.selectedAddOnPackage.forEach {
                if (it.id == p.id) {
                    selected = true
                }
            }

            add(AddOnItemModel().apply {
                // The key is built from the list position, not the package id, so reordering
                // packages reuses keys by index.
                id("PACKAGE_ADDON_ITEM", index.toString())
                index(index)
                priceUnit(lsViewModel.textTalnoTorThb.value)
                // A price of 0.0 or less gets the free-button text, and a price such as 99.0 gets
                // the select text.
                textSelect(
                        if (p.price <= 0.0) lsViewModel.textMySubscriptionAddonGetFreeButton.value
                        else lsViewModel.textMySubscriptionAddonSelectButton.value)
                textdeSelect(lsViewModel.textMySubscriptionAddonDeSelectButton.value)
                isEng(identityUtil.isEngLanguage)
                addOnPackage(p)
                detectClick(addOnPackageClicked)
                clickSelectItem(clickSelectBtn)
                selected(selected)
            })
        }
    }


}
