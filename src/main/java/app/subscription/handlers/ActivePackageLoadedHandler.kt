package app.subscription.handlers

import android.view.View
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment
import com.pttplc.EVme.R

class ActivePackageLoadedHandler(private val f: SubscriptionFragment) : (CustomerActivePackageResponse) -> Unit {

    /**
     * Puts the screen into the subscribed layout; binding must be non-null when the response
     * arrives.
     */
    override fun invoke(p1: CustomerActivePackageResponse) = with(f.binding!!) {
        f.activePackageResponse = p1
        f.subscriptionViewModel.currentMainPackage = p1

        val color = androidx.core.content.ContextCompat.getColor(f.nonNullContext, R.color.magnetic_grey_700)
        toolbarDivider.setBackgroundColor(color)

        // Change state of panels
        recommendedPanel.visibility = View.GONE

        activePackagePanel.visibility = View.VISIBLE
        f.setStatusBarColor(android.R.color.transparent)

        loginWithSubPanel.run {
            visibility = View.VISIBLE
            background = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_half_panel_dark)
        }

        mySubscriptionTitle.run {
            visibility = View.VISIBLE
            text = f.localizedStringViewModel.textMySubscriptionSubscriptionTitle.value
        }
        mySubscriptionCard.visibility = View.VISIBLE

        mySubscriptionStatus.run {
            background = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.base_button_ripple_green)
            text = f.localizedStringViewModel.textMySubscriptionSubscriptionStatusActive.value
        }

        // In English the English name is used if present; otherwise, or when nameEn is null, it
        // falls back to nameTh.
        val name =
            if (f.identityUtil.isEngLanguage) {
                p1.activePackage.nameEn
            } else {
                null
            } ?: p1.activePackage.nameTh

        mySubscriptionName.text = name.uppercase()

        historyButton.setImageResource(R.drawable.ic_history_white)

        // The subtitle depends on both the freemium flag and the end date of the active package.
        f.handleMainPackageCardSubTitleState(p1.activePackage.isFreemium(), p1.endDate)

        f.useWhiteIcon = true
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
        f.subscribedPackage = p1.activePackage

        stayTunedPanel.visibility = View.GONE

        // A missing text value shows as an empty string, not the text "null".
        mySubscriptionRecommendTitle.text = f.localizedStringViewModel.textMySubscriptionRecommendStayTunedTitle.value ?: ""
        mySubscriptionRecommendDes.text = f.localizedStringViewModel.textMySubscriptionRecommendStayTunedDetail.value ?: ""

        f.setupAddonTabs(p1)
        f.logAnalyticSubscribe()
    }
}
