/*
 * Takes a loaded active-package response, stores it on the fragment and its view model, and
 * switches the subscription screen's panels, texts and toolbar into the subscribed layout. Every
 * view change runs on the fragment's binding. The work ends by building the add-on tabs and
 * logging the subscribe analytics event.
 */
package app.subscription.handlers

import android.view.View
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment
import com.pttplc.EVme.R

class ActivePackageLoadedHandler(private val fragment: SubscriptionFragment) : (CustomerActivePackageResponse) -> Unit {

    /**
     * binding!! throws a NullPointerException if the fragment's view binding is null, so this must
     * only run while the view exists.
     */
    override fun invoke(p1: CustomerActivePackageResponse) = with(fragment.binding!!) {
        fragment.activePackageResponse = p1
        fragment.subscriptionViewModel.currentMainPackage = p1

        val color = androidx.core.content.ContextCompat.getColor(fragment.nonNullContext, R.color.magnetic_grey_700)
        toolbarDivider.setBackgroundColor(color)

        // Change state of panels
        recommendedPanel.visibility = View.GONE

        activePackagePanel.visibility = View.VISIBLE
        fragment.setStatusBarColor(android.R.color.transparent)

        loginWithSubPanel.run {
            visibility = View.VISIBLE
            background = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_half_panel_dark)
        }

        mySubscriptionTitle.run {
            visibility = View.VISIBLE
            text = fragment.localizedStringViewModel.textMySubscriptionSubscriptionTitle.value
        }
        mySubscriptionCard.visibility = View.VISIBLE

        mySubscriptionStatus.run {
            background = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.base_button_ripple_green)
            text = fragment.localizedStringViewModel.textMySubscriptionSubscriptionStatusActive.value
        }

        // The English name is used only when the language is English and nameEn is non-null; for
        // example, English with a null nameEn falls back to nameTh.
        val name =
            if (fragment.identityUtil.isEngLanguage) {
                p1.activePackage.nameEn
            } else {
                null
            } ?: p1.activePackage.nameTh

        mySubscriptionName.text = name.uppercase()

        historyButton.setImageResource(R.drawable.ic_history_white)

        fragment.handleMainPackageCardSubTitleState(p1.activePackage.isFreemium(), p1.endDate)

        // This flag is set alongside the white toolbar title and back button below.
        fragment.useWhiteIcon = true
        subscriptionToolbar.run {
            setTitleTextColor(R.color.white)
            setBackButtonColor(R.color.white)
        }
        leftBubble.run {
            visibility = View.VISIBLE
            elevation = 4f
        }
        rightBubble.run {
            visibility = View.VISIBLE
            elevation = 4f
        }
        subscribedPackageIcon.visibility = View.VISIBLE
        fragment.subscribedPackage = p1.activePackage

        stayTunedPanel.visibility = View.GONE

        // Null localized values fall back to empty strings, here and on the next line.
        mySubscriptionRecommendTitle.text = fragment.localizedStringViewModel.textMySubscriptionRecommendStayTunedTitle.value ?: ""
        mySubscriptionRecommendDes.text = fragment.localizedStringViewModel.textMySubscriptionRecommendStayTunedDetail.value ?: ""

        // This runs only after every panel has been set for the subscribed state.
        fragment.setupAddonTabs(p1)
        fragment.logAnalyticSubscribe()
    }
}
