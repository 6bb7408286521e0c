/*
 * Runs a tax invoice request form for either a personal or a company request, chosen by the
 * request type in the navigation arguments, and keeps each field's text, error message and "show
 * error" flag in properties of its own. bindField sets up one input and attaches a text watcher
 * that copies the text into the matching property, clears that field's show flag and re-runs its
 * validator. Each validator writes an error only while its show flag is set, and then redraws the
 * field through setFieldState. hasError reads those error properties, and navToPriroTec passes the
 * trimmed values forward. The picked address arrives through the activity-scoped shared view
 * model's address event.
 */
package com.garteren.android.payment.presentation.scene.transactionDetailsV2.requestTaxInvoice

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Patterns
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics2.RemoteConfigAccessor
import app.binding.TaxInvoiceInputBinding
import app.data.repository.TaxInvoiceActionRunnable
import app.datetime.text
import app.home.callbacks.ScrollChangeListener
import app.naming.viewNamingId
import app.taxinvoice.RequestTaxInvoiceField
import app.taxinvoice.callbacks.LineApplicationLinkSpan
import app.taxinvoice.callbacks.RequestTaxInvoiceFragmentArgs
import app.taxinvoice.callbacks.SubmitTaxInvoiceHandler
import app.theme.Theme
import app.util4.Language
import app.util4.UserPreferences
import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.base.data.model.SubDistrictData
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.FragmentRequestTaxInvoiceV2Binding
import com.garteren.android.payment.presentation.scene.transactionDetails.model.RequestTaxInvoiceType
import com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice.RequestTaxInvoiceFragment as OldRequestTaxInvoiceFragment
import com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice.RequestTaxInvoiceFragment.Companion.FieldData
import com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice.model.ShareRequestTaxInvoiceViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import payment.transactiondetails.TransactionDetailsHelper
import timber.log.Timber

@AndroidEntryPoint
class RequestTaxInvoiceFragment : RequestTaxInvoiceFragmentBase(R.layout.fragment_request_tax_invoice_v2) {

    /**
     * Copies the base list into a mutable list before appending lsViewModel, so the list returned
     * by the base class is left unchanged.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(lsViewModel)
        }

    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    /**
     * Activity-scoped, so an address picked on another screen of the same activity reaches this
     * fragment through addressEvent.
     */
    private val shareViewModel: ShareRequestTaxInvoiceViewModel by activityViewModels()
    val binding: FragmentRequestTaxInvoiceV2Binding by viewBinding(FragmentRequestTaxInvoiceV2Binding::bind)
    internal val args: RequestTaxInvoiceFragmentArgs by navArgs()
    override var shouldChangeStatusBarTintToDark: Boolean = true
    /**
     * Lazy, so one listener instance is created on first use and reused; it pops this fragment off
     * the navigation back stack.
     */
    private val toolbarBackListener: EvmeToolbar.OnBackPressedListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }
    private val scrollListener: NestedScrollView.OnScrollChangeListener by lazy {
        ScrollChangeListener(this, 11)
    }
    /**
     * Raw field text exactly as typed; whitespace is trimmed only when values are passed on in
     * navToPriroTec and when the email is format-checked.
     */
    var companyBranchNumber = ""
    var companyBranchName = ""
    var email = ""
    var phoneNumber = ""

    var addressDetail = ""
    var personalTaxId = ""
    var personalFirstName = ""
    var personalLastName = ""
    var companyTaxId = ""
    var companyName = ""
    var districtText = ""

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    /**
     * A null error means the field is treated as valid by hasError, so a field whose validator has
     * not run, or ran with its show flag off, never blocks submission by itself.
     */
    private var personalTaxIdError: String? = null
    private var personalFirstNameError: String? = null
    private var personalLastNameError: String? = null
    private var companyTaxIdError: String? = null
    private var companyNameError: String? = null
    private var companyBranchNumberError: String? = null
    private var emailError: String? = null
    private var phoneError: String? = null
    private var addressError: String? = null
    private var districtError: String? = null
    /**
     * Both messages stay null until init loads them from the localized strings, and a validator
     * that returns one of them while it is still null records no error.
     */
    private var requiredMessage: String? = null
    private var invalidFormatMessage: String? = null
    /**
     * A validator reports an error only while its flag is true; every edit in the matching text
     * watcher sets the flag back to false, so typing hides that field's error.
     */
    var showPersonalTaxIdError = false
    var showPersonalNameError = false
    var showPersonalSurnameError = false
    var showCompanyTaxIdError = false
    var showCompanyNameError = false
    var showCompanyBranchNumberError = false
    var showEmailError = false
    var showPhoneError = false
    var showAddressError = false
    /**
     * Province, district and sub-district from the address picker; null until an address arrives,
     * and while null navToPriroTec does nothing and the district error can be shown.
     */
    internal var selectedAddress: Triple<ProvinceData, DistrictData, SubDistrictData>? = null
    var showDistrictError = false
    internal var isHeadOffice = false
    /**
     * Branch number written into the field whenever the head office option is turned on.
     */
    private val defaultBranchNumber = "00000"


    /**
     * Builds a LINE profile URL from the support id held in remote config and opens it with an
     * ACTION_VIEW intent from the host activity.
     */
    fun goToLineApplication() {
        val customerSupportLine = firebaseRemoteConfigManager.customerSupportLine
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://line.me/ti/p/$customerSupportLine")
        nonNullActivity.startActivity(intent)
    }

    /**
     * Checks only the three identity fields of the current request type plus the contact and
     * address fields, so stale errors on the hidden type's fields are ignored.
     */
    fun hasError(): Boolean {
        return when (args.requestType) {
            RequestTaxInvoiceType.PERSONAL -> listOf(
                personalTaxIdError,
                personalFirstNameError,
                personalLastNameError
            ).any { it != null } || hasContactOrAddressError()

            RequestTaxInvoiceType.COMPANY -> listOf(
                companyTaxIdError,
                companyNameError,
                companyBranchNumberError
            ).any { it != null } || hasContactOrAddressError()
        }
    }

    // Personal fields are sent only for personal requests, company fields only for company requests
    fun navToPriroTec() {
        // Returns without navigating when no address has been picked.
        val address = selectedAddress ?: return
        val isPersonal = args.requestType == RequestTaxInvoiceType.PERSONAL
        // The address string joins the trimmed detail and districtText, e.g. detail " 12 Main Rd "
        // and districtText "Sub, Dist, Prov, 12345" give "12 Main Rd, Sub, Dist, Prov, 12345".
        navigateNext(
            RequestTaxInvoiceFragmentDirections.actionRequestTaxInvoiceFragment2ToPriroTecFragment2(
                args.isEReceipt,
                args.transactionDetails,
                args.fromCancellation,
                args.requestType,
                email.trim(),
                phoneNumber.trim(),
                "${addressDetail.trim()}, $districtText",
                address.third,
                if (isPersonal) personalTaxId.trim() else null,
                if (isPersonal) personalFirstName.trim() else null,
                if (isPersonal) personalLastName.trim() else null,
                if (!isPersonal) companyTaxId.trim() else null,
                if (!isPersonal) companyName.trim() else null,
                if (!isPersonal) companyBranchNumber.trim() else null,
                if (!isPersonal) companyBranchName.trim() else null,
                isHeadOffice
            )
        )
    }

    private fun hasContactOrAddressError(): Boolean {
        return listOf(emailError, phoneError, addressError, districtError).any { it != null }
    }

    /**
     * Shows the three personal inputs or the four company inputs, never both groups at once.
     */
    fun setRequestTypeVisibility(isPersonal: Boolean) {
        with(binding) {
            personalTaxId.root.isVisible = isPersonal
            personalFirstName.root.isVisible = isPersonal
            personalLastName.root.isVisible = isPersonal

            companyTaxId.root.isVisible = !isPersonal
            companyName.root.isVisible = !isPersonal
            companyBranchName.root.isVisible = !isPersonal
            companyBranchNumber.root.isVisible = !isPersonal
        }
    }

    /**
     * Turning head office on fills the branch name with the localized head office label and the
     * branch number with the default, and disables both inputs; turning it off keeps whatever
     * values are there and re-enables the inputs.
     */
    fun setHeadOffice(isHeadOffice: Boolean) {
        companyNameError = null
        this.isHeadOffice = isHeadOffice
        companyBranchName = if (isHeadOffice) {
            text(lsViewModel.requestTaxInvoiceFormCompanyHeadOffice)
        } else {
            companyBranchName
        }
        // If bindField has already attached a watcher to this input, setText re-enters it and
        // stores the same text back into companyBranchName.
        binding.companyBranchName.inputText.setText(companyBranchName)
        setFieldState(
            layout = binding.companyBranchName,
            error = null,
            isEnable = !this.isHeadOffice
        )

        companyBranchNumber = if (isHeadOffice) {
            defaultBranchNumber
        } else {
            companyBranchNumber
        }
        // With a watcher attached, this setText also clears showCompanyBranchNumberError, so the
        // validation below reports no error for the default number.
        binding.companyBranchNumber.inputText.setText(companyBranchNumber)
        setFieldState(
            layout = binding.companyBranchNumber,
            error = null,
            isEnable = !this.isHeadOffice
        )
        // Needed after the setFieldState call above, which passed no description; the validator
        // redraws the field with its description and keeps the disabled state from isHeadOffice.
        validateCompanyBranchNumber()
    }

    /**
     * Configures one input from its FieldData, labels included, and wires its text watcher to the
     * property and validator that match the field type.
     */
    fun bindField(fieldData: FieldData) {
        val field = fieldData.field
        val editText = field.inputText
        editText.viewNamingId = fieldData.type.getFieldValueNamingId(args.requestType)
        // Replaces any existing filters with the length limit first and then the optional extra
        // filter from FieldData.
        editText.filters = mutableListOf<InputFilter>().apply {
            add(InputFilter.LengthFilter(fieldData.maxLength))
            fieldData.inputFilter?.let {
                add(it)
            }
        }.toTypedArray()
        // Set before the watcher is added below, so filling in the initial value does not trigger
        // validation or clear a show flag.
        editText.setText(fieldData.textValue)
        editText.hint = fieldData.placeholder
        fieldData.inputType?.let { editText.inputType = it }
        fieldData.minNbLines?.let { editText.minLines = it }
        editText.gravity = fieldData.gravity
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                when (fieldData.type) {
                    RequestTaxInvoiceField.PERSONAL_TAX_ID -> {
                        personalTaxId = s.toString()
                        showPersonalTaxIdError = false
                        validatePersonalTaxId()
                    }

                    RequestTaxInvoiceField.PERSONAL_FIRST_NAME -> {
                        // For name fields the value is stored and validated inside the callback
                        // given to handleTrimmedText, which also receives the cursor position,
                        // rather than straight from the edited text.
                        TransactionDetailsHelper.handleTrimmedText(
                            fieldData,
                            s.toString(),
                            editText.selectionStart
                        ) {
                            personalFirstName = it
                            showPersonalNameError = false
                            validatePersonalFirstName()
                        }
                    }

                    RequestTaxInvoiceField.PERSONAL_LAST_NAME -> {
                        TransactionDetailsHelper.handleTrimmedText(
                            fieldData,
                            s.toString(),
                            editText.selectionStart
                        ) {
                            personalLastName = it
                            showPersonalSurnameError = false
                            validatePersonalLastName()
                        }
                    }

                    RequestTaxInvoiceField.COMPANY_TAX_ID -> {
                        companyTaxId = s.toString()
                        showCompanyTaxIdError = false
                        validateCompanyTaxId()
                    }

                    RequestTaxInvoiceField.COMPANY_NAME -> {
                        companyName = s.toString()
                        showCompanyNameError = false
                        validateCompanyName()
                    }

                    RequestTaxInvoiceField.COMPANY_BRANCH_NAME -> {
                        // Branch name is stored without validation; it has no error property and
                        // plays no part in hasError.
                        companyBranchName = s.toString()
                    }

                    RequestTaxInvoiceField.EMAIL -> {
                        email = s.toString()
                        showEmailError = false
                        validateEmail()
                    }

                    RequestTaxInvoiceField.PHONE_NUMBER -> {
                        phoneNumber = s.toString()
                        showPhoneError = false
                        validatePhoneNumber()
                    }

                    RequestTaxInvoiceField.ADDRESS_DETAILS -> {
                        addressDetail = s.toString()
                        showAddressError = false
                        validateAddress()
                    }

                    RequestTaxInvoiceField.COMPANY_BRANCH_NUMBER -> {
                        companyBranchNumber = s.toString()
                        showCompanyBranchNumberError = false
                        validateCompanyBranchNumber()
                    }

                    else -> {
                        Unit
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Branch name is the only label drawn without the red asterisk, matching it being the only
        // field with no validator.
        field.inputLabel.setText(
            if (fieldData.type == RequestTaxInvoiceField.COMPANY_BRANCH_NAME) {
                fieldData.label
            } else {
                TransactionDetailsHelper.getSpannableStringWithRedAsterisk(
                    fieldData.label,
                    nonNullContext
                )
            }
        )
        field.inputLabel.viewNamingId = fieldData.type.getFieldLabelNamingId(args.requestType)
        // The description line is hidden when FieldData has none; validators may later replace it
        // through setFieldState.
        field.inputDescription.apply {
            isVisible = fieldData.description != null
            text = fieldData.description.orEmpty()
            fieldData.type.fieldDescriptionNamingId?.let { viewNamingId = it }
        }
        field.inputError.viewNamingId =
            fieldData.type.getFieldInputErrorNamingId(args.requestType)
    }

    /**
     * Loads the two error messages first so that validation run from later steps can produce them,
     * then sets up the toolbar, the address observer, both buttons, the info panel and a delayed
     * action.
     */
    override fun init() {
        requiredMessage = text(lsViewModel.requestTaxInvoiceFormErrorRequired)
        invalidFormatMessage = text(lsViewModel.requestTaxInvoiceFormErrorInvalidFormat)

        // Cancellation takes precedence, so a cancellation request that is also an e-receipt still
        // gets the cancellation title.
        val title = when {
            args.fromCancellation ->
                text(lsViewModel.selectTaxInvoiceTypeCancellationRequestTitle)

            args.isEReceipt -> text(lsViewModel.textRequestTaxInvoiceFormEReceiptInvoiceTitle)
            else -> text(lsViewModel.textRequestTaxInvoiceFormETaxInvoiceTitle)
        }
        binding.toolbar.setMessageTitle(title)
        binding.toolbar.setListener(toolbarBackListener)
        setEvmeToolbarListener(binding.toolbar)
        // A new address clears the district show flag, and updateDistrictText then recomputes the
        // district error, which becomes null.
        observe(shareViewModel.addressEvent, viewLifecycleOwner) { result ->
            selectedAddress = result
            showDistrictError = false
            updateDistrictText()
        }

        with(binding.districtButton) {
            labelText.text = TransactionDetailsHelper.getSpannableStringWithRedAsterisk(
                text(lsViewModel.requestTaxInvoiceFormDistrictLabel),
                nonNullContext
            )
            labelText.viewNamingId =
                args.requestType.formAddressProvinceDistrictLabelNamingId
            arrowIcon.viewNamingId =
                args.requestType.formAddressProvinceDistrictArrowNamingId
            errorText.viewNamingId =
                args.requestType.formAddressProvinceDistrictErrorNamingId
            // With no address yet, this shows the placeholder in the lighter text colour.
            updateDistrictText()
            // throttleFirst forwards the first click and ignores further clicks for 500 ms, which
            // limits double submissions from rapid taps.
            subscriptions += buttonContainer.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = OpenAddressPickerLambda(this@RequestTaxInvoiceFragment)
                )
        }

        // Uses the same 500 ms throttleFirst as the district button, and each forwarded click goes
        // to SubmitTaxInvoiceHandler with this fragment.
        with(binding.nextButton) {
            viewNamingId = args.requestType.formNextButtonNamingId
            text = text(lsViewModel.requestTaxInvoiceFormNextButton)
            subscriptions += clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = SubmitTaxInvoiceHandler(this@RequestTaxInvoiceFragment)
                )
        }
        with(binding.infoPanel) {
            val linkText = text(lsViewModel.textTaxInvoiceV2InfoPanelClickableText)
            // The span is applied to the last linkText.length characters of the combined text,
            // e.g. a 15-character lead text plus a 4-character link gives the span range 15 to 19.
            val span = LineApplicationLinkSpan(this@RequestTaxInvoiceFragment)
            val ss = SpannableString(linkText)
            // Adding the SpannableString to a String yields a plain String, so the clickable span
            // is attached afterwards to the builder instead.
            val infoText = text(lsViewModel.textTaxInvoiceV2InfoPanelText) + ss
            val ss2 = SpannableStringBuilder(infoText)
            ss2.setSpan(span, infoText.length - linkText.length, infoText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // LinkMovementMethod is what routes taps on the text to the clickable span.
            text.movementMethod = LinkMovementMethod.getInstance()
            text.text = ss2

        }

        // Runs TaxInvoiceActionRunnable with this fragment 100 ms after setup, on the UI
        // scheduler; adding it to subscriptions ties it to the same disposal as the click streams.
        subscriptions += Completable.timer(100, TimeUnit.MILLISECONDS, schedulersFacade.ui)
            .subscribe(TaxInvoiceActionRunnable(this@RequestTaxInvoiceFragment, 7))

        binding.pattern.selectedTheme.set(Theme.WHITE_V2)
        // The information section is shown only for e-receipt or cancellation requests.
        binding.sectionInformation.isVisible = args.isEReceipt || args.fromCancellation
    }

    /**
     * Re-runs the identity validators of the current request type plus email, phone, address and
     * district; each validator still honours its show flag, so nothing is shown unless those flags
     * were set beforehand.
     */
    fun validateAll() {
        when (args.requestType) {
            RequestTaxInvoiceType.PERSONAL -> {
                validatePersonalTaxId()
                validatePersonalFirstName()
                validatePersonalLastName()
            }
            RequestTaxInvoiceType.COMPANY -> {
                validateCompanyTaxId()
                validateCompanyName()
                validateCompanyBranchNumber()
            }
            else -> Unit
        }
        validateEmail()
        validatePhoneNumber()
        validateAddress()
        updateDistrictError()
    }


    /**
     * Checks in order: hidden flag gives no error, blank gives the required message, then a failed
     * format check gives the invalid format message; e.g. with the flag on, "   " yields the
     * required message.
     */
    private fun validatePersonalTaxId() {
        personalTaxIdError = when {
            !showPersonalTaxIdError -> null
            personalTaxId.isBlank() -> requiredMessage
            !TransactionDetailsHelper.isValidPersonalTaxId(personalTaxId) -> invalidFormatMessage
            else -> null
        }
        setFieldState(
            binding.personalTaxId,
            personalTaxIdError,
            description = text(lsViewModel.requestTaxInvoiceFormPersonalTaxIdDescription)
        )
    }

    /**
     * First name is checked only for being blank while its flag is on; it has no format rule.
     */
    private fun validatePersonalFirstName() {
        personalFirstNameError = when {
            personalFirstName.isBlank() && showPersonalNameError -> requiredMessage
            else -> null
        }
        setFieldState(binding.personalFirstName, personalFirstNameError)
    }

    private fun validatePersonalLastName() {
        personalLastNameError = when {
            personalLastName.isBlank() && showPersonalSurnameError -> requiredMessage
            else -> null
        }
        setFieldState(binding.personalLastName, personalLastNameError)
    }

    /**
     * Same order as the personal tax id, with the format test done by find() against the company
     * tax id pattern.
     */
    private fun validateCompanyTaxId() {
        companyTaxIdError = when {
            !showCompanyTaxIdError -> null
            companyTaxId.isBlank() -> requiredMessage
            !OldRequestTaxInvoiceFragment.companyTaxIdPattern.matcher(companyTaxId).find() -> invalidFormatMessage
            else -> null
        }
        setFieldState(
            binding.companyTaxId,
            companyTaxIdError,
            text(lsViewModel.requestTaxInvoiceFormCompanyTaxIdDescription)
        )
    }

    private fun validateCompanyName() {
        companyNameError = when {
            companyName.isBlank() && showCompanyNameError -> requiredMessage
            else -> null
        }
        setFieldState(binding.companyName, companyNameError)
    }

    /**
     * Passes isEnable as the inverse of isHeadOffice so the disabled look survives every
     * re-validation while head office is selected.
     */
    private fun validateCompanyBranchNumber() {
        companyBranchNumberError = when {
            !showCompanyBranchNumberError -> null
            companyBranchNumber.isBlank() -> requiredMessage
            !OldRequestTaxInvoiceFragment.companyBranchNumberPattern.matcher(companyBranchNumber).find() -> invalidFormatMessage
            else -> null
        }
        setFieldState(
            binding.companyBranchNumber,
            companyBranchNumberError,
            text(lsViewModel.textRequestTaxInvoiceFormCompanyBranchNumberDescription),
            isEnable = !isHeadOffice
        )
    }

    private fun validateEmail() {
        emailError = when {
            !showEmailError -> null
            email.isBlank() -> requiredMessage
            !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() -> invalidFormatMessage
            else -> null
        }
        setFieldState(binding.email, emailError)
    }

    /**
     * Phone format uses find() against the phone number pattern after the blank check.
     */
    private fun validatePhoneNumber() {
        phoneError = when {
            !showPhoneError -> null
            phoneNumber.isBlank() -> requiredMessage
            !OldRequestTaxInvoiceFragment.phoneNumberPattern.matcher(phoneNumber).find() -> invalidFormatMessage
            else -> null
        }
        setFieldState(binding.phoneNumber, phoneError)
    }

    /**
     * Address detail is only required to be non-blank; the district is validated separately
     * through the picker state.
     */
    private fun validateAddress() {
        addressError = when {
            addressDetail.isBlank() && showAddressError -> requiredMessage
            else -> null
        }
        setFieldState(binding.addressDetails, addressError)
    }

    /**
     * The district picker has its own layout, so its error background and text are drawn here
     * rather than through setFieldState.
     */
    private fun updateDistrictError() {
        districtError = when {
            selectedAddress == null && showDistrictError -> requiredMessage
            else -> null
        }
        binding.districtButton.apply {
            subContainer.background = ContextCompat.getDrawable(
                nonNullContext,
                if (districtError.isNullOrBlank()) {
                    R.drawable.selector_edittext_fill
                } else {
                    R.drawable.shape_edittext_error
                }
            )
            errorText.isVisible = districtError != null
            errorText.text = districtError.orEmpty()
        }
    }

    /**
     * Builds sub-district, district, province and postal code in that order, using Thai names when
     * the saved language is Thai and English names otherwise, or the placeholder when no address
     * is picked.
     */
    internal fun updateDistrictText() {
        districtText = selectedAddress?.let {
            if (identityUtil.languageCode == Language.TH.code) {
                "${it.third.subDistrictNameTh}, ${it.second.districtNameTh}, ${it.first.provinceNameTh}, ${it.third.postalCode}"
            } else {
                "${it.third.subDistrictNameEn}, ${it.second.districtNameEn}, ${it.first.provinceNameEn}, ${it.third.postalCode}"
            }
        } ?: text(lsViewModel.requestTaxInvoiceFormDistrictPlaceholder)

        binding.districtButton.buttonText.apply {
            text = districtText
            // Dark grey marks a picked address and light grey the placeholder.
            setTextColor(
                ContextCompat.getColor(
                    context, if (selectedAddress != null) {
                        R.color.magnetic_grey_800
                    } else {
                        R.color.magnetic_grey_300
                    }
                )
            )
        }
        // Redraws the district error so it matches the current address and show flag.
        updateDistrictError()
    }

    /**
     * Redraws one input for a given error, description and enabled state.
     */
    private fun setFieldState(
        layout: TaxInvoiceInputBinding,
        error: String?,
        description: String? = null,
        isEnable: Boolean = true
    ) {
        // Disabled wins over error for the background, so a disabled field with an error gets the
        // disabled background while its error text is still shown.
        val backgroundDrawable = when {
            !isEnable -> R.drawable.shape_edttext_disable
            error.isNullOrBlank() -> R.drawable.selector_edittext_fill
            else -> R.drawable.shape_edittext_error
        }
        val fontColor = if (isEnable) {
            R.color.magnetic_grey_800
        } else {
            R.color.magnetic_grey_600
        }

        layout.inputError.apply {
            isVisible = error != null
            text = error.orEmpty()
        }

        layout.inputText.apply {
            background = ContextCompat.getDrawable(context, backgroundDrawable)
            setTextColor(ContextCompat.getColor(context, fontColor))
            isEnabled = isEnable
        }

        // The description is shown only when there is no error, so an error message takes its
        // place.
        layout.inputDescription.apply {
            isVisible = description != null && error == null
            text = description.orEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume; it replaces any listener set earlier on the scroll view, so the
        // listener is never registered twice.
        binding.scrollView.setOnScrollChangeListener(scrollListener)
    }
}
