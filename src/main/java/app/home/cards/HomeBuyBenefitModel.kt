/*
 * Shows the buy-benefit list. Each bind builds a new HomePageBuyBenefitEpoxyController, attaches
 * its adapter to privilegeList and then hands it benefitLists.
 */
package app.home.cards

import android.content.Context
import app.binding.HomeBuyBenefitBinding
import app.ui.adapter.BindableItem
import app.util4.UserPreferences
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.garteren.android.base.data.model.HomeBuyBenefit
import com.garteren.android.base.presentation.scene.home.controller.HomePageBuyBenefitEpoxyController

@EpoxyModelClass
abstract class HomeBuyBenefitModel : BindableItem<HomeBuyBenefitBinding>() {
    @EpoxyAttribute
    var benefitLists: List<HomeBuyBenefit> = emptyList()

    @EpoxyAttribute
    lateinit var identityUtil: UserPreferences

    override fun bind(binding: HomeBuyBenefitBinding, context: Context) {
        // A fresh controller is made on every bind and given identityUtil, so the list is rebuilt
        // from benefitLists each time; the empty default list yields no items.
        val controller = HomePageBuyBenefitEpoxyController(identityUtil = identityUtil)
        binding.privilegeList.adapter = controller.adapter
        controller.setData(benefitLists)
    }
}
