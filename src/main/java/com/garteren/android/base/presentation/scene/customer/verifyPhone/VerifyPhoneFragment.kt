/*
 * Collects a phone number with a country code, checks it on each text change through the view
 * model, and on save validates it before starting phone-number verification. Country codes come
 * from the cache in identityUtil or from a fetch whose result arrives through an observed
 * LiveData. The picker's choice comes back through the current back stack entry's
 * savedStateHandle. Skipping and continuing as a guest both end in navigateBack, which picks a pop
 * target from the navigation-type argument and sometimes first sets a flag on an activity-scoped
 * shared view model. mainState.forceConsentDocumentPdpa stays false while the screen is shown and
 * becomes true once it is destroyed.
 */
package com.garteren.android.base.presentation.scene.customer.verifyPhone

import app.analytics.AnalyticsEvent
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.garteren.android.base.common.application.BackPressHandler
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.common.enum_.amplitude.AmplitudeKycOrigin
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.model.CountryCodeModel
import com.garteren.android.base.presentation.model.PhoneModel
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentPDPAModal
import com.garteren.android.base.presentation.scene.home.model.ShareHomeViewModel
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.presentation.scene.details.model.ShareCarDetailsViewModel
import com.garteren.android.car_rental.presentation.scene.main.model.ShareCarRentalViewModel
import com.garteren.android.charging_station.presentation.scene.main.ShareChargingStationViewModel
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel
import com.garteren.android.shared_ui.MainActivity
import com.garteren.android.subscription.presentation.scene.main.ShareSubscriptionViewModel
import com.google.android.material.textfield.TextInputLayout
import com.pttplc.EVme.R
import app.binding.VerifyPhoneBinding
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.analytics2.AnalyticsTracker
import app.analytics2.AuthRepository
import app.analytics2.RemoteConfigAccessor
import app.registration.MainState
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import app.util4.UserPreferences
import app.model.ValidationType
import app.verifyphone.CountryCodeSelectHandler
import app.verifyphone.CountryCodesLoadedHandler
import app.verifyphone.LoadingStateObserver
import app.verifyphone.PhoneInputListener
import app.verifyphone.VerifyPhoneFragmentArgs
import app.verifyphone.VerifyPhoneGeneralErrorObserver
import app.verifyphone.VerifySuccessFlagHandler

/**
 * Implements BackPressHandler, so system back is sent to handleOnBackPressed, which only acts in
 * update-number mode.
 */
class VerifyPhoneFragment :
    VerifyPhoneHiltBase<VerifyPhoneBinding, VerifyPhoneViewModel, VerifyPhoneFragment>(R.layout.fragment_verify_phone),
    BackPressHandler {

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    @Inject
    lateinit var mainState: MainState

    /**
     * Navigation arguments read throughout. isUpdateNumber switches the screen between editing an
     * existing number and the register/verify flow, and navigationType decides where navigateBack
     * returns.
     */
    val navArgs: VerifyPhoneFragmentArgs by navArgs()
    /**
     * Set in init from the hosting MainActivity. onClickContinueAsGuest relies on init having run
     * first, because reading an unassigned lateinit property throws.
     */
    private lateinit var firebaseAuthManager: AuthRepository
    /**
     * Filled from identityUtil.registerType in init. While it is null, no register analytics
     * events are logged.
     */
    private var authProviderMenu: AmplitudeAuthProviderMenu? = null

    /**
     * Activity-scoped, so this view model outlives the fragment's view. That is why firstInit
     * guards the clearing of its invalid-number list.
     */
    private val verifyPhoneViewModel: VerifyPhoneViewModel by activityViewModels()
    private val shareHomeViewModel: ShareHomeViewModel by activityViewModels()
    private val shareChargingStationViewModel: ShareChargingStationViewModel by activityViewModels()
    private val shareSubscriptionViewModel: ShareSubscriptionViewModel by activityViewModels()
    private val shareCarDetailsViewModel: ShareCarDetailsViewModel by activityViewModels()
    private val shareCarRentalViewModel: ShareCarRentalViewModel by activityViewModels()
    private val shareRentalViewModel: ShareRentalViewModel by activityViewModels()

    private val localizedStringViewModel by activityViewModels<LocalizedStringViewModel>()
    /**
     * Null means no country chosen. The hint then shows "+66", Thai validation applies, and
     * onClickSave sends "66" as the code.
     */
    var selectedCountryCode: CountryCodeModel? = null
    var countryCodes = listOf<CountryCodeModel>()
    /**
     * Set to true by onClickSave and never reset in this class.
     */
    var saveClicked = false
    /**
     * Makes clearInvalidPhoneList run only on the first init call of this fragment instance.
     */
    private var firstInit = true

    override val fragment: VerifyPhoneFragment
        get() = this

    override val mViewModel: VerifyPhoneViewModel
        get() = verifyPhoneViewModel

    override var shouldChangeStatusBarTintToDark: Boolean = true

    /**
     * True by default. init turns it off only in update-number mode, where a back button is shown.
     */
    override var isCannotGoBack: Boolean = true

    /**
     * Rebuilds a PhoneModel from the displayed prefix (for example "+66") and the typed digits on
     * every edit. The view model's verdict enables the button and toggles the error. Empty text
     * hides the clear icon and disables the button, and leaves the error state as it was.
     */
    fun handleOnTextChange(editable: Editable) {
        if (editable.isNotEmpty()) {
            val phoneModel = PhoneModel(
                binding.hint.text.toString(),
                binding.inputText.text.toString()
            )
            val isValidPhoneNumber = mViewModel.checkingInvalidPhoneNumber(phoneModel)
            binding.button.isEnabled = isValidPhoneNumber
            // The error is turned on for an invalid number and off again once the number is valid.
            if (!isValidPhoneNumber) {
                showPhoneErrorMessage(true)
            } else {
                showPhoneErrorMessage(false)
            }
            // The clear icon appears whenever there is at least one character.
            setClearIconVisible(true)
        } else {
            setClearIconVisible(false)
            binding.button.isEnabled = false
        }
    }

    /**
     * Logs the skip event only when a register provider is known and this is not the update-number
     * flow. It then leaves through navigateBack(false), so Subscription goes to the selected
     * package rather than the previous screen.
     */
    fun onClickSkip() {
        mainState.forceConsentDocumentPdpa = false
        val menu = authProviderMenu
        if (menu != null && !navArgs.isUpdateNumber) {
            analyticManager.logRegisterEvent(
                AnalyticsEvent.VERIFY_PHONE_NUMBER_SKIP_CLICKED,
                menu,
            )
        }
        navigateBack(false)
    }

    /**
     * Both branches pass the same text, the "already in use" message, or "error !" if the
     * localized string has not loaded. Showing the error also disables the button. Hiding it does
     * not re-enable the button, which callers handle.
     */
    fun showPhoneErrorMessage(shouldShow: Boolean) {
        if (shouldShow) {
            binding.inputText.showErrorMessage(lsViewModel.textErrorPhoneAlreadyInUse.value ?: "error !", true)
            binding.button.isEnabled = false
        } else {
            binding.inputText.showErrorMessage(lsViewModel.textErrorPhoneAlreadyInUse.value ?: "error !", false)
        }
    }

    /**
     * getBackStackEntry throws IllegalArgumentException when home is not on the back stack. In
     * that case the global action navigates to home instead of popping.
     */
    private fun navigateBackToHome() {
        try {
            findNavController()
                .getBackStackEntry(R.id.homeFragment)
            findNavController().popBackStack(R.id.homeFragment, false)
        } catch (iae: IllegalArgumentException) {
            findNavController().navigate(R.id.action_global_homeFragment)
        }
    }

    /**
     * returnToPrevious only changes the Subscription and StayCurrent branches. Most branches set a
     * flag on a shared view model before popping, so the destination can react once it is back on
     * top. popBackStack(id, false) keeps the destination itself on the stack.
     */
    fun navigateBack(returnToPrevious: Boolean) {
        when (navArgs.navigationType) {
            is NavigationType.BookingConfirmation -> {
                findNavController().popBackStack(R.id.bookingConfirmationFragment, false)
            }
            is NavigationType.ChargingFavorite -> {
                // navArgs is a delegated property, so Kotlin cannot smart-cast navigationType
                // after the is-check. An explicit cast is needed to reach chargingLocationId.
                with(navArgs.navigationType as NavigationType.ChargingFavorite) {
                    shareChargingStationViewModel.saveFavorite(this.chargingLocationId)
                }
                findNavController().popBackStack(R.id.chargingMapFragment, false)
            }
            is NavigationType.BookingCarDetailsTimeslot -> {
                shareCarDetailsViewModel.backToTimeSlotPickerAfterLogin(true)
                findNavController().popBackStack(R.id.carDetailsFragment, false)
            }
            is NavigationType.Voucher -> {
                shareCarRentalViewModel.backToVoucherAfterLogin(true)
                findNavController().popBackStack(R.id.carRentalFragment, false)
            }
            is NavigationType.CarRental -> {
                shareCarRentalViewModel.backToCarRental(true)
                findNavController().popBackStack(R.id.carRentalFragment, false)
            }
            is NavigationType.HomeProfile -> {
                findNavController().popBackStack(R.id.homeFragment, false)
            }
            is NavigationType.Profile -> {
                findNavController().popBackStack(R.id.profileFragment, false)
            }
            is NavigationType.Subscription -> {
                if (returnToPrevious) {
                    findNavController().popBackStack(R.id.packageDetailFragment, false)
                } else {
                    // Not returning to the previous screen: the shared view model is told to open
                    // the selected package after login, and the stack is popped to the
                    // subscription list.
                    shareSubscriptionViewModel.navigateToSelectedPackageAfterLogin()
                    findNavController().popBackStack(R.id.subscriptionFragment, false)
                }
            }
            is NavigationType.HomeSubscription -> {
                shareSubscriptionViewModel.navigateToSubscriptionPageAfterVerifyPhone()
                findNavController().popBackStack(R.id.subscriptionFragment, false)
            }
            is NavigationType.HomeExternalLink -> {
                shareHomeViewModel.navigateToExternalLink()
                navigateBackToHome()
            }
            is NavigationType.LeadForm -> {
                shareHomeViewModel.navigateToLeadForm()
                navigateBackToHome()
            }
            is NavigationType.CarListVerified -> {
                // The two "Verified" types go through the consent and KYC checks in
                // navigateAfterKyc instead of popping straight away.
                navigateAfterKyc(
                    NavigationType.CarListVerified,
                    AmplitudeKycOrigin.CAR_LIST
                )
            }
            is NavigationType.CarDetailVerified -> {
                navigateAfterKyc(
                    NavigationType.CarDetailVerified,
                    AmplitudeKycOrigin.CAR_DETAIL
                )
            }
            is NavigationType.Transport -> {
                shareCarRentalViewModel.backToCarRental(true)
                findNavController().popBackStack(R.id.transportFragment, false)
            }
            is NavigationType.StayCurrent -> {
                // Pops back to routeId when returning to the previous screen or when skipToHome is
                // false. Before popping, it writes the current login state into that entry's
                // savedStateHandle under "is_login_success". routeId must be on the back stack,
                // because this getBackStackEntry call is not wrapped in a catch.
                if (returnToPrevious || !(navArgs.navigationType as NavigationType.StayCurrent).skipToHome) {
                    findNavController()
                        .getBackStackEntry((navArgs.navigationType as NavigationType.StayCurrent).routeId)
                        .savedStateHandle["is_login_success"] = identityUtil.isLoginUser
                    findNavController().popBackStack(
                        (navArgs.navigationType as NavigationType.StayCurrent).routeId,
                        false
                    )
                } else {
                    navigateBackToHome()
                }
            }
            is NavigationType.VehicleDetail -> {
                shareRentalViewModel.backToVehicleDetailAfterLogin(true)
                findNavController().popBackStack(R.id.vehicleDetailFragment, false)
            }
            else -> {
                navigateBackToHome()
            }
        }
    }

    /**
     * Missing verifiedData counts as unverified consent and unverified KYC. Consent is checked
     * before KYC. For example, with consent verified and KYC not, the KYC modal opens. If consent
     * is unverified and there is no consent document, no navigation happens.
     */
    private fun navigateAfterKyc(navigationType: NavigationType, origin: AmplitudeKycOrigin) {
        val verifiedData = navArgs.userVerifiedData
        val isVerifiedConsent = verifiedData?.isVerifiedIdConsent ?: false
        val isVerifiedKYC = verifiedData?.isVerifiedKYC ?: false

        if (!isVerifiedConsent) {
            verifiedData?.idCardConsentDoc?.let { nn ->
                navigateModal(
                    VerifyPhoneDirections.actionVerifyPhoneFragmentToNavConsentDocument(
                        ConsentDocumentPDPAModal(
                            document = nn,
                            isCanDeclinedSub = false,
                            isSettingFlow = false
                        ),
                        navigationType
                    )
                )
            }
        } else if (!isVerifiedKYC) {
            navigateModal(
                VerifyPhoneDirections.actionVerifyPhoneFragmentToBaseNavKYC(navigationType, origin)
            )
        } else {
            // Reached only when both consent and KYC are verified. It switches on
            // navArgs.navigationType rather than the parameter, and from navigateBack these are
            // the same value.
            when (navArgs.navigationType) {
                is NavigationType.CarListVerified -> {
                    findNavController().popBackStack(R.id.carRentalFragment, false)
                }
                is NavigationType.CarDetailVerified -> {
                    findNavController().popBackStack(R.id.carDetailsFragment, false)
                }
                else -> {
                    findNavController().popBackStack(R.id.homeFragment, false)
                }
            }
        }
    }

    /**
     * Adds this screen's view model and the localized-string view model to the base list.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(mViewModel)
            add(lsViewModel)
        }

    val lsViewModel: LocalizedStringViewModel
        get() = localizedStringViewModel

    /**
     * The picker is enabled only when the foreign-registration remote flag is on and country codes
     * are loaded. Otherwise it gets the disabled shape, a lighter hint colour, and no click
     * subscription.
     */
    fun bindCountryCode() {
        if (firebaseRemoteConfigManager.isEnableForeignerRegistrationFeature.not() ||
            countryCodes.isEmpty()
        ) {
            binding.apply {
                compatLayout.background = ContextCompat.getDrawable(
                    nonNullContext,
                    R.drawable.shape_country_code_disabled
                )
                hint.setTextColor(ContextCompat.getColor(nonNullContext, R.color.magnetic_grey_600))
            }
        } else {
            binding.apply {
                compatLayout.background = ContextCompat.getDrawable(
                    nonNullContext,
                    R.drawable.shape_country_code_enabled
                )
                hint.setTextColor(ContextCompat.getColor(nonNullContext, R.color.magnetic_grey_800))
            }
            // throttleLast emits only the last click in each 500 ms window, so a burst of taps
            // opens the picker once. The current selection is passed in so the picker can show it.
            this.subscriptions += binding.compatLayout
                .clicks()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(onNext = {
                    navigateModal(
                        VerifyPhoneDirections.actionVerifyPhoneFragmentToCountrySelectPickerFragment(
                            navArgs.isUpdateNumber,
                            selectedCountry = selectedCountryCode
                        )
                    )
                }, onError = Timber::e)
        }

        // The prefix text is built from the selected code, for example code "65" shows "+65". With
        // no selection it shows "+66".
        selectedCountryCode?.run {
            binding.hint.text = "+${selectedCountryCode?.code}"
        } ?: run {
            binding.hint.text = "+66"
        }

        // A null or empty code and "66" both use Thai validation, and any other code uses foreign
        // validation. For example, "65" gives FOREIGN_PHONE_NUMBER_VALIDATION.
        val inputValidationType = if (selectedCountryCode?.code.isNullOrEmpty()) {
            ValidationType.THAI_PHONE_NUMBER_VALIDATION
        } else {
            if (selectedCountryCode?.code == 66.toString()) {
                ValidationType.THAI_PHONE_NUMBER_VALIDATION
            } else {
                ValidationType.FOREIGN_PHONE_NUMBER_VALIDATION
            }
        }

        binding.inputText.setValidationType(inputValidationType)

        // With no selected country the URL is null, and Glide shows the placeholder flag. The same
        // placeholder is used when loading fails.
        Glide.with(nonNullContext)
            .load(selectedCountryCode?.imageFlagUrl)
            .placeholder(R.drawable.ic_flag_placeholder)
            .error(R.drawable.ic_flag_placeholder)
            .dontTransform()
            .into(binding.imageView)
    }

    /**
     * Outside update-number mode, system back is consumed and does nothing.
     */
    override fun handleOnBackPressed() {
        if (navArgs.isUpdateNumber) findNavController().popBackStack()
    }

    /**
     * The custom end icon clears the input when tapped. Setting a null tint list keeps the
     * drawable's own colours.
     */
    private fun setClearIconVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.inputText.getTextInputLayout().apply {
                this.endIconMode = TextInputLayout.END_ICON_CUSTOM
                this.setEndIconDrawable(R.drawable.ic_clear_phone)
                this.setEndIconTintList(null)
                this.setEndIconOnClickListener {
                    binding.inputText.setText("")
                }
            }
        } else {
            binding.inputText.getTextInputLayout().endIconMode = TextInputLayout.END_ICON_NONE
        }
    }

    /**
     * Wires the screen each time it is initialised. The auth manager comes from the host activity
     * cast to MainActivity and is handed to the view model before the user profile is saved.
     */
    override fun init() {
        if (firstInit) {
            mViewModel.clearInvalidPhoneList()
            firstInit = false
        }
        mViewModel.updateNumber = navArgs.isUpdateNumber
        binding.setLsViewModel(lsViewModel)
        loadingFragment(mViewModel)
        firebaseAuthManager = (nonNullActivity as MainActivity).firebaseAuthManager
        mViewModel.firebaseManager = firebaseAuthManager
        mViewModel.saveStorageUserProfile(
            isRegisterFlow = navArgs.isRegisterFlow
        )
        loadingFragment(mViewModel)

        // Update-number mode shows a back button that pops one entry, and hides the skip row and
        // the skip link.
        if (navArgs.isUpdateNumber) {
            isCannotGoBack = false
            binding.toolbar.showBackButton(true)
            binding.toolbar.setListener(object : EvmeToolbar.OnBackPressedListener {
                override fun onBackPressed() {
                    findNavController().popBackStack()
                }
            })
            binding.linearLayout.visibility = View.GONE
            binding.linkView.visibility = View.GONE
            binding.toolbar.setMessageTitle(
                (lsViewModel.textAuthenticationPhoneNo.value ?: "").run {
                    // BookingConfirmation, CarListVerified and CarDetailVerified keep the
                    // authentication phone title. Other types fall back to the edit-phone text, or
                    // "" if neither string has loaded.
                    val messageTitle = when (navArgs.navigationType) {
                        NavigationType.BookingConfirmation,
                        NavigationType.CarListVerified,
                        NavigationType.CarDetailVerified -> {
                            this
                        }
                        else -> null
                    }

                    messageTitle ?: lsViewModel.textTalnoTorEditPhoneNumber.value ?: ""
                }
            )

            when (navArgs.navigationType) {
                NavigationType.CarListVerified,
                NavigationType.CarDetailVerified -> {
                    binding.toolbar.setIconBackButton(
                        true,
                        EvmeToolbar.BackButtonType.BLACK.ordinal
                    )
                }
                else -> {
                }
            }
        } else {
            binding.toolbar.setMessageTitle(lsViewModel.textAuthenticationPhoneNo.value ?: "")
        }

        // This runs after the update-mode block and reassigns linkView. The skip link is visible
        // only outside update-number mode and while the verify-phone toggle is off.
        binding.linkView.visibility =
            if (navArgs.isUpdateNumber || mViewModel.isFeatureVerifyPhoneToggleOn()) View.GONE
            else View.VISIBLE
        binding.container.visibility =
            if (mViewModel.shouldShowWarningVerifyPhone()) View.VISIBLE else View.GONE
        binding.hyperLink.visibility =
            if (mViewModel.shouldShowWarningVerifyPhone()) View.VISIBLE else View.GONE
        // Skip taps are throttled the same way as the picker, and each emitted tap calls
        // onClickSkip.
        this@VerifyPhoneFragment.subscriptions += binding.linkView
            .clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onNext = {
                onClickSkip()
            })

        // The button starts disabled and only handleOnTextChange can enable it.
        binding.button.isEnabled = false

        // Text edits reach this fragment through PhoneInputListener.
        binding.inputText.addOnListener(PhoneInputListener(this))

        mViewModel.displayGeneralError.observe(
            viewLifecycleOwner,
            VerifyPhoneGeneralErrorObserver(fragment)
        )
        mViewModel.goToPhoneVerification.observe(
            viewLifecycleOwner,
            VerifyPhoneEventHandler(fragment)
        )

        mViewModel.displayBannerInvalidPhoneNumber.observe(
            viewLifecycleOwner,
            LoadingStateObserver(fragment)
        )

        // A fetched country list is delivered to CountryCodesLoadedHandler. The fetch starts
        // further down when the cache is empty.
        mViewModel.countryCodes.observe(viewLifecycleOwner, CountryCodesLoadedHandler(fragment))

        mainState.forceConsentDocumentPdpa = false

        authProviderMenu = identityUtil.registerType

        // Logs the viewed event only in the register flow with a known provider.
        if (authProviderMenu != null && !navArgs.isUpdateNumber) {
            analyticManager.logRegisterEvent(
                AnalyticsEvent.VERIFY_PHONE_NUMBER_VIEWED,
                authProviderMenu!!,
            )
        }

        // A non-empty cache is used directly, and its first entry becomes the default unless a
        // country is already selected. An empty cache starts a fetch, so bindCountryCode below
        // draws the picker disabled at this point.
        val countryCodeFromCache = identityUtil.phoneCountryCodes
        if (countryCodeFromCache.isEmpty()) {
            mViewModel.fetchCountryCodes()
        } else {
            countryCodes = countryCodeFromCache
            if (selectedCountryCode == null) {
                selectedCountryCode = countryCodeFromCache.first()
            }
        }

        bindCountryCode()

        // Results written to this entry's savedStateHandle under these keys, the picked country
        // and the verification-success flag, are handed to their handlers along with the handle.
        findNavController().currentBackStackEntry?.savedStateHandle?.also { savedStateHandle ->
            savedStateHandle.getLiveData<CountryCodeModel>("COUNTRY_SELECT_PICKER_KEY")
                .observe(viewLifecycleOwner, CountryCodeSelectHandler(savedStateHandle, this@VerifyPhoneFragment))

            savedStateHandle.getLiveData<Boolean>("IS_VERIFY_PHONE_SUCCESS")
                .observe(viewLifecycleOwner, VerifySuccessFlagHandler(savedStateHandle, this@VerifyPhoneFragment))
        }
    }

    /**
     * Clears stored auth data and signs out before leaving, so the user continues unauthenticated.
     */
    fun onClickContinueAsGuest() {
        firebaseAuthManager.clearStorageFirebase()
        firebaseAuthManager.signOut()
        navigateBack(false)
    }

    /**
     * Proceeds only when inputText.check() returns false after validation starts. The code
     * defaults to "66" when no country is selected. When the verify-phone toggle is on, the number
     * is also saved into the registration step for the current auth id.
     */
    fun onClickSave() = with(binding) {
        saveClicked = true
        inputText.startValidation()
        if (!inputText.check()) {
            mainState.useWebView = true
            val phoneModel = PhoneModel(
                countryCode = selectedCountryCode?.code ?: 66.toString(),
                number = inputText.text.toString()
            )
            if (mViewModel.isFeatureVerifyPhoneToggleOn()) {
                val idFirebase = identityUtil.firebaseId
                identityUtil.getUserRegistrationStep(idFirebase)?.let { step ->
                    step.phoneModel = phoneModel
                    identityUtil.setUserRegistrationStep(step)
                }
            }
            // useWebView stays true until the validation callback runs. Verification starts only
            // when the callback reports success.
            mViewModel.validationPhoneNumber(phoneNumber = phoneModel) { isSuccess ->
                mainState.useWebView = false
                if (isSuccess) mViewModel.startPhoneNumberVerification(phoneModel, nonNullActivity)
            }
        }
    }

    /**
     * Turns the PDPA consent flag back on once this screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainState.forceConsentDocumentPdpa = true
    }

    /**
     * Each time the screen resumes, the flag is cleared again so the PDPA consent document is not
     * forced over this screen.
     */
    override fun onResume() {
        super.onResume()
        mainState.forceConsentDocumentPdpa = false
    }

    companion object {
        const val RESULT_NONE = 0
    }
}
