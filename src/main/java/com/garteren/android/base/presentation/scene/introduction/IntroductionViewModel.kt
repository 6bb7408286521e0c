/*
 * Drives the three-page onboarding flow. onClickNext either posts the tapped page's id as an Event
 * so the view can scroll, or, on the last page, finishes onboarding just as onClickSkip does.
 * Finishing clears the first-launch flag. If a stored deeplink exists and the flow was not opened
 * from customer care, it also saves the deeplink's UTM parameters and sends a first-open event. It
 * then signals goToLoginPortal. setTutorialList builds the page models from the localized strings
 * at call time.
 */
package com.garteren.android.base.presentation.scene.introduction

import app.analytics.AnalyticsEvent
import app.analytics.ParamKey
import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.garteren.android.base.common.application.BaseViewModel
import com.garteren.android.base.customview.layout.tutorial.FrameOverlayTutorialItem
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import event.Event
import app.registration.IntroductionModel
import introduction.NextClickListener
import app.analytics2.AnalyticsTracker
import app.util4.UserPreferences
import app.util4.SingleEventLiveData

@HiltViewModel
class IntroductionViewModel @Inject constructor(
    application: Application,
    state: SavedStateHandle,
    private val identityUtil: UserPreferences,
    private val analyticManager: AnalyticsTracker,
) : BaseViewModel(application), NextClickListener {

    /**
     * Set with value, not postValue, so it must be triggered on the main thread; the fragment
     * observes it through NextNavigationHandler.
     */
    val goToLoginPortal = SingleEventLiveData<Unit>()
    /**
     * Page "1" posts 1 and page "2" posts 2; page "3" never posts here because it finishes
     * instead.
     */
    private val goToNextPageSource: MutableLiveData<Event<Int>> = MutableLiveData()
    val goToNextPage: LiveData<Event<Int>> get() = goToNextPageSource
    /**
     * Uses the same argument key the fragment reads; an absent value counts as false.
     */
    private val fromCustomerCare: Boolean = state.get<Boolean>("IS_FROM_CUSTOMER_CARE") ?: false

    private fun finishIntroduction() {
        // Cleared before the deeplink check, so the flag is saved whether or not the analytics
        // branch runs.
        identityUtil.setIsFirstTimeOpenApp(false)

        // Only the second element of the stored pair is treated as the URL.
        val deeplinkUrl: String? = identityUtil.deeplink?.second

        // A missing or blank deeplink, or any visit from customer care, skips the UTM handling but
        // still navigates.
        if (!deeplinkUrl.isNullOrBlank() && fromCustomerCare.not()) {
            val deepLinkUri = Uri.parse(deeplinkUrl)

            // Each missing UTM query parameter becomes "-"; for example, a deeplink carrying only
            // the source parameter set to x yields campaign "-", medium "-", source "x".
            val clearMap = mapOf(
                ParamKey.UTM_CAMPAIGN.id to (deepLinkUri.getQueryParameter(ParamKey.UTM_CAMPAIGN.id) ?: "-"),
                ParamKey.UTM_MEDIUM.id to (deepLinkUri.getQueryParameter(ParamKey.UTM_MEDIUM.id) ?: "-"),
                ParamKey.UTM_SOURCE.id to (deepLinkUri.getQueryParameter(ParamKey.UTM_SOURCE.id) ?: "-"),
            )

            // The same map is both stored and sent, so the saved and reported values match.
            identityUtil.saveUtmParams(clearMap)
            analyticManager.sendToAmplitude(AnalyticsEvent.FIRST_OPEN_APP_VIEWED, clearMap)
        }

        // Reached on every path, so both skip and finish end with the login portal signal.
        goToLoginPortal.value = Unit
    }

    override fun onClickNext(model: IntroductionModel) {
        // Ids are strings, and "3" is the last page built by setTutorialList, so changing the page
        // count means changing this check too.
        if (model.id == "3") {
            finishIntroduction()
        } else {
            // postValue delivers later on the main thread, and Event wraps the id so it is handled
            // once.
            goToNextPageSource.postValue(Event(Integer.parseInt(model.id)))
        }
    }

    fun onClickSkip() {
        finishIntroduction()
    }

    /**
     * Returns a fresh list on each call, with every page skippable and every text falling back to
     * "" while its localized value is null. Ids 1 to 3 line up with list positions 0 to 2. The
     * purple type on the last page is what the fragment checks to hide the title.
     */
    fun setTutorialList(lsViewModel: LocalizedStringViewModel): MutableList<IntroductionModel> {
        val list = mutableListOf<IntroductionModel>()

        list.add(IntroductionModel(
            id = "1",
            title = lsViewModel.textOnBoardingClickHeadline.value ?: "",
            desc = lsViewModel.textOnBoardingClickText.value ?: "",
            isSkipAble = true,
            type = FrameOverlayTutorialItem.LAYOUT_GREEN,
            textHighLight = lsViewModel.textOnBoardingClickBold.value ?: "",
            imageId = R.drawable.onboard_no_one,
            nextTrackingId = R.id.intro__next1_btn,
            nextTrackingName = "intro__content1_txt"
        ))
        list.add(IntroductionModel(
            id = "2",
            title = lsViewModel.textOnBoardingGetHeadline.value ?: "",
            desc = lsViewModel.textOnBoardingGetText.value ?: "",
            isSkipAble = true,
            type = FrameOverlayTutorialItem.LAYOUT_PINK,
            textHighLight = lsViewModel.textOnBoardingGetBold.value ?: "",
            imageId = R.drawable.onboard_no_two,
            nextTrackingId = R.id.intro__next2_btn,
            nextTrackingName = "intro__content2_txt"
        ))
        list.add(IntroductionModel(
            id = "3",
            title = lsViewModel.textOnBoardingDriveHeadline.value ?: "",
            desc = lsViewModel.textOnBoardingDriveText.value ?: "",
            isSkipAble = true,
            type = FrameOverlayTutorialItem.LAYOUT_PURPLE,
            textHighLight = lsViewModel.textOnBoardingDriveBold.value ?: "",
            imageId = R.drawable.onboard_no_three,
            nextTrackingId = R.id.intro__next3_btn,
            nextTrackingName = "intro__content3_txt"
        ))

        return list
    }
}
