/*
 * Renders one benefit card per entry. The text is picked for the language code read at build time,
 * so a language change shows only after data is set again.
 */
package com.garteren.android.base.presentation.scene.home.controller

import com.airbnb.epoxy.TypedEpoxyController
import app.home.cards.HomeBuyBenefitItemModel
import com.garteren.android.base.data.model.HomeBuyBenefit
import app.util4.UserPreferences

class HomePageBuyBenefitEpoxyController(private val identityUtil: UserPreferences) : TypedEpoxyController<List<HomeBuyBenefit>>() {
    override fun buildModels(data: List<HomeBuyBenefit>?) {
        if (data == null) return
        // IDs embed only the position, e.g. "BUY_BENEFIT_TEXT_0".
        data.forEachIndexed { index, buyBenefit ->
            HomeBuyBenefitItemModel()
                .id("BUY_BENEFIT_TEXT_$index")
                .benefitText(buyBenefit.getTextByLocalize(identityUtil.languageCode))
                .imageUrl(buyBenefit.imageUrl)
                .also(::add)
        }
    }
}
