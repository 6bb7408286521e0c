/*
 * Turns a list of subscription packages into recommended-package rows, one per package, each
 * filled with a localized title, features, prices and button labels. buildModels reads both
 * lateinit fields, so they must be assigned before data is set, or Kotlin throws on first access.
 * Clicks from every row go to the two shared relays. The flag from setSelectedMainPackage is
 * applied to all rows on the next build.
 */
package com.garteren.android.subscription.presentation.scene.main.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.subscription.data.model.SubscriptionPackage
import app.util4.UserPreferences
import app.subscription.ui.recommendedPackageItem
import com.jakewharton.rxrelay3.PublishRelay

class RecommendedPackageEpoxyController : TypedEpoxyController<List<SubscriptionPackage>>() {
    lateinit var identityUtil: UserPreferences
    lateinit var localizedStringViewModel: LocalizedStringViewModel

    fun setLsViewModel(lsViewModel: LocalizedStringViewModel) {
        this.localizedStringViewModel = lsViewModel
    }

    /**
     * Created on first access and handed to every row, so one subscriber sees clicks from all
     * packages.
     */
    val clickSelectedItem: PublishRelay<SubscriptionPackage> by lazy { PublishRelay.create<SubscriptionPackage>() }
    val clickPackageDetail: PublishRelay<SubscriptionPackage> by lazy { PublishRelay.create<SubscriptionPackage>() }

    private var isSelectedMainPackage = false

    fun setSelectedMainPackage(isSelected: Boolean) {
        this.isSelectedMainPackage = isSelected
    }

    override fun buildModels(data: List<SubscriptionPackage>) {
        val engLanguage = identityUtil.isEngLanguage
        val lsViewModel = localizedStringViewModel
        data.mapIndexed { i, it ->
            recommendedPackageItem {
                // Ids come from the list position, so a package moved to another index gets a new
                // id.
                idWithSequences("RECOMMENDED_PACKAGE_ITEM", i.toString())
                packageBannerIndex(i)
                packageTitle((if (engLanguage) it.nameEn else null) ?: it.nameTh)
                badge(lsViewModel.textMySubscriptionRecommendedStatus.value)
                linkBannerUrl(it.listBanner)
                packageFullPrice(it.fullPrice)
                packagePrice(it.price)
                packagePriceUnit(lsViewModel.textMySubscriptionRecommendedTHB.value)
                packageContent((if (engLanguage) it.featureEn else null) ?: it.featureTh)
                subscriptionPackage(it)
                clickPackageDetail(clickPackageDetail)
                textDeSelect(lsViewModel.textMySubscriptionAddonDeSelectButton.value)
                selectButtonTitle(
                    if (it.price <= 0) {
                        lsViewModel.textMySubscriptionAddonGetFreeButton.value
                    } else {
                        lsViewModel.textMySubscriptionAddonSelectButton.value
                    }
                )
                // One flag covers the whole list, so every row gets the same selected state.
                selected(isSelectedMainPackage)
                clickSelectItem(clickSelectedItem)
            }
        }
    }
}
