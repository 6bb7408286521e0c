/*
 * The fragment builds a SettingState from the stored language and gives it to a SettingController,
 * which draws the settings rows. renderTexts redraws the labels and rows from that state, and it
 * runs again whenever the language changes. Taps on a row and on the sign-out link arrive as Rx
 * streams and are handled on the UI scheduler. A row tap either opens its own screen or opens a
 * document detail for a document group and consent pair. Signing out takes two stages: the dialog
 * asks SettingViewModel to remove the push token, and only its processToSignout event calls
 * signOut. init must run before the other methods, because state and controller are lateinit.
 */
package com.garteren.android.base.presentation.scene.setting

import android.app.AlertDialog
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.ClearCredentialException
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics2.AnalyticsTracker
import app.binding.SettingsBinding
import app.inject.profile.ThrowableHandler
import app.datetime.text
import app.labelswitch.SwitchListener
import app.model.ConsentType
import app.model.DocumentGroupType
import app.util3.GlobalNavDirections
import app.util4.Language
import app.util4.UserPreferences
import com.garteren.android.base.common.customview.baseLabelSwitch.ToggleableView
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService
import com.garteren.android.base.data.model.SettingItem
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.scene.setting.controller.SettingController
import com.garteren.android.base.presentation.scene.setting.model.SettingState
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.shared_ui.MainActivityViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Settings: the app language switch (Thai / English), the settings rows (notifications, consents,
 * profile, account deletion, policies) and signing out.
 */
class SettingFragment : SettingBaseFragment(R.layout.settings) {

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var credentialManager: CredentialManager

    @Inject
    lateinit var firebaseMessagingService: EvmeFirebaseMessagingService

    @Inject
    lateinit var identityUtil: UserPreferences

    val binding by viewBinding(SettingsBinding::bind)

    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    val mainActivityViewModel by activityViewModels<MainActivityViewModel>()

    val viewModel by viewModels<SettingViewModel>()

    lateinit var state: SettingState

    private lateinit var controller: SettingController

    /**
     * Adds the activity-scoped string view model and this screen's view model after the entries
     * the base class returns.
     */
    override fun getViewModelList(): List<ViewModel> {
        val list = super.getViewModelList().toMutableList()
        list.add(lsViewModel)
        list.add(viewModel)
        return list
    }

    override fun init() {
        setEvmeToolbarListener(binding.toolbar)
        // displayLanguageKey starts false. The state must exist before renderTexts and the
        // controller read it.
        state = SettingState(isThai = identityUtil.isThaiLanguage, displayLanguageKey = false)
        // The controller is created before the list receives it and before renderTexts calls
        // setData on it.
        controller = SettingController(identityUtil, lsViewModel)
        binding.settingsList.setController(controller)
        renderTexts()

        // The switch position is set before the listener is assigned, so this first setting is not
        // passed to onLanguageChanged, which would recreate the activity.
        binding.thaiLanguageSwitch.setIsChecked(identityUtil.isThaiLanguage)
        binding.thaiLanguageSwitch.onToggledListener = object : SwitchListener {
            override fun onSwitched(toggleableView: ToggleableView, isRight: Boolean) {
                onLanguageChanged(isRight)
            }
        }

        // throttleFirst keeps the first tap and drops any others within 500 ms. For example, taps
        // at 0, 200 and 600 ms handle only the 0 and 600 ms taps. Errors are logged through
        // ThrowableHandler.
        subscriptions += controller.onClickSettingItem
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = ThrowableHandler(Timber)) { onClickSettingItem(it) }
        // Uses the same 500 ms throttle, so a quick double tap opens one dialog.
        subscriptions += binding.signOutLink.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = ThrowableHandler(Timber)) { showSignOutDialog() }
        // This fires only after the token removal succeeds or when there was no token to remove.
        // It is bound to the view lifecycle.
        viewModel.processToSignout.observe(viewLifecycleOwner) { signOut() }
        // Users who are not logged in never see the sign-out link.
        binding.signOutLink.visibility = if (identityUtil.isLoginUser) android.view.View.VISIBLE else android.view.View.GONE
    }

    private fun renderTexts() {
        // Every label is read through state, so it follows state.isThai.
        binding.titleText.text = state.getTranslation(lsViewModel, "SETTINGS__title")
        binding.languageText.text = state.getTranslation(lsViewModel, "SETTINGS__language")
        binding.signOutLink.text = state.getTranslation(lsViewModel, "SETTINGS__sign_out")
        // The version label gets the build string appended after a space.
        binding.buildNumberText.text = state.getTranslation(lsViewModel, "SETTINGS__version") + " 2.42.0"
        // Passes the same state to the controller, so the rows redraw in the same language as the
        // labels.
        controller.setData(state)
    }

    /** The right side of the switch is Thai. The whole app is redrawn in the chosen language. */
    fun onLanguageChanged(isThai: Boolean) {
        // The language code is saved first, so the recreated activity and init read the new
        // language.
        identityUtil.languageCode = if (isThai) Language.TH.code else Language.EN.code
        state.isThai = isThai
        renderTexts()
        nonNullActivity.recreate()
    }

    fun onClickSettingItem(item: SettingItem) {
        // Three rows open their own screens. Every other row opens a document detail.
        when (item) {
            SettingItem.NOTIFICATIONS -> findNavController().navigate(R.id.action_settingFragment_to_notificationSettingFragment)
            SettingItem.MY_PROFILE -> findNavController().navigate(R.id.action_settingFragment_to_profileFragment)
            SettingItem.DELETE_ACCOUNT -> findNavController().navigate(R.id.action_settingFragment_to_deleteAccountFragment)
            else -> {
                // Each document row maps to a document group and a consent type. Any row not
                // listed falls through to RentalTermsAndConditions under DOCUMENTS_POLICY.
                val (group, document) = when (item) {
                    SettingItem.PRIVACY_POLICY -> DocumentGroupType.REGISTRATION to ConsentType.PrivacyNotices
                    SettingItem.TERM_AND_CONDITIONS -> DocumentGroupType.REGISTRATION to ConsentType.TermsAndConditionApplication
                    SettingItem.CONSENT_FOR_ID_CARD -> DocumentGroupType.ID_CARD_INFORMATION to ConsentType.IdCardConsent
                    SettingItem.CONSENT_MARKETING -> DocumentGroupType.MARKETING to ConsentType.PersonalisedMarketing
                    SettingItem.CONSENT_ANALYTICS -> DocumentGroupType.MARKETING to ConsentType.DataAnalytics
                    SettingItem.INSURANCE_POLICY -> DocumentGroupType.DOCUMENTS_POLICY to ConsentType.InsurancePolicy
                    SettingItem.CANCELLATION_POLICY -> DocumentGroupType.DOCUMENTS_POLICY to ConsentType.CancellationPolicy
                    else -> DocumentGroupType.DOCUMENTS_POLICY to ConsentType.RentalTermsAndConditions
                }
                // The title key is built from the row name. For example, PRIVACY_POLICY gives
                // "SETTINGS__privacy_policy".
                navigateNext(
                    GlobalNavDirections.actionGlobalToDocumentDetailFragment(
                        title = state.getTranslation(lsViewModel, "SETTINGS__" + item.name.lowercase()),
                        documentGroupType = group.type,
                        documentCodeName = document.code,
                        withBackButton = true
                    )
                )
            }
        }
    }

    /** Sign-out asks first; confirmed, the device's push token is removed on the server, then the user signed out. */
    fun showSignOutDialog() {
        // Confirm only starts the token removal. signOut waits for processToSignout, so a failed
        // removal leaves the user signed in. Cancel has no action.
        AlertDialog.Builder(requireContext())
            .setMessage(state.getTranslation(lsViewModel, "SETTINGS__sign_out_confirm"))
            .setPositiveButton(lsViewModel.textCommonConfirm.text()) { _, _ -> viewModel.deleteFCMToken() }
            .setNegativeButton(lsViewModel.textCommonCancel.text(), null)
            .show()
    }

    /** Clears the signed-in user on this device and goes back to the first screen. */
    fun signOut() {
        // Local onboarding values are cleared before leaving the screen.
        identityUtil.clearOnBoardValue()
        firebaseMessagingService.deleteFCMToken(true)
        // Credentials are cleared in a coroutine, so navigation does not wait for it. A
        // ClearCredentialException is only logged, and the sign-out continues anyway.
        lifecycleScope.launch {
            try {
                credentialManager.clearCredentialState(ClearCredentialStateRequest())
            } catch (e: ClearCredentialException) {
                Timber.e(e)
            }
        }
        // Sets isFirstTime on the activity-scoped view model, then navigates to the first screen
        // in the portal-login state.
        mainActivityViewModel.isFirstTime = true
        navigateNext(GlobalNavDirections.actionGlobalFirstScreenFragment(LoginState.PortalLogin))
    }

    companion object
}
