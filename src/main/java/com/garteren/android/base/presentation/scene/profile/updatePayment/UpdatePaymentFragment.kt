/*
 * Lets the user enter a replacement payment card, checks it on screen, turns it into a Solvilix
 * token and hands the token to UpdatePaymentViewModel. Text watchers set up in init enable the
 * save button once the four card fields are filled. With the foreigner-payment toggle on, the
 * country is also required, and when the billing form is shown the billing fields are too. A save
 * runs validateOnClick, then the optional change-card confirm dialog, then createCardToken, which
 * sends credit-card tokens to updatePayment. Results come back as view model events: a redirect
 * URL, an authorization result delivered through the activity-scoped
 * ShareAuthorizingPaymentViewModel to activityPaymentResult, a profile update that pops back with
 * "update_payment" set, or an error.
 */
package com.garteren.android.base.presentation.scene.profile.updatePayment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import co.solvilix.android.api.Client
import co.solvilix.android.api.RequestListener
import co.solvilix.android.extensions.setOnAfterTextChangeListener
import co.solvilix.android.models.CardBrand
import co.solvilix.android.models.CardParam
import co.solvilix.android.models.Token
import co.solvilix.android.ui.AuthorizingPaymentResult
import co.solvilix.android.ui.InputValidationException
import co.solvilix.android.ui.SolvilixEditText
import com.bumptech.glide.Glide
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.enum_.SolvilixErrorCodeEnum
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.presentation.model.CountryCodeModel
import com.garteren.android.base.presentation.scene.profile.updatePayment.model.ShareAuthorizingPaymentViewModel
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.UpdatePaymentBinding
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.dialog.AlertDialogModel
import errors.OmiseErrorMessage
import app.datetime.text
import app.datetime.validRequireField
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.profile.payment.PaymentInputFilter
import app.profile.payment.CountrySelectNavigator
import app.profile.payment.LastDigitUpdater
import app.profile.payment.LocalizedErrorStringBinder
import app.profile.payment.LocalizedPaymentStringBinder
import app.profile.payment.LocalizedStringBinder
import app.profile.payment.PaymentMethodButtonUpdater
import app.profile.payment.SolvilixRedirectNavigator
import app.profile.payment.UpdatePaymentErrorHandler
import com.garteren.android.base.data.model.UpdatePaymentException
import app.analytics2.RemoteConfigAccessor
import app.registration.MainState
import timber.log.Timber

class UpdatePaymentFragment : UpdatePaymentBaseFragment(R.layout.fragment_update_payment) {

    /**
     * Stays false until the first save click. Only after that does refreshSubmitButton attach the
     * blur and text listeners that show per-field errors while the user types.
     */
    internal var listenersEnabled = false
    /**
     * Result of the last full validation, written by updateSubmitButton and validateOnClick.
     * validateOnClick reads it to choose between the confirm step and disabling the button.
     */
    internal var submitEnabled = false
    /**
     * True only for a complete five-character expiry that isExpireDate reports as past.
     * showValidationError uses it to pick the expired message over the invalid one.
     */
    internal var expiryInvalid = false
    private var cardFinancing: String = ""
    private var tokenId: String = ""
    /**
     * When false, a valid save skips the confirm dialog and goes straight to createCardToken.
     */
    internal var isCardChangeConfirmRequired = false
    internal var placeholderText = ""
    /**
     * Pairs each card input with the TextView that shows its error. Its key set also decides which
     * inputs count toward card validity.
     */
    private lateinit var solvilixFieldErrorViews: Map<SolvilixEditText, TextView>
    /**
     * Billing inputs mapped to their error texts, read only when billingFormVisible and the
     * foreigner-payment toggle are both true. Every reader tolerates null entries: a null input is
     * skipped, and a null error view only skips the blur check.
     */
    lateinit var fieldErrorViews: Map<EditText?, TextView?>
    var countriesRequireBillingAddress: List<String>? = null
    var contentView: View? = null
    var addressField: EditText? = null
    var cityField: EditText? = null
    var postalCodeField: EditText? = null
    var stateField: EditText? = null
    var addressErrorView: TextView? = null
    var cityErrorView: TextView? = null
    var postalCodeErrorView: TextView? = null
    var stateErrorView: TextView? = null
    /**
     * Together with the foreigner-payment toggle, decides whether the billing fields are checked
     * and sent with the card.
     */
    var billingFormVisible: Boolean = false

    @Inject
    lateinit var mainState: MainState

    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    @Inject
    lateinit var featureToggleManager: FeatureToggleManager

    internal val mBinding by viewBinding(UpdatePaymentBinding::bind)
    /**
     * A fragment field, so it outlives the view binding.
     */
    private var isFirstInit = true
    internal val updatePaymentViewModel: UpdatePaymentViewModel by viewModels()
    /**
     * An empty code means no country has been chosen yet. updateCountryDisplay then shows the
     * placeholder, and refreshSubmitButton keeps the button off while the toggle is on.
     */
    internal var selectedCountry = CountryCodeModel()
    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    /**
     * Set before the token request is sent, so it holds the submitted number even when
     * tokenization fails.
     */
    internal var lastCardNumber = ""
    /**
     * Activity-scoped, so an authorization result posted to the shared view model reaches this
     * fragment through authorizingPaymentResultEvent.
     */
    private val melraZoPaymentViewModel: ShareAuthorizingPaymentViewModel by activityViewModels()

    private val cardNameFilter = PaymentInputFilter(0)
    private val cardNumberFilter = PaymentInputFilter(1)

    /**
     * Extends the base class's list with the two view models this screen uses.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(updatePaymentViewModel)
            add(lsViewModel)
        }

    override fun init() {
        if (isFirstInit) {
            // Only the first init forces the button off. Later inits leave its state to
            // refreshSubmitButton.
            mBinding.saveButton.isEnabled = false
            isFirstInit = false
        }

        // Rebuilt on each init so that the keys are the inputs of the current binding.
        solvilixFieldErrorViews = mapOf(
            mBinding.cardNumberInput to mBinding.cardNumberErrorText,
            mBinding.cardNameInput to mBinding.cardNameErrorText,
            mBinding.expiryDateInput to mBinding.expiryDateErrorText,
            mBinding.securityCodeInput to mBinding.securityCodeErrorText
        )

        shouldChangeStatusBarTintToDark = true
        mBinding.toolbar.run {
            setEvmeToolbarListener(this)
            setBackgroundTransparent()
        }

        // Filters run in array order, so the length cap of 1024 applies after the custom filter
        // has run.
        mBinding.cardNameInput.filters = arrayOf(cardNameFilter, InputFilter.LengthFilter(1024))
        mBinding.expiryDateInput.run {
            // Gives the expiry a numeric keyboard, and clearing transformationMethod shows the
            // digits exactly as typed.
            inputType = InputType.TYPE_CLASS_NUMBER
            transformationMethod = null
        }
        // Caps the raw card number at 19 characters, with the custom filter running first.
        mBinding.cardNumberInput.filters = arrayOf(cardNumberFilter, InputFilter.LengthFilter(19))

        // Each of these watchers re-runs refreshSubmitButton on every edit, so the button follows
        // whether each field is empty.
        mBinding.cardNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                refreshSubmitButton()
            }
        })
        mBinding.cardNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                refreshSubmitButton()
            }
        })
        mBinding.expiryDateInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // A complete "MM/YY" entry is checked against the current month
                expiryInvalid = mBinding.expiryDateInput.length() == 5 &&
                    isExpireDate(mBinding.expiryDateInput.expiryYear, mBinding.expiryDateInput.expiryMonth)
                refreshSubmitButton()
            }
        })
        mBinding.securityCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                refreshSubmitButton()
            }
        })
        mBinding.cardNameInput.inputType = EditorInfo.TYPE_TEXT_FLAG_CAP_WORDS

        // throttleLast delivers only the last click in each 100 ms window, so a quick double tap
        // triggers a single validation, at most 100 ms late. listenersEnabled is set before
        // validateOnClick so that its attachFieldListeners call is not skipped by the guard.
        subscriptions += mBinding.saveButton.clicks()
            .throttleLast(100L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e, onNext = {
                listenersEnabled = true
                validateOnClick()
            })

        // The view model answers with countrySelectPickerEvent, which CountrySelectNavigator
        // handles further down.
        subscriptions += mBinding.countrySelectionButton.clicks()
            .throttleLast(100L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e, onNext = {
                updatePaymentViewModel.goToCountrySelectPicker()
            })

        // Each event carries a result code and the returned Intent as its first and second values.
        melraZoPaymentViewModel.authorizingPaymentResultEvent.observe(viewLifecycleOwner) { activityResult ->
            activityPaymentResult(activityResult.first, activityResult.second)
        }

        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner) {
            // placeholderText is refreshed from the same strings on every emission.
            LocalizedStringBinder(this)(it)
            placeholderText = lsViewModel.textPaymentCountryPlaceHolder.text()
        }
        lsViewModel.localizedErrorStringStateLiveData.observe(viewLifecycleOwner) {
            LocalizedErrorStringBinder(this)(it)
            // Until this first emits, the three message fields stay empty, so errors get empty
            // text.
            invalidMessage = lsViewModel.textValidationInvalidMessage.text()
            requiredMessage = lsViewModel.textValidationRequiredMessage.text()
            expiredMessage = lsViewModel.textValidationExpiredMessage.text()
        }
        lsViewModel.localizedPaymentStateLiveData.observe(viewLifecycleOwner) {
            // Re-runs updateCountryDisplay so that the placeholder picks up the newly loaded text
            // when no country is chosen.
            LocalizedPaymentStringBinder(this)(it)
            updateCountryDisplay()
        }

        // Requests the stored card's last digits, which PaymentMethodButtonUpdater receives
        // through lastDigitLengthEvent.
        updatePaymentViewModel.getLastDigit()
        updatePaymentViewModel.lastDigitLengthEvent.observe(viewLifecycleOwner) { lastDigitLength: String ->
            PaymentMethodButtonUpdater(this)(lastDigitLength)
        }
        updatePaymentViewModel.authorizeUrlEvent.observe(viewLifecycleOwner) { authorizeUrl: String ->
            SolvilixRedirectNavigator(this)(authorizeUrl)
        }
        // Stops the loader that createCardToken left running and returns with update_payment set
        // to true.
        updatePaymentViewModel.updateUserProfileEvent.observe(viewLifecycleOwner) {
            hideAnimationLoading()
            handleBackToConfirmScreen(true)
        }
        // Read again from remote config on every init.
        countriesRequireBillingAddress = firebaseRemoteConfigManager.countryListRequireBillingAddress
        // onResume also sets this to false, and onDestroy sets it back to true.
        mainState.setForceConsentDocumentPdpa(false)

        TextViewCompat.setTextAppearance(
            mBinding.securityCodeInput,
            R.style.Widget_TextInput_EditText_SemiBold_W600
        )

        updatePaymentViewModel.countrySelectPickerEvent.observe(viewLifecycleOwner) {
            CountrySelectNavigator(this)(it)
        }
        updatePaymentViewModel.displayPaymentErrorEvent.observe(viewLifecycleOwner) { exception: UpdatePaymentException ->
            hideAnimationLoading()
            UpdatePaymentErrorHandler(this)(exception)
        }

        // getBackStackEntry throws IllegalArgumentException if paymentUpdateFragment is not on the
        // back stack, so this screen must be reached through that destination.
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.paymentUpdateFragment)
        // Picks up the country chosen on the picker screen when this entry resumes
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // remove both reads and clears the key, so a chosen country is applied once and
                // later resumes do not apply it again.
                navBackStackEntry.savedStateHandle.remove<CountryCodeModel>("COUNTRY_SELECT_PICKER_KEY")?.let { country ->
                    selectedCountry = country
                    updateCountryDisplay()
                }
            }
        }
        // The back stack entry outlives this fragment's view, so the observer is removed on the
        // view's ON_DESTROY. Otherwise it would call updateCountryDisplay on a binding that no
        // longer exists.
        navBackStackEntry.lifecycle.addObserver(observer)
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    navBackStackEntry.lifecycle.removeObserver(observer)
                }
            }
        )

        // Without the foreigner-payment toggle, the country row is hidden and refreshSubmitButton
        // ignores the country.
        mBinding.layoutCountry.visibility = if (!isForeignerPaymentEnabled()) View.GONE else View.VISIBLE
        updateCountryDisplay()
        // Follows the same toggle that createCardToken checks before sending an AMEX number.
        mBinding.amexCardIcon.visibility = if (featureToggleManager.isAvailable(FeatureToggle.AMEX_CARD_SUPPORT_FEATURE)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Turns an authorization result into a dialog; RESULT_CANCELED shows the general error. A
     * ThreeDS1Completed result fails when its returned URL starts with the fail URL from remote
     * config, and its errorCode query parameter picks the message. A Failure result fails with no
     * code, so the generic text is used. Any other result counts as success and shows a toast
     * whose dismissal runs LastDigitUpdater.
     */
    internal fun activityPaymentResult(resultCode: Int, data: Intent?) {
        var isFailed = true
        var errorCode: String? = null
        if (resultCode == Activity.RESULT_CANCELED) {
            onShowGeneralErrorDialog()
        } else if (data != null) {
            // API 33 added the typed getParcelableExtra, so older versions fall back to the
            // untyped overload.
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra("SolvilixActivity.authorizingPaymentResult", AuthorizingPaymentResult::class.java)
            } else {
                data.getParcelableExtra<AuthorizingPaymentResult>("SolvilixActivity.authorizingPaymentResult")
            }
            if (result is AuthorizingPaymentResult.ThreeDS1Completed) {
                errorCode = Uri.parse(result.returnedUrl).getQueryParameter("errorCode")
                isFailed = result.returnedUrl.startsWith(firebaseRemoteConfigManager.solvilixPaymentFailUrl)
            } else if (result !is AuthorizingPaymentResult.Failure) {
                isFailed = false
            }
            hideAnimationLoading()
            if (isFailed) {
                showPaymentError(errorCode)
            } else {
                onShowToastDialog(
                    AlertDialogModel(
                        content = lsViewModel.textSuccessful.text(),
                        onToastDismissCallback = LastDigitUpdater(this)
                    )
                )
            }
        }
    }

    /**
     * Writes update_payment into the previous entry's saved state before popping, so that screen
     * can read it on return. With no previous entry the value is dropped, but the pop still
     * happens.
     */
    internal fun handleBackToConfirmScreen(isUpdated: Boolean) {
        val navController = findNavController()
        navController.previousBackStackEntry?.savedStateHandle?.set("update_payment", isUpdated)
        navController.popBackStack()
    }

    // True when the card's expiry month ends before the current month ends
    internal fun isExpireDate(year: Int, month: Int): Boolean {
        // Comparing the last days of both months amounts to comparing year and month. A card
        // expiring in the current month gives two equal dates and is not expired, while one
        // expiring in the previous month is. LocalDate.of throws DateTimeException for a month
        // outside 1..12.
        val lengthOfMonth = LocalDate.of(year, month, 1).lengthOfMonth()
        val currentYear = LocalDate.now().year
        val currentMonth = LocalDate.now().month
        val currentLengthOfMonth = LocalDate.of(currentYear, currentMonth, 1).lengthOfMonth()
        return LocalDate.of(year, month, lengthOfMonth)
            .isBefore(LocalDate.of(currentYear, currentMonth, currentLengthOfMonth))
    }

    private fun setUpCardNumberFilter(maxLength: Int) {
        mBinding.cardNumberInput.filters = arrayOf(cardNumberFilter, InputFilter.LengthFilter(maxLength))
    }

    /**
     * With no code chosen, hides the flag and shows the placeholder in light grey. Otherwise shows
     * the English name in dark grey and loads the flag with Glide, using the placeholder drawable
     * while loading and on failure. Only the chosen-country branch refreshes the save button.
     */
    fun updateCountryDisplay() {
        if (selectedCountry.code.isEmpty()) {
            mBinding.countryIcon.visibility = View.GONE
            mBinding.countrySelectionText.text = lsViewModel.textPaymentCountryPlaceHolder.text()
            mBinding.countrySelectionText.setTextColor(ContextCompat.getColor(nonNullContext, R.color.magnetic_grey_300))
        } else {
            mBinding.countryIcon.visibility = View.VISIBLE
            mBinding.countrySelectionText.text = selectedCountry.nameEn
            mBinding.countrySelectionText.setTextColor(ContextCompat.getColor(nonNullContext, R.color.magnetic_grey_800))

            Glide
                .with(nonNullContext)
                .load(selectedCountry.imageFlagUrl)
                .placeholder(R.drawable.ic_flag_placeholder)
                .error(R.drawable.ic_flag_placeholder)
                .dontTransform()
                .into(mBinding.countryIcon)
            refreshSubmitButton()
        }
    }

    /**
     * Checks emptiness only; card validity is left to updateSubmitButton and validateOnClick. With
     * the toggle off, the four card fields must be non-empty, and with it on a non-blank country
     * code is also needed. With the billing form shown, each billing field must also pass
     * validRequireField. A null billing field makes let yield null, so == true fails and the
     * button stays off.
     */
    internal fun refreshSubmitButton() {
        val btnEnable = if (isForeignerPaymentEnabled()) {
            if (billingFormVisible) {
                !mBinding.cardNameInput.text.isNullOrEmpty() &&
                    !mBinding.cardNumberInput.text.isNullOrEmpty() &&
                    !mBinding.expiryDateInput.text.isNullOrEmpty() &&
                    !mBinding.securityCodeInput.text.isNullOrEmpty() &&
                    selectedCountry.code.isNotBlank() &&
                    addressField?.let(::validRequireField) == true &&
                    cityField?.let(::validRequireField) == true &&
                    postalCodeField?.let(::validRequireField) == true &&
                    stateField?.let(::validRequireField) == true
            } else {
                !mBinding.cardNameInput.text.isNullOrEmpty() &&
                    !mBinding.cardNumberInput.text.isNullOrEmpty() &&
                    !mBinding.expiryDateInput.text.isNullOrEmpty() &&
                    !mBinding.securityCodeInput.text.isNullOrEmpty() &&
                    selectedCountry.code.isNotBlank()
            }
        } else {
            !mBinding.cardNameInput.text.isNullOrEmpty() &&
                !mBinding.cardNumberInput.text.isNullOrEmpty() &&
                !mBinding.expiryDateInput.text.isNullOrEmpty() &&
                !mBinding.securityCodeInput.text.isNullOrEmpty()
        }

        if (btnEnable) {
            mBinding.saveButton.isEnabled = true
            // Attachment waits for the first save click. Every later enabling edit attaches the
            // listeners again, replacing the focus listeners.
            if (listenersEnabled) attachFieldListeners()
        } else {
            mBinding.saveButton.isEnabled = false
        }
    }

    private fun attachFieldListeners() {
        // The guard also covers the direct calls from validateOnClick and from the token success
        // callback.
        if (!listenersEnabled) return

        // Solvilix fields
        solvilixFieldErrorViews.forEach { (edt, errorTv) ->
            edt.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) showValidationError(edt, errorTv)
            }
            // A blur shows that field's validation error. Every edit re-runs updateSubmitButton,
            // which then sets the button by validity rather than emptiness.
            edt.setOnAfterTextChangeListener() { updateSubmitButton() }
        }

        // Billing fields
        if (billingFormVisible && isForeignerPaymentEnabled()) {
            // A billing input with no error view still gets the text listener but no blur check.
            fieldErrorViews.forEach { (edt, errorTv) ->
                if (edt != null) {
                    edt.setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus && errorTv != null) showRequiredError(edt, errorTv)
                    }
                }
                edt?.setOnAfterTextChangeListener { updateSubmitButton() }
            }
        }
    }

    /**
     * Unlike refreshSubmitButton, this uses each card input's isValid, and a null billing input
     * counts as valid. Example: a filled but malformed card number keeps the button off here,
     * although refreshSubmitButton's emptiness check alone would enable it.
     */
    internal fun updateSubmitButton() {
        val isValid = if (billingFormVisible && isForeignerPaymentEnabled()) {
            // reduce throws on an empty collection. It is safe here only because init always puts
            // the four card fields into solvilixFieldErrorViews.
            solvilixFieldErrorViews.map { it.key.isValid }.reduce { acc, valid -> acc && valid } &&
                fieldErrorViews.all { it.key?.let(::validRequireField) ?: true }
        } else {
            solvilixFieldErrorViews.map { it.key.isValid }.reduce { acc, valid -> acc && valid }
        }
        submitEnabled = isValid
        mBinding.saveButton.isEnabled = isValid
    }

    /**
     * Shows errors for every field at once. It then either moves on to the confirm step, or
     * disables the button and attaches the field listeners so that later edits re-check it and
     * blurs re-show errors.
     */
    internal fun validateOnClick() {
        if (billingFormVisible && isForeignerPaymentEnabled()) {
            fieldErrorViews.forEach { (edt, errorTv) ->
                if (edt != null && errorTv != null) {
                    showRequiredError(edt, errorTv)
                    submitEnabled = fieldErrorViews.all { it.key?.let(::validRequireField) ?: true }
                }
            }
        }
        // Each card field is validated so that its error appears. After the loop, submitEnabled
        // holds the AND of all four isValid values.
        solvilixFieldErrorViews.forEach { (edt, errorTv) ->
            showValidationError(edt, errorTv)
            submitEnabled = solvilixFieldErrorViews.map { it.key.isValid }.reduce { acc, valid -> acc && valid }
        }
        if (submitEnabled) {
            showChangeCardConfirmDialog()
        } else {
            mBinding.saveButton.isEnabled = false
            attachFieldListeners()
        }
    }

    private fun isForeignerPaymentEnabled(): Boolean {
        return featureToggleManager.isAvailable(FeatureToggle.FOREIGNER_PAYMENT_FEATURE)
    }

    /**
     * The dialog's confirm button calls createCardToken, the same call made directly when no
     * confirmation is required.
     */
    internal fun showChangeCardConfirmDialog() {
        if (isCardChangeConfirmRequired) {
            val dialogTitle = lsViewModel.paymentCreditCardChangeDialogTitle.text()
            val dialogDetail = lsViewModel.paymentCreditCardChangeDialogDetail.text()
            val dialogConfirm = lsViewModel.paymentCreditCardChangeDialogConfirm.text()
            val dialogCancel = lsViewModel.paymentCreditCardChangeDialogCancel.text()
            onShowConfirmDialog(
                AlertDialogModel(
                    image = R.drawable.ic_information_warning,
                    title = dialogTitle,
                    content = dialogDetail,
                    titleButtonOk = dialogConfirm,
                    titleButtonCancel = dialogCancel,
                    namingIdButtonOk = R.id.payment__change_dialog_confirm_btn,
                    namingIdButtonCancel = R.id.payment__change_dialog_cancel_btn,
                    onPressButtonOk = { createCardToken() },
                    namingIdIconImg = R.id.payment__change_dialog_logo_img,
                    namingIdTitle = R.id.payment__change_dialog_title_txt,
                    namingIdContent = R.id.payment__change_dialog_des_txt
                )
            )
        } else {
            createCardToken()
        }
    }

    /**
     * Shows the error text only if it is non-empty, gives the field the error background and
     * disables save until a later check enables it again.
     */
    private fun showFieldError(
        edt: SolvilixEditText,
        errorTv: TextView,
    ) {
        errorTv.visibility = if (errorTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        edt.background = ContextCompat.getDrawable(
            nonNullContext,
            R.drawable.shape_edittext_error
        )
        mBinding.saveButton.isEnabled = false
    }

    /**
     * Only a blank or whitespace-only field is flagged. A filled field is left as it is, so an
     * earlier error is not cleared here.
     */
    fun showRequiredError(
        edt: EditText,
        errorTv: TextView,
    ) {
        if (edt.text.trim().isEmpty()) {
            errorTv.text = requiredMessage
            errorTv.visibility = if (errorTv.text.isNotEmpty()) View.VISIBLE else View.GONE
            edt.background = ContextCompat.getDrawable(
                nonNullContext,
                R.drawable.shape_edittext_error
            )
            mBinding.saveButton.isEnabled = false
        }
    }

    /**
     * Empty until the localized error strings arrive in init, then reset on each emission.
     */
    internal var invalidMessage = ""
    internal var requiredMessage = ""
    internal var expiredMessage = ""
    /**
     * validate throws InvalidInputException or EmptyInputException, which map to that field's
     * invalid or required message. The expiry field gets the expired message instead when it holds
     * five characters and expiryInvalid is set. An input other than the four known ones gets an
     * empty message, which showFieldError keeps hidden.
     */
    fun showValidationError(
        edt: SolvilixEditText,
        errorTv: TextView,
    ) {
        try {
            edt.validate()
        } catch (e: InputValidationException.InvalidInputException) {
            errorTv.text = when (edt) {
                mBinding.cardNumberInput -> invalidMessage
                mBinding.cardNameInput -> invalidMessage
                mBinding.expiryDateInput -> {
                    if (mBinding.expiryDateInput.length() == 5 && expiryInvalid) {
                        expiredMessage
                    } else {
                        invalidMessage
                    }
                }
                mBinding.securityCodeInput -> invalidMessage
                else -> ""
            }
            showFieldError(edt,errorTv)
        } catch (e: InputValidationException.EmptyInputException) {
            errorTv.text = when (edt) {
                mBinding.cardNumberInput -> requiredMessage
                mBinding.cardNameInput -> requiredMessage
                mBinding.expiryDateInput -> requiredMessage
                mBinding.securityCodeInput -> requiredMessage
                else -> ""
            }
            showFieldError(edt, errorTv)
        }

        // The expiry date error text is refreshed after every field validation
        when {
            mBinding.expiryDateInput.length() == 0 -> {
                mBinding.expiryDateErrorText.text = requiredMessage
                mBinding.expiryDateErrorText.visibility = View.VISIBLE
            }
            // Example: a four-character expiry gets the invalid message here. A full MM/YY entry
            // passes this case and shows the expired message only if expiryInvalid is set.
            mBinding.expiryDateInput.length() != 5 -> {
                mBinding.expiryDateErrorText.text = invalidMessage
                mBinding.expiryDateErrorText.visibility = View.VISIBLE
            }
            expiryInvalid -> {
                mBinding.expiryDateErrorText.text = expiredMessage
                mBinding.expiryDateErrorText.visibility = View.VISIBLE
            }
            else -> {
                mBinding.expiryDateErrorText.text = ""
                mBinding.expiryDateErrorText.visibility = View.GONE
            }
        }
    }

    /**
     * A null or unknown code falls through to the generic unable-to-process text. Every case shows
     * the same title.
     */
    internal fun showPaymentError(paymentErrorCode: String?) {
        val message = when (paymentErrorCode) {
            SolvilixErrorCodeEnum.STOLEN_OR_LOST_CARD.id -> lsViewModel.textPaymentStolenOrLostCardErrorContent.text()
            SolvilixErrorCodeEnum.INSUFFICIENT_FUND.id -> lsViewModel.textPaymentInsufficientFundErrorContent.text()
            SolvilixErrorCodeEnum.FAILED_PROCESSING.id -> lsViewModel.textPaymentProcessingErrorContent.text()
            SolvilixErrorCodeEnum.PAYMENT_REJECTED.id -> lsViewModel.textPaymentRejectedErrorContent.text()
            SolvilixErrorCodeEnum.PAYMENT_REJECTED_3DS.id -> lsViewModel.textPaymentRejected3DsErrorContent.text()
            SolvilixErrorCodeEnum.INVALID_ACCOUNT_NUMBER.id -> lsViewModel.textPaymentInvalidAccountErrorContent.text()
            else -> lsViewModel.textTalnoTorProfileUnableToProcessContentDialog.text()
        }
        showErrorDialog(
            title = lsViewModel.textPaymentUnableToProcessErrorTitle.text(),
            message = message
        )
    }

    fun showErrorDialog(title: String, message: String) {
        val positiveBtnText = lsViewModel.textOk.text()
        onShowConfirmDialog(
            AlertDialogModel(
                image = R.drawable.ic_information_warning,
                title = title,
                content = message,
                titleButtonOk = positiveBtnText,
                namingIdButtonOk = R.id.payment__add_credit_card_error_ok_btn,
                namingIdIconImg = R.id.payment__add_credit_card_error_icon_img,
                namingIdTitle = R.id.payment__add_credit_card_error_title_txt,
                namingIdContent = R.id.payment__add_credit_card_error_detail_txt
            )
        )
    }

    /**
     * The loader stays up until a failure, an unsupported card, or the view model's success or
     * error event hides it.
     */
    private fun createCardToken() {
        showAnimationLoading()
        // While AMEX support is off, an AMEX number is rejected before any network call.
        if (!featureToggleManager.isAvailable(FeatureToggle.AMEX_CARD_SUPPORT_FEATURE) &&
            mBinding.cardNumberInput.cardBrand == CardBrand.AMEX) {
            showErrorDialog(
                lsViewModel.errorPleaseTryAgain.text(),
                lsViewModel.errorUnSupportCardBrand.text()
            )
            hideAnimationLoading()
            return
        }
        val client = Client("pkey_placeholder")
        lastCardNumber = mBinding.cardNumberInput.cardNumber
        // Billing values are sent only when the billing form is shown and the toggle is on.
        val cardParam = if (billingFormVisible && isForeignerPaymentEnabled()) {
            val nameText = mBinding.cardNameInput.cardName
            val numberText = mBinding.cardNumberInput.cardNumber
            val monthText = mBinding.expiryDateInput.expiryMonth
            val yearText = mBinding.expiryDateInput.expiryYear
            val codeText = mBinding.securityCodeInput.securityCode
            val cityText = cityField?.text?.toString() ?: "null"
            val stateText = stateField?.text?.toString() ?: "null"
            val postalCodeText = postalCodeField?.text?.toString() ?: "null"
            val addressText = addressField?.text?.toString() ?: "null"

            CardParam(name = nameText, number = numberText, expirationMonth = monthText, expirationYear = yearText, securityCode = codeText, city = cityText, postalCode = postalCodeText, state = stateText, street1 = addressText)
        } else {
            CardParam(
                name = mBinding.cardNameInput.cardName,
                number = mBinding.cardNumberInput.cardNumber,
                expirationMonth = mBinding.expiryDateInput.expiryMonth,
                expirationYear = mBinding.expiryDateInput.expiryYear,
                securityCode = mBinding.securityCodeInput.securityCode
            )
        }
        val request = Token.CreateTokenRequestBuilder(cardParam).build()
        client.send(request, object : RequestListener<Token> {
            override fun onRequestFailed(error: Throwable) {
                // Only an error whose message equals the expiration-year message is shown inline
                // under the expiry. Any other failure shows its raw message in a dialog.
                val isExpired = error.message.toString() ==  OmiseErrorMessage.EXPIRATION_YEAR.message

                if (isExpired) {
                    mBinding.expiryDateErrorText.text =
                        expiredMessage
                    mBinding.expiryDateErrorText.visibility = View.VISIBLE
                } else {
                    showErrorDialog(
                        title = lsViewModel.errorPleaseTryAgain.text(),
                        message = error.message.toString()
                    )
                }
                hideAnimationLoading()
            }

            override fun onRequestSucceed(model: Token) {
                // A missing card gives the text "null" here, which fails the credit check like any
                // non-credit financing.
                cardFinancing = model.card?.financing.toString()
                tokenId = model.id.toString()
                if (cardFinancing != "credit") {
                    hideAnimationLoading()
                    mBinding.cardNumberErrorText.text = lsViewModel.textValidationUnSupportCardTypeMessage.text()
                    mBinding.cardNumberErrorText.visibility = View.VISIBLE
                    // Only credit cards are accepted; re-attach the field listeners
                    attachFieldListeners()
                } else {
                    // The loader keeps running until updateUserProfileEvent or
                    // displayPaymentErrorEvent hides it.
                    updatePaymentViewModel.updatePayment(tokenId)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mainState.setForceConsentDocumentPdpa(true)
    }

    override fun onResume() {
        super.onResume()
        mainState.setForceConsentDocumentPdpa(false)
    }

    companion object
}
