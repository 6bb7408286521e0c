/*
 * Builds the signed-in user's profile screen from stored user data, feature toggles and localized
 * strings, and passes every tap and every view model result to small handler objects built with
 * this fragment. init creates profileState first, then wires the list controller's click streams
 * and the referral buttons and registers the view model observers, and only then starts the loads,
 * so each result finds both a state object and an observer. profileState is the one mutable model:
 * updateProfileSection, onRefreshBlueCard and onSetBlueCard each change part of it and push the
 * whole object to the controller again. Address and KYC taps go through the view model first; the
 * other rows navigate directly with generated directions.
 */
package com.garteren.android.base.presentation.scene.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvent
import app.analytics2.AnalyticsTracker
import app.analytics2.RemoteConfigAccessor
import app.binding.ProfilePageBinding
import app.home.callbacks.ScrollChangeListener
import app.inject.profile.AddBlueCardClickHandler
import app.inject.profile.AddBlueCardNavigator
import app.inject.profile.ClearBlueCardHandler
import app.inject.profile.CopyReferralCode
import app.inject.profile.DeleteBlueCard
import app.inject.profile.KycOnboardingNavigator
import app.inject.profile.MoreDetailsClick
import app.inject.profile.ProfileItemClickHandler
import app.inject.profile.ProfileReloadHandler
import app.inject.profile.RefreshBlueCardHandler
import app.inject.profile.RefreshBlueCardSecondHandler
import app.inject.profile.RemoveBlueCardDialogHandler
import app.inject.profile.ResetBlueCardHandler
import app.inject.profile.SetBlueCardHandler
import app.inject.profile.ShareReferralCodeHandler
import app.inject.profile.SumsubTokenHandler
import app.inject.profile.ThrowableHandler
import app.inject.profile.UpdateAddressNavigator
import app.inject.profile.UpdateProfileStateHandler
import app.dialog.AlertDialogModel
import app.registration.MainState
import app.util4.DeviceUtils
import app.util4.ImageCacheHelper
import app.util4.UserPreferences
import app.datetime.text
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.enum_.amplitude.AmplitudeKycOrigin
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.common.model.PickAddressType
import com.garteren.android.base.common.model.ProfileLabel
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.data.model.LoyaltyProgram
import com.garteren.android.base.data.model.ReferralConfig
import com.garteren.android.base.data.model.getStringLanguage
import com.garteren.android.base.presentation.scene.profile.controller.ProfileController
import com.garteren.android.base.presentation.scene.profile.model.ProfileState
import com.garteren.android.base.presentation.scene.profile.model.ShareProfileViewModel
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * The signed-in user's profile: name, phone, address, payment card, identity documents and
 * payment history rows, the loyalty (Blue) card section and the referral code section.
 */
class ProfileFragment : ProfileBaseFragment(R.layout.profile_page) {

    /**
     * Logs the page-view event when the screen opens and one event per tapped profile row, except
     * transaction history.
     */
    @Inject
    lateinit var analyticManager: AnalyticsTracker

    /**
     * Decides three things here: whether the Blue card section is enabled, whether the referral
     * section is visible and what loadProfileList is told about payment history.
     */
    @Inject
    lateinit var featureToggleManager: FeatureToggleManager

    /**
     * Supplies the referral config, which is read once in init.
     */
    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    /**
     * Source of the stored name, the language choice used by translate and the referral code.
     */
    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var imageUtils: ImageCacheHelper

    /**
     * Renders the profile list from profileState; its relays are the sources of row, add-card and
     * remove-card taps.
     */
    @Inject
    lateinit var controller: ProfileController

    @Inject
    lateinit var mainState: MainState

    @Inject
    lateinit var toolUtil: DeviceUtils

    val binding by viewBinding(ProfilePageBinding::bind)

    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    private val profileViewModel by viewModels<ProfileViewModel>()

    private val shareProfileViewModel by activityViewModels<ShareProfileViewModel>()

    /**
     * Assigned in init before anything reads it; calling updateProfileSection, onRefreshBlueCard
     * or onSetBlueCard before init throws UninitializedPropertyAccessException.
     */
    lateinit var profileState: ProfileState

    /**
     * Shown by updateInvitedFriendCount, where null is displayed as 0.
     */
    var referredNumber: Int? = null

    var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Created on first access in onViewCreated and tagged as the profile screen's listener.
     */
    private val scrollChangeListener by lazy { ScrollChangeListener(ScrollChangeListener.PROFILE, this) }

    fun getViewModel(): ProfileViewModel = profileViewModel

    /**
     * Adds this screen's view model and the activity-scoped localized string view model to the
     * base list, so whatever the base class does with the list covers them too.
     */
    override fun getViewModelList(): List<ViewModel> {
        val list = super.getViewModelList().toMutableList()
        list.add(profileViewModel)
        list.add(lsViewModel)
        return list
    }

    /**
     * Looks the key up in the localized dictionary and picks the Thai or the non-Thai text from
     * the stored language flag.
     */
    private fun translate(key: String): String =
        lsViewModel.localizedDictionary[key].getStringLanguage(identityUtil.isThaiLanguage)

    override fun init() {
        setEvmeToolbarListener(binding.toolbar)
        binding.toolbar.setMessageTitle(translate("MY_PROFILE__title"))

        // The blue card flag is read only here, so a toggle change takes effect the next time init
        // runs.
        profileState = ProfileState(
            isBlueCardEnabled = featureToggleManager.isAvailable(FeatureToggle.DISPLAY_BLUECARD_FEATURE),
            textBlueCard = translate("MY_PROFILE__blue_card"),
            textAddBlueCard = translate("MY_PROFILE__add_blue_card"),
            textPoints = translate("MY_PROFILE__blue_card_points"),
            textCardNumber = translate("MY_PROFILE__blue_card_number"),
            textUnableToDisplayBlueCardReview = translate("MY_PROFILE__blue_card_unable_to_display"),
            textLoadingBlueCardError = translate("MY_PROFILE__blue_card_loading_error")
        )
        binding.recyclerView.setController(controller)

        // throttleFirst keeps the first tap and drops others for 500 ms: taps at 0, 300 and 600 ms
        // give events at 0 and 600 ms, so a double tap cannot navigate twice.
        subscriptions += controller.onClickProfileItem
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = ThrowableHandler(Timber), onNext = ProfileItemClickHandler(this))
        subscriptions += controller.onClickAddBlueCardRelay
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = ThrowableHandler(Timber), onNext = AddBlueCardClickHandler(this))
        subscriptions += controller.onRemoveBlueCardRelay
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = ThrowableHandler(Timber), onNext = RemoveBlueCardDialogHandler(this))

        // The config and the referral code are captured by the click handlers when they are
        // subscribed, so later changes to either are not seen by these buttons.
        val referralConfig = firebaseRemoteConfigManager.referralConfig
        // Only visibility depends on the toggle; the section's texts and click handlers are set up
        // either way.
        binding.referralCodeSection.root.visibility =
            if (featureToggleManager.isAvailable(FeatureToggle.PROFILE_DISPLAY_REFERRAL_FEATURE)) View.VISIBLE else View.GONE
        binding.referralCodeSection.referralTitle.text = translate("MY_PROFILE__referral_title")
        binding.referralCodeSection.referralCodeTitle.text = translate("MY_PROFILE__referral_code_title")
        binding.referralCodeSection.inviteFriendButton.text = translate("MY_PROFILE__referral_invite_friend")
        binding.referralCodeSection.moreDetailButton.text = translate("MY_PROFILE__referral_more_detail")
        binding.referralCodeSection.referralCode.text = identityUtil.referralCode
        subscriptions += binding.referralCodeSection.copyCodeButton.clicks()
            .subscribeBy(onError = ThrowableHandler(Timber), onNext = CopyReferralCode(this, referralConfig, identityUtil.referralCode))
        subscriptions += binding.referralCodeSection.inviteFriendButton.clicks()
            .subscribeBy(onError = ThrowableHandler(Timber), onNext = ShareReferralCodeHandler(this, referralConfig, identityUtil.referralCode))
        subscriptions += binding.referralCodeSection.moreDetailButton.clicks()
            .subscribeBy(onError = ThrowableHandler(Timber), onNext = MoreDetailsClick(this, referralConfig?.moreDetailUrl))

        // Each view model result goes to a new handler built with this fragment; observing with
        // viewLifecycleOwner stops delivery when the view is destroyed.
        profileViewModel.navToSumsub.observe(viewLifecycleOwner) { SumsubTokenHandler(this).invoke(it) }
        profileViewModel.navToKycOnBoarding.observe(viewLifecycleOwner) { KycOnboardingNavigator(this).invoke(it) }
        profileViewModel.navToUpdateAddress.observe(viewLifecycleOwner) { UpdateAddressNavigator(this).invoke(it) }
        profileViewModel.userProfileRefreshed.observe(viewLifecycleOwner) { ProfileReloadHandler(this).invoke(it) }
        profileViewModel.referredNumber.observe(viewLifecycleOwner) { UpdateProfileStateHandler(this).invoke(it) }
        profileViewModel.blueCard.observe(viewLifecycleOwner) { SetBlueCardHandler(this).invoke(it) }
        profileViewModel.noBlueCard.observe(viewLifecycleOwner) { ClearBlueCardHandler(this).invoke(it) }
        profileViewModel.loadingBlueCardError.observe(viewLifecycleOwner) { ResetBlueCardHandler(this).invoke(it) }
        profileViewModel.navToAddBlueCard.observe(viewLifecycleOwner) { AddBlueCardNavigator(this).invoke(it) }
        profileViewModel.blueCardDeletedEvent.observe(viewLifecycleOwner) { RefreshBlueCardSecondHandler(this).invoke(it) }
        shareProfileViewModel.refreshBlueCardEvent.observe(viewLifecycleOwner) { RefreshBlueCardHandler(this).invoke(it) }

        // Loads start only after every observer is registered, so no result is emitted before it
        // can be received.
        updateProfileSection()
        // With the feature off, the card is never requested and the section keeps its initial
        // state.
        if (profileState.isBlueCardEnabled) onRefreshBlueCard()
        profileViewModel.getReferredNumber()
        analyticManager.logEventPageViewed(AnalyticsEvent.PROFILE_PAGE_VIEWED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached after super, once the view and binding exist.
        binding.scrollContainer.setOnScrollChangeListener(scrollChangeListener)
    }

    /** Rebuilds the name header and the profile rows from the stored profile. */
    fun updateProfileSection() {
        // The header is first name, one space, last name.
        binding.username.text = identityUtil.firstName + " " + identityUtil.lastName
        // The rows are rebuilt from the stored profile each time; the toggle result is passed in
        // so the payment history row can depend on it.
        profileState.profileItems = profileState.loadProfileList(
            identityUtil,
            lsViewModel,
            featureToggleManager.isAvailable(FeatureToggle.DISPLAY_PAYMENT_HISTORY_FEATURE)
        )
        controller.setData(profileState)
    }

    fun updateInvitedFriendCount() {
        // Example: referredNumber null shows 0, 3 shows 3.
        binding.referralCodeSection.invitedFriendNumber.text = (referredNumber ?: 0).toString()
    }

    fun onClickProfileItem(label: ProfileLabel) {
        when (label) {
            ProfileLabel.FULLNAME -> {
                analyticManager.logEventPageViewed(AnalyticsEvent.PROFILE_NAME_CLICKED)
                navigateNext(ProfileFragmentDirections.actionProfileFragmentToUpdateNameFragment())
            }
            ProfileLabel.PHONENUMBER -> {
                analyticManager.logEventPageViewed(AnalyticsEvent.PROFILE_PHONE_CLICKED)
                navigateNext(ProfileFragmentDirections.actionProfileFragmentToBaseNavVerifyPhone(null, true))
            }
            ProfileLabel.ADDRESS -> {
                analyticManager.logEventPageViewed(AnalyticsEvent.PROFILE_ADDRESS_CLICKED)
                // The address row does not navigate here; the view model is asked first, and the
                // move to the address screen comes through its navToUpdateAddress event.
                profileViewModel.navigateToUpdateAddress()
            }
            ProfileLabel.PAYMENT -> {
                analyticManager.logEventPageViewed(AnalyticsEvent.PROFILE_PAYMENT_CLICKED)
                navigateNext(ProfileFragmentDirections.actionProfileFragmentToBaseNavPayment())
            }
            ProfileLabel.IDENTITY_DOCUMENT -> {
                analyticManager.logEventPageViewed(AnalyticsEvent.PROFILE_KYC_CLICKED)
                // The KYC decision is left to the view model; its navToSumsub and
                // navToKycOnBoarding events are observed in init.
                profileViewModel.handleKyc()
            }
            ProfileLabel.TRANSACTION_HISTORY ->
                navigateNext(ProfileFragmentDirections.actionProfileFragmentToBaseNavPaymentHistory())
        }
    }

    fun goToUpdateAddressScreen(address: AddressResponse) {
        // Opens the update-address screen in UPDATE_HOME_ADDRESS mode, with the stored address and
        // the localized title for its toolbar.
        navigateNext(
            ProfileFragmentDirections.actionProfileFragmentToUpdateAddressFragment(
                savedAddress = address,
                addressType = PickAddressType.UPDATE_HOME_ADDRESS,
                appbarTitle = lsViewModel.textTalnoTorAddress.text()
            )
        )
    }

    fun goToKycOnBoarding() {
        // Passes the profile destination and the PROFILE origin to the verify-KYC flow.
        navigateNext(ProfileFragmentDirections.actionProfileFragmentToVerifyKyc(NavigationType.StayCurrent(R.id.profileFragment, false), AmplitudeKycOrigin.PROFILE))
    }

    /** The identity check itself runs on the verify-KYC screen, which takes the user from here. */
    fun goToSumsub(token: String) {
        // An empty token opens nothing; any other token opens KYC onboarding, and the token itself
        // is not passed on.
        if (token.isNotEmpty()) goToKycOnBoarding()
    }

    fun onClickAddBlueCard() {
        // The agreement is fetched first; opening the add-card screen follows from the
        // navToAddBlueCard event.
        profileViewModel.getBlueCardAgreement()
    }

    fun onNavigateToAddBlueCard(agreement: AgreementResponse) {
        navigateNext(ProfileFragmentDirections.actionProfileFragmentToBaseAddBlueCardFragment(agreement))
    }

    /** Shows the card section as loading and loads the card again. */
    fun onRefreshBlueCard() {
        // The loading state is pushed before the request so the list shows loading at once and a
        // previous error is cleared.
        profileState.isBlueCardLoading = true
        profileState.isLoadingBlueCardError = false
        controller.setData(profileState)
        profileViewModel.getBlueCard()
    }

    fun onSetBlueCard(blueCard: LoyaltyProgram?, isError: Boolean) {
        // A null card is accepted and stored as is; loading always ends here, with the error flag
        // taken from the caller.
        profileState.blueCard = blueCard
        profileState.isBlueCardLoading = false
        profileState.isLoadingBlueCardError = isError
        controller.setData(profileState)
    }

    fun showRemoveBlueCardDialog() {
        // Confirming runs DeleteBlueCard with this fragment; the texts come from the localized
        // dictionary.
        onShowConfirmDialog(
            AlertDialogModel(
                title = translate("MY_PROFILE__remove_blue_card_title"),
                content = translate("MY_PROFILE__remove_blue_card_detail"),
                titleButtonOk = translate("COMMON__confirm"),
                titleButtonCancel = translate("COMMON__cancel"),
                onPressButtonOk = DeleteBlueCard(this)
            )
        )
    }

    fun getShareContent(config: ReferralConfig, code: String): String {
        // Picks the Thai or the English share text from the stored language flag.
        val content = if (identityUtil.isThaiLanguage) config.shareContentTh else config.shareContentEn
        // Example: content "Join me" and code "AB12" give "Join me AB12"; an empty code leaves a
        // trailing space.
        return "$content $code"
    }

    fun onShareReferralCode(config: ReferralConfig, code: String?) {
        // A null code becomes the empty string before the share text is built.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, getShareContent(config, code.orEmpty()))
        // The chooser is created without a title.
        startActivity(Intent.createChooser(intent, null))
    }

    fun onClickMoreDetails(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object
}
