/*
 * Drives a tax-invoice request form for either a personal or a company requester and then
 * navigates on with the entered values. Each text watcher copies its input into a matching Text
 * property, clears that field's touched flag and runs the field's validator. The validator stores
 * an error string in an Error property and repaints the field through updateField. Errors show
 * only once a touched flag is true. The Next button sets every flag, runs validateAndRunAll, reads
 * hasError and only then calls navToPriroTec. The address comes from an observed shared event into
 * selectedAddress, which updateDistrictLabel turns into districtText.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice

import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics2.RemoteConfigAccessor
import app.data.repository.TaxInvoiceActionRunnable
import app.datetime.text
import app.home.callbacks.ScrollChangeListener
import app.profile.payment.PaymentInputFilter
import app.taxinvoice.RequestTaxInvoiceField
import app.theme.Theme
import app.util4.Language
import app.util4.SpanHelper
import app.util4.UserPreferences
import app.validation.ValidationPatterns
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.base.data.model.SubDistrictData
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.TaxInvoiceFormBinding
import app.binding.TaxInvoiceInputBinding
import com.garteren.android.payment.presentation.scene.transactionDetails.model.RequestTaxInvoiceType
import com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice.model.ShareRequestTaxInvoiceViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import payment.transactiondetails.TransactionDetailsHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject
import app.viewid.setViewNamingId
import payment.requesttaxinvoice.di.AddressSelectionCallback
import payment.requesttaxinvoice.di.OpenCustomerSupportLine
import payment.requesttaxinvoice.di.RequestTaxInvoiceArgs
import timber.log.Timber

class RequestTaxInvoiceFragment : RequestTaxInvoiceBaseFragment(R.layout.fragment_request_tax_invoice){
    override var shouldChangeStatusBarTintToDark = true

    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    /**
     * Scoped to the activity, so the address picker screen and this form share one instance; its
     * addressEvent is observed in init.
     */
    private val shareViewModel: ShareRequestTaxInvoiceViewModel by activityViewModels()

    val binding: TaxInvoiceFormBinding by viewBinding(TaxInvoiceFormBinding::bind)
    val args: RequestTaxInvoiceArgs by navArgs()

    /**
     * Province, district and sub-district chosen in the picker. It stays null until one is chosen,
     * which makes validateDistrict report the required error once districtTouched is set. The
     * third element supplies the postal code and the sub-district passed on in navToPriroTec.
     */
    var selectedAddress: Triple<ProvinceData, DistrictData, SubDistrictData>? = null
    /**
     * Set only through onCompanyHeadOfficeChanged. While true the branch field is drawn disabled
     * and holds the localized head-office text.
     */
    var isHeadOffice = false

    // Validation
    var personalTaxIdError: String? = null
    var personalFirstNameError: String? = null
    var personalLastNameError: String? = null

    var companyTaxIdError: String? = null
    var companyNameError: String? = null
    var companyBranchError: String? = null

    var emailError: String? = null
    var phoneError: String? = null
    var addressDetailsError: String? = null
    var districtError: String? = null

    /**
     * Resolved once in init before any validator runs. Every required-field check stores this same
     * string, so validators compare nothing but null against it.
     */
    var requiredError: String? = null
    var invalidFormatError: String? = null

    // Touched flags for each field
    var personalTaxIdTouched = false
    /**
     * A field's flag becomes true only in the Next click handler. Its own text watcher sets it
     * back to false on each edit, so an error shown after Next disappears as soon as the user
     * types in that field. It returns on the next Next click.
     */
    var personalFirstNameTouched = false
    var personalLastNameTouched = false

    var companyTaxIdTouched = false
    var companyNameTouched = false
    var companyBranchTouched = false

    var emailTouched = false
    var phoneTouched = false
    var addressDetailsTouched = false
    var districtTouched = false

    // Actual values of fields
    var personalTaxIdText: String = ""
    /**
     * These mirror the inputs and are what navToPriroTec sends on. The first and last name hold
     * the cleaned text handed back by handleTrimmedText, not the raw input.
     */
    var personalFirstNameText: String = ""
    var personalLastNameText: String = ""

    var companyTaxIdText: String = ""
    var companyNameText: String = ""
    var companyBranchText: String = ""

    var emailText: String = ""
    var phoneText: String = ""
    var addressDetailsText: String = ""
    var districtText: String = ""

    /**
     * Adds the localized-string view model to the parent's list without mutating the list the
     * parent returned.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().also {
            it.add(lsViewModel)
        }

    private val toolbarBackListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    @Inject
    lateinit var identityUtil: UserPreferences
    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    private val scrollChangeListener: NestedScrollView.OnScrollChangeListener by lazy {
        ScrollChangeListener(this, 8)
    }

    override fun onResume() {
        super.onResume()
        // Reattached on every resume, so the scroll view always holds this one lazily created
        // listener.
        binding.scrollView.setOnScrollChangeListener(scrollChangeListener)
    }

    override fun init() {
        // Both strings must be set before the first validator call, because validators store these
        // values as field errors.
        requiredError = text(lsViewModel.requestTaxInvoiceFormErrorRequired)
        invalidFormatError = text(lsViewModel.requestTaxInvoiceFormErrorInvalidFormat)

        binding.toolbar.apply {
            // When the screen is opened from a cancellation, takeUnless yields null, so the elvis
            // falls back to the cancellation title.
            setMessageTitle(
                text(lsViewModel.requestTaxInvoiceFormTitle)
                    .takeUnless { args.fromCancellation }
                    ?: text(lsViewModel.selectTaxInvoiceTypeCancellationRequestTitle)
            )
            setListener(toolbarBackListener)
            setListener(toolbarBackListener)
            setEvmeToolbarListener(this)
        }

        // AddressSelectionCallback receives shareViewModel.addressEvent emissions while the view
        // lifecycle is active.
        observe(shareViewModel.addressEvent, viewLifecycleOwner, AddressSelectionCallback(this))

        binding.apply {
            val infoLineId = text(lsViewModel.taxInvoiceInfoPanelLineIdText)
            // The line id is appended after a space so that getStringWithClickableSpan can find it
            // in the full text and make only that part clickable.
            val infoPanelText = "${text(lsViewModel.taxInvoiceInfoPanelText)} $infoLineId"
            infoPanel.text.apply {
                // Clickable spans in a TextView receive taps only when a link movement method is
                // set.
                movementMethod = LinkMovementMethod.getInstance()
                text = SpanHelper.getStringWithClickableSpan(
                    context,
                    infoPanelText,
                    infoLineId,
                    true,
                    OpenCustomerSupportLine(this@RequestTaxInvoiceFragment)
                )
            }

            // district section
            districtButton.apply {
                val districtLabel = text(lsViewModel.requestTaxInvoiceFormDistrictLabel)
                labelText.apply {
                    text = TransactionDetailsHelper.getSpannableStringWithRedAsterisk(
                        districtLabel,
                        getNonNullContext()
                    )
                    setViewNamingId(args.requestType.formAddressProvinceDistrictLabelNamingId)
                }
                arrowIcon.setViewNamingId(args.requestType.formAddressProvinceDistrictArrowNamingId)
                errorText.setViewNamingId(args.requestType.formAddressProvinceDistrictErrorNamingId)
                // Runs before any address is chosen, so it shows the placeholder text in the
                // lighter colour and, with districtTouched still false, clears any district error.
                updateDistrictLabel()

                // throttleFirst forwards the first click and ignores further clicks for 500 ms,
                // which avoids opening the picker twice on a double tap.
                subscriptions += buttonContainer.clicks()
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .observeOn(schedulersFacade.ui)
                    .subscribeBy(
                        onError = Timber.Forest::e,
                        onNext = AddressPickerNavigator(this@RequestTaxInvoiceFragment)
                    )
            }

            // button next
            val nextButtonText = text(lsViewModel.requestTaxInvoiceFormNextButton)
            nextButton
                .apply {
                    setViewNamingId(args.requestType.formNextButtonNamingId)
                    text = nextButtonText

                    // Same 500 ms throttle as the district button, so a double tap cannot push the
                    // next screen twice.
                    subscriptions += clicks()
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .observeOn(schedulersFacade.ui)
                        .subscribeBy(
                            onError = Timber.Forest::e,
                            onNext = {
                                personalTaxIdTouched = true
                                personalFirstNameTouched = true
                                personalLastNameTouched = true
                                companyTaxIdTouched = true
                                companyNameTouched = true
                                companyBranchTouched = true
                                emailTouched = true
                                phoneTouched = true
                                addressDetailsTouched = true
                                districtTouched = true
                                validateAndRunAll()
                                if (!hasError()) {
                                    // Reached only when the stored errors for the current request
                                    // type and the contact fields are all null. validateAndRunAll
                                    // must run first, since hasError reads only the stored errors.
                                    navToPriroTec()
                                }
                            }
                        )
                }

        }
        // Runs TaxInvoiceActionRunnable on the UI scheduler after 100 ms. The disposable goes into
        // subscriptions together with the click streams.
        subscriptions += Completable.timer(100L, TimeUnit.MILLISECONDS, schedulersFacade.ui)
            .subscribe(TaxInvoiceActionRunnable(this, 6))

        binding.framePattern.apply {
            selectedTheme.set(Theme.WHITE_V2)
        }
    }

    /**
     * Toggles only the three type-specific fields. Email, phone, address and district stay visible
     * for both types.
     */
    fun setRequestTypeVisibility(isPersonal: Boolean) {
        binding.apply {
            personalTaxId.root.isVisible = isPersonal
            personalFirstName.root.isVisible = isPersonal
            personalLastName.root.isVisible = isPersonal
            companyTaxId.root.isVisible = isPersonal.not()
            companyName.root.isVisible = isPersonal.not()
            companyBranch.root.isVisible = isPersonal.not()
        }
    }

    /**
     * Written as an extension on FieldData inside the fragment, so it can reach args, the
     * validators and the Text properties while reading the field's configuration directly.
     */
    fun FieldData.bindField() {
        field.apply {
            inputLabel.apply {
                text = TransactionDetailsHelper.getSpannableStringWithRedAsterisk(label, getNonNullContext())
                setViewNamingId(type.getFieldLabelNamingId(args.requestType))
            }

            val valueNamingId = type.getFieldValueNamingId(args.requestType)
            inputText.apply {
                setViewNamingId(valueNamingId)
                // The length filter always comes first. A FieldData's own inputFilter, if any, is
                // appended after it, so with the default maxLength input is cut at 255 characters
                // before the extra filter applies.
                filters = listOf<InputFilter>(InputFilter.LengthFilter(maxLength)).let { filters ->
                    return@let if (inputFilter != null)
                        filters.plus(inputFilter)
                    else
                        filters
                }.toTypedArray()
                // The initial value is set before the text watcher is added, so filling the field
                // does not run a validator or change the touched flags.
                setText(textValue)
                hint = placeholder
                // Left unset when null, so the input type and minimum line count declared in the
                // layout stay in effect.
                this@bindField.inputType?.let { inputType = it }
                minNbLines?.let { minLines = it }
                gravity = this@bindField.gravity
                // Each branch follows the same order. It stores the text, clears the touched flag
                // and then validates, which means an edit always clears that field's error until
                // Next is pressed again.
                addTextChangedListener {
                    when (type) {
                        RequestTaxInvoiceField.PERSONAL_TAX_ID -> {
                            personalTaxIdText = it.toString()
                            personalTaxIdTouched = false
                            validatePersonalTaxId()
                        }

                        RequestTaxInvoiceField.PERSONAL_FIRST_NAME -> {
                            // The name is passed through handleTrimmedText with the cursor
                            // position. The stored value and validation happen only in its
                            // callback, with the cleaned text.
                            TransactionDetailsHelper.handleTrimmedText(
                                this@bindField,
                                it.toString(),
                                inputText.selectionStart
                            ) { cleanText ->
                                personalFirstNameText = cleanText
                                personalFirstNameTouched = false
                                validatePersonalFirstName()
                            }
                        }

                        RequestTaxInvoiceField.PERSONAL_LAST_NAME -> {
                            TransactionDetailsHelper.handleTrimmedText(
                                this@bindField,
                                it.toString(),
                                inputText.selectionStart
                            ) { cleanText ->
                                personalLastNameText = cleanText
                                personalLastNameTouched = false
                                validatePersonalLastName()
                            }
                        }

                        RequestTaxInvoiceField.COMPANY_TAX_ID -> {
                            companyTaxIdText = it.toString()
                            companyTaxIdTouched = false
                            validateCompanyTaxId()
                        }

                        RequestTaxInvoiceField.COMPANY_NAME -> {
                            companyNameText = it.toString()
                            companyNameTouched = false
                            validateCompanyName()
                        }

                        RequestTaxInvoiceField.COMPANY_BRANCH_NAME -> {
                            companyBranchText = it.toString()
                            companyBranchTouched = false
                            validateCompanyBranch()
                        }

                        RequestTaxInvoiceField.EMAIL -> {
                            emailText = it.toString()
                            emailTouched = false
                            validateEmail()
                        }

                        RequestTaxInvoiceField.PHONE_NUMBER -> {
                            phoneText = it.toString()
                            phoneTouched = false
                            validatePhone()
                        }

                        RequestTaxInvoiceField.ADDRESS_DETAILS -> {
                            addressDetailsText = it.toString()
                            addressDetailsTouched = false
                            validateAddressDetails()
                        }

                        RequestTaxInvoiceField.COMPANY_BRANCH_NUMBER -> {
                            // This form has no branch-number input (the V2 form has).
                            // The district has no text input here, because it is chosen through
                            // the address picker. No FieldData with this type should be bound, or
                            // the first keystroke would throw.
                            TODO()
                        }

                    }
                }
            }

            // The description is hidden when the FieldData has none. It is later re-hidden by
            // updateField whenever the field shows an error.
            inputDescription.apply {
                isVisible = description != null
                text = description ?: ""
                type.fieldDescriptionNamingId?.let { setViewNamingId(it) }
            }
            inputError.setViewNamingId(type.getFieldInputErrorNamingId(args.requestType))
        }
    }

    fun validateAndRunAll() {
        // Only the fields of the current request type are validated. The hidden fields of the
        // other type keep whatever error they last had, and hasError ignores them.
        when (args.requestType) {
            RequestTaxInvoiceType.PERSONAL -> {
                validatePersonalTaxId()
                validatePersonalFirstName()
                validatePersonalLastName()
            }

            RequestTaxInvoiceType.COMPANY -> {
                validateCompanyTaxId()
                validateCompanyName()
                validateCompanyBranch()
            }
        }

        validateEmail()
        validatePhone()
        validateAddressDetails()
        validateDistrict()
    }

    /**
     * Reads only the stored error properties and re-runs no validation. It answers from the last
     * validator results, so call validateAndRunAll first.
     */
    internal fun hasError(): Boolean = when (args.requestType) {
        RequestTaxInvoiceType.PERSONAL ->
            listOf(personalTaxIdError, personalFirstNameError, personalLastNameError).any { it != null } ||
                    hasContactErrors

        RequestTaxInvoiceType.COMPANY ->
            listOf(companyTaxIdError, companyNameError, companyBranchError).any { it != null } ||
                    hasContactErrors
    }

    internal fun navToPriroTec() {
        // If no address is chosen, this returns without navigating. That case cannot follow a
        // successful hasError, because validateDistrict reports a required error for a null
        // address once districtTouched is true.
        val address = selectedAddress ?: return
        // Values of the other request type are passed as null through takeIf. For a personal
        // request, the three company values are null even if the user typed into those hidden
        // fields.
        val isPersonal = args.requestType == RequestTaxInvoiceType.PERSONAL
        // The address line joins the trimmed details and the district label. For example, "  12
        // Road " and "A, B, C, 10000" become "12 Road, A, B, C, 10000".
        navigateNext(
            RequestTaxInvoiceNavDirections.actionRequestTaxInvoiceFragmentToPriroTecFragment(
                args.transactionDetails,
                args.fromCancellation,
                args.requestType,
                emailText.trim(),
                phoneText.trim(),
                "${addressDetailsText.trim()}, $districtText",
                address.third,
                personalTaxIdText.trim().takeIf { isPersonal },
                personalFirstNameText.trim().takeIf { isPersonal },
                personalLastNameText.trim().takeIf { isPersonal },
                companyTaxIdText.trim().takeIf { !isPersonal },
                companyNameText.trim().takeIf { !isPersonal },
                companyBranchText.trim().takeIf { !isPersonal },
                isHeadOffice
            )
        )
    }

    fun validatePersonalTaxId() {
        // The checks run in order: no error while untouched, then required if blank, then the
        // format check in TransactionDetailsHelper. A blank value therefore reports required,
        // never invalid format.
        personalTaxIdError = when {
            personalTaxIdTouched.not() -> null
            personalTaxIdText.isBlank() -> requiredError
            !TransactionDetailsHelper.isValidPersonalTaxId(personalTaxIdText) -> invalidFormatError
            else -> null
        }
        // The description text is passed here, so it shows under the field only while the tax id
        // has no error.
        updateField(
            binding.personalTaxId,
            personalTaxIdError,
            text(lsViewModel.requestTaxInvoiceFormPersonalTaxIdDescription)
        )
    }

    fun validatePersonalFirstName() {
        // Name fields have no format rule. They fail only when blank after Next.
        personalFirstNameError = when {
            personalFirstNameText.isBlank() && personalFirstNameTouched -> requiredError
            else -> null
        }
        updateField(binding.personalFirstName, personalFirstNameError)
    }

    fun validatePersonalLastName() {
        personalLastNameError = when {
            personalLastNameText.isBlank() && personalLastNameTouched -> requiredError
            else -> null
        }
        updateField(binding.personalLastName, personalLastNameError)
    }

    fun validateCompanyTaxId() {
        companyTaxIdError = when {
            companyTaxIdTouched.not() -> null
            companyTaxIdText.isBlank() -> requiredError
            // find() tests the text against companyTaxIdPattern, which is built in the companion
            // from ValidationPatterns.digitsOnly(10, 13).
            companyTaxIdPattern.matcher(companyTaxIdText).find().not() -> invalidFormatError
            else -> null
        }
        updateField(
            binding.companyTaxId,
            companyTaxIdError,
            text(lsViewModel.requestTaxInvoiceFormCompanyTaxIdDescription)
        )
    }

    fun validateCompanyName() {
        companyNameError = when {
            companyNameText.isBlank() && companyNameTouched -> requiredError
            else -> null
        }
        updateField(binding.companyName, companyNameError)
    }

    fun validateCompanyBranch() {
        companyBranchError = when {
            companyBranchText.isBlank() && companyBranchTouched -> requiredError
            else -> null
        }
        // A head-office company gets a disabled branch field. updateField gives the disabled style
        // priority over the error style.
        updateField(
            binding.companyBranch,
            companyBranchError,
            enabled = isHeadOffice.not()
        )
    }

    fun validateEmail() {
        emailError = when {
            emailTouched.not() -> null
            emailText.isBlank() -> requiredError
            // The standard Android email pattern is used. matches() requires the whole text to
            // match the pattern.
            Patterns.EMAIL_ADDRESS.matcher(emailText.trim()).matches().not() -> invalidFormatError
            else -> null
        }
        updateField(binding.email, emailError)
    }

    fun validatePhone() {
        phoneError = when {
            phoneTouched.not() -> null
            phoneText.isBlank() -> requiredError
            // Checked with phoneNumberPattern from the companion, which is built from
            // ValidationPatterns.digitsOnly(9, 10).
            phoneNumberPattern.matcher(phoneText).find().not() -> invalidFormatError
            else -> null
        }
        updateField(binding.phoneNumber, phoneError)
    }

    fun validateAddressDetails() {
        addressDetailsError = when {
            addressDetailsText.isBlank() && addressDetailsTouched -> requiredError
            else -> null
        }
        updateField(binding.addressDetails, addressDetailsError)
    }

    /**
     * The district has no text input, so it is required only as a chosen address. The error is
     * drawn on the picker button here instead of through updateField.
     */
    fun validateDistrict() {
        districtError = when {
            selectedAddress == null && districtTouched -> requiredError
            else -> null
        }

        binding.districtButton.apply {
            // The background chooses the error shape from isNullOrBlank, while the error text's
            // visibility depends on a non-null value.
            subContainer.background =
                ContextCompat.getDrawable(
                    getNonNullContext(), if (districtError.isNullOrBlank())
                        R.drawable.selector_edittext_fill
                    else
                        R.drawable.shape_edittext_error
                )
            errorText.isVisible = districtError != null
            errorText.text = districtError ?: ""
        }
    }

    /**
     * Returns true if any contact or address field has an error.
     */
    val hasContactErrors: Boolean
        get() = emailError != null || phoneError != null ||
                addressDetailsError != null || districtError != null

    /**
     * Checking head office overwrites the branch text with the localized head-office label.
     * Unchecking keeps whatever text is stored, so the label stays until the user edits it.
     */
    fun onCompanyHeadOfficeChanged(isHeadOffice: Boolean) {
        companyNameError = null
        this.isHeadOffice = isHeadOffice
        companyBranchText = if (isHeadOffice) text(lsViewModel.requestTaxInvoiceFormCompanyHeadOffice) else companyBranchText
        // setText fires the branch field's text watcher, which stores the same text, clears
        // companyBranchTouched and validates. The explicit calls below then apply the enabled
        // state.
        binding.companyBranch.inputText.setText(companyBranchText)
        updateField(
            field = binding.companyBranch,
            errorMessage = null,
            enabled = isHeadOffice.not()
        )
        // Runs after isHeadOffice is updated, so the branch field is repainted with the matching
        // enabled state and any required error.
        validateCompanyBranch() // re-validate branch
    }

    fun updateDistrictLabel() {
        // The label lists sub-district, district, province and then the postal code. Thai names
        // are used when the stored language code is Thai, and English names otherwise. For
        // example, sub-district X, district Y, province Z and postal code 10000 give "X, Y, Z,
        // 10000".
        districtText = selectedAddress?.let { address ->
            if (identityUtil.languageCode == Language.TH.code)
                "${address.third.subDistrictNameTh}, ${address.second.districtNameTh}, ${address.first.provinceNameTh}".let { "$it, ${address.third.postalCode}" }
            else
                "${address.third.subDistrictNameEn}, ${address.second.districtNameEn}, ${address.first.provinceNameEn}".let { "$it, ${address.third.postalCode}" }

        } ?: text(lsViewModel.requestTaxInvoiceFormDistrictPlaceholder)

        // The chosen address is drawn in the darker grey and the placeholder in the lighter one,
        // so the placeholder reads as a hint.
        binding.districtButton.buttonText.apply {
            text = districtText
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (selectedAddress != null) R.color.magnetic_grey_800
                    else R.color.magnetic_grey_300
                )
            )
        }
        // Choosing an address clears a required error left by a previous Next click, without
        // waiting for the next click.
        validateDistrict() // re-validate district
    }

    /**
     * Styles one input by precedence. A disabled field always gets the disabled shape, even with
     * an error, and only an enabled field shows the error shape or the normal selector. The error
     * text shows whenever errorMessage is non-null, and the description shows only when there is
     * no error.
     */
    private fun updateField(
        field: TaxInvoiceInputBinding,
        errorMessage: String?,
        description: String? = null,
        enabled: Boolean = true
    ) {
        // Handle which color to apply to the field based on its state
        field.inputText.apply {
            (when {
                enabled.not() ->
                    R.drawable.shape_edttext_disable

                errorMessage.isNullOrBlank() ->
                    R.drawable.selector_edittext_fill

                else ->
                    R.drawable.shape_edittext_error
            }).let { res ->
                background = ContextCompat.getDrawable(context, res)
            }

            (if (enabled)
                R.color.magnetic_grey_800
            else
                R.color.magnetic_grey_600
            ).let { res ->
                setTextColor(ContextCompat.getColor(context, res))
            }

            // Set last, after the background and text colour are chosen from the same enabled
            // value, so style and editability always agree.
            isEnabled = enabled
        }
        field.inputError.apply {
            isVisible = errorMessage != null
            text = errorMessage ?: ""
        }
        field.inputDescription.apply {
            // A field with both a description and an error shows only the error, and the
            // description returns once the error is cleared.
            isVisible = description != null && errorMessage == null
            text = description ?: ""
        }
    }

    companion object {
        /**
         * Shared by every instance. Each pattern is compiled once from
         * ValidationPatterns.digitsOnly with the given pair of bounds.
         */
        val companyTaxIdPattern: Pattern = Pattern.compile(
            ValidationPatterns.digitsOnly(10, 13),
            Pattern.CASE_INSENSITIVE
        )

        val phoneNumberPattern: Pattern = Pattern.compile(
            ValidationPatterns.digitsOnly(9, 10),
            Pattern.CASE_INSENSITIVE
        )

        val companyBranchNumberPattern: Pattern = Pattern.compile(
            ValidationPatterns.digitsOnly(5, 5),
            Pattern.CASE_INSENSITIVE
        )

        val nameInputFilter: InputFilter = PaymentInputFilter(2)

        /**
         * Describes how bindField sets up one input. The defaults are vertically centred text, a
         * 255-character limit and no extra filter, input type or minimum line count, so those
         * attributes keep their layout values.
         */
        data class FieldData(
            val field: TaxInvoiceInputBinding,
            val type: RequestTaxInvoiceField,
            val textValue: String,
            val label: String,
            val placeholder: String,
            val description: String? = null,
            val gravity: Int = Gravity.CENTER_VERTICAL,
            val inputType: Int? = null,
            val minNbLines: Int? = null,
            val maxLength: Int = 255,
            val inputFilter: InputFilter? = null
        )

    }

}
