/*
 * Implements one RxJava Action that dispatches on an integer index to nine kinds of target. It
 * casts the stored target to the type that index expects and runs that type's step: storing the
 * remote endpoint, leaving the postal-code picker, loading older inbox notifications, hiding
 * loading on two view models, syncing the language switch, building the tax-invoice form for two
 * fragment variants, or popping back from the smiley choice screen. The instance holds only the
 * target and index given at construction, so every call to run repeats the same step. Each branch
 * runs synchronously on whatever thread calls run.
 */
package app.data.repository

import android.text.InputType
import android.view.Gravity
import android.view.View
import androidx.navigation.fragment.findNavController
import app.datetime.text
import app.datetime.toPx
import app.taxinvoice.RequestTaxInvoiceField
import app.taxinvoice.callbacks.CheckboxResetHandler
import app.taxinvoice.callbacks.ThrowableRelay
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.base.presentation.scene.addressSelectPicker.PostalCodeSelectPickerFragment
import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationFragment
import com.garteren.android.base.presentation.scene.mapAddress.MapAddressViewModel
import com.garteren.android.base.presentation.scene.setting.SettingFragment
import com.garteren.android.ev_charging_station.presentation.scene.webview.map.EvChargingStationWebViewViewModel
import com.garteren.android.payment.presentation.scene.transactionDetails.model.RequestTaxInvoiceType
import com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice.RequestTaxInvoiceFragment
import com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice.RequestTaxInvoiceFragment.Companion.FieldData
import com.garteren.android.subscription.presentation.scene.smiley.SmileyChoiceSelectionFragment
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import timber.log.Timber
import app.binding2.setViewNamingId
import payment.requesttaxinvoice.di.TaxInvoiceCheckboxHandler
import payment.requesttaxinvoice.di.ThrowableHandlerRef
import app.view.setPaddingBottom

// Runs one of several unrelated actions on [target], chosen by [switchIndex].
class TaxInvoiceActionRunnable(
    val target: Any,
    val switchIndex: Int,
) : Action {
    /**
     * Cases cover 0 through 7, and every other value, negative ones included, falls to the final
     * else for SmileyChoiceSelectionFragment. In each case the as cast throws ClassCastException
     * if target is not of the expected type, so the index and target must be paired correctly.
     */
    override fun run() {
        when (switchIndex) {
            // Performs the same assignment that fetchAndStoreEndpoint does in doOnComplete, but
            // starts no fetch, so it stores whatever configSource currently holds.
            0 -> (target as RemoteEndpointFetcher).run {
                endpointSettings.evmeEndpoint = configSource.evmeBaseEndpoint
            }

            1 -> (target as PostalCodeSelectPickerFragment).run {
                // Hands the picked province, district and subdistrict from the navigation args to
                // the shared request view model before any popBackStack below runs.
                this.shareRequestTaxInvoiceViewModel.selectAddressData(
                    args.province, args.district, args.subDistrict,
                )
                // The == true test treats a null LiveData value as false. When the flag is set, it
                // is cleared first; popBackStack with inclusive false then leaves
                // requestTaxInvoiceFragment2 as the top destination.
                if (this.shareTaxInvoiceViewModel.isFromCancellationLiveData.value == true) {
                    this.shareTaxInvoiceViewModel.setFromCancellation(false)
                    findNavController().popBackStack(R.id.requestTaxInvoiceFragment2, false)
                } else if (this.featureToggleManager.isAvailable(FeatureToggle.E_TAX_INVOICE_FEATURE)) {
                    findNavController().popBackStack(R.id.requestTaxInvoiceFragment2, false)
                } else {
                    findNavController().popBackStack(R.id.requestTaxInvoiceFragment, false)
                }
            }

            2 -> (target as InboxNotificationFragment).run {
                // Loads more only while the fragment is visible, added and has not saved its
                // state; if any check fails, run does nothing for this target.
                if (
                    this.isVisible &&
                    this.isAdded &&
                    this.isStateSaved.not()
                ) {
                    // The first entry of the current list supplies the epochTime cutoff; with an
                    // empty list, firstOrNull gives null, so loadInboxNotifications receives
                    // olderThan = null.
                    val oldestInboxNotification = this.viewModel.notifications.firstOrNull()
                    this.viewModel.loadInboxNotifications(
                        olderThan = oldestInboxNotification?.epochTime,
                    )
                }
            }

            // Indices 3 and 5 both do nothing but call hideLoading, each on its own view model
            // type.
            3 -> (target as MapAddressViewModel).hideLoading()
            4 -> (target as SettingFragment).run {
                // Copies identityUtil.isThaiLanguage into the Thai language switch through
                // setIsChecked; nothing else in the settings screen is touched.
                this.binding.thaiLanguageSwitch.setIsChecked(this.identityUtil.isThaiLanguage)
            }

            5 -> (target as EvChargingStationWebViewViewModel).hideLoading()
            6 -> (target as RequestTaxInvoiceFragment).run {
                // Company and personal requests add different identity fields; whatever the type,
                // email, phone and address are always added after them; each field is bound as it
                // is built.
                if (args.requestType == RequestTaxInvoiceType.COMPANY) {
                    // Company requests pass false here and personal requests pass true, so each
                    // path sets this before binding its own fields.
                    setRequestTypeVisibility(false)

                    // The tax ID takes numeric input of at most 13 characters; the personal tax ID
                    // below uses the same two limits.
                    FieldData(
                        field = binding.companyTaxId,
                        type = RequestTaxInvoiceField.COMPANY_TAX_ID,
                        textValue = companyTaxIdText,
                        label = lsViewModel.requestTaxInvoiceFormCompanyTaxIdLabel.text(),
                        placeholder = lsViewModel.requestTaxInvoiceFormCompanyTaxIdPlaceholder.text(),
                        description = lsViewModel.requestTaxInvoiceFormCompanyTaxIdDescription.text(),
                        inputType = InputType.TYPE_CLASS_NUMBER,
                        maxLength = 13,
                    ).bindField()

                    FieldData(
                        field = binding.companyName,
                        type = RequestTaxInvoiceField.COMPANY_NAME,
                        textValue = companyNameText,
                        label = lsViewModel.requestTaxInvoiceFormCompanyNameLabel.text(),
                        placeholder = lsViewModel.requestTaxInvoiceFormCompanyNamePlaceholder.text(),
                    ).bindField()

                    // Branch 6 binds one branch field from companyBranchText, while index 7 splits
                    // it into a branch number and a branch name.
                    FieldData(
                        field = binding.companyBranch,
                        type = RequestTaxInvoiceField.COMPANY_BRANCH_NAME,
                        textValue = companyBranchText,
                        label = lsViewModel.requestTaxInvoiceFormCompanyBranchLabel.text(),
                        placeholder = lsViewModel.requestTaxInvoiceFormCompanyBranchPlaceholder.text(),
                    ).bindField()

                    // Adds bottom padding of 16, converted through toPx, to the company name
                    // block, which also holds the head-office checkbox set up next.
                    binding.companyName.root.setPaddingBottom(16.toPx())
                    // Inside apply, this is the company name checkbox, while target is still the
                    // fragment; both are passed to the click handler below.
                    binding.companyName.checkBox.apply {
                        setViewNamingId(R.id.request_tax_invoice_company_head_office__checkbox)
                        visibility = View.VISIBLE
                        text = lsViewModel.requestTaxInvoiceFormCompanyHeadOffice.text()
                        // The checked state and onCompanyHeadOfficeChanged both take isHeadOffice,
                        // so the form is put in the matching state once at bind time, before any
                        // click.
                        isChecked = isHeadOffice
                        onCompanyHeadOfficeChanged(isHeadOffice)

                        // throttleLast emits only the latest click in each 500 ms window. For
                        // example, three taps inside one window produce a single event, sent when
                        // the window ends. Events then move to schedulersFacade.ui before
                        // TaxInvoiceCheckboxHandler gets them. Passing onError to subscribeBy
                        // sends stream errors to ThrowableHandlerRef built on Timber.Forest,
                        // rather than leaving them unhandled.
                        clicks()
                            .throttleLast(500, TimeUnit.MILLISECONDS)
                            .observeOn(schedulersFacade.ui)
                            .subscribeBy(
                                onNext = TaxInvoiceCheckboxHandler(
                                    target,
                                    this,
                                ),
                                onError = ThrowableHandlerRef(Timber.Forest)
                            )
                    }
                } else {
                    // Personal requests bind tax ID, first name and last name, and leave the
                    // head-office checkbox untouched.
                    setRequestTypeVisibility(true)

                    FieldData(
                        field = binding.personalTaxId,
                        type = RequestTaxInvoiceField.PERSONAL_TAX_ID,
                        textValue = personalTaxIdText,
                        label = lsViewModel.requestTaxInvoiceFormPersonalTaxIdLabel.text(),
                        placeholder = lsViewModel.requestTaxInvoiceFormPersonalTaxIdPlaceholder.text(),
                        description = lsViewModel.requestTaxInvoiceFormPersonalTaxIdDescription.text(),
                        inputType = InputType.TYPE_CLASS_NUMBER,
                        maxLength = 13,
                    ).bindField()

                    // Both name fields use the same nameInputFilter from
                    // RequestTaxInvoiceFragment's companion; the tax ID field has no filter and
                    // relies on inputType and maxLength.
                    FieldData(
                        field = binding.personalFirstName,
                        type = RequestTaxInvoiceField.PERSONAL_FIRST_NAME,
                        textValue = personalFirstNameText,
                        label = lsViewModel.requestTaxInvoiceFormPersonalFirstNameLabel.text(),
                        placeholder = lsViewModel.requestTaxInvoiceFormPersonalFirstNamePlaceholder.text(),
                        inputFilter = RequestTaxInvoiceFragment.nameInputFilter
                    ).bindField()

                    FieldData(
                        field = binding.personalLastName,
                        type = RequestTaxInvoiceField.PERSONAL_LAST_NAME,
                        textValue = personalLastNameText,
                        label = lsViewModel.requestTaxInvoiceFormPersonalLastNameLabel.text(),
                        placeholder = lsViewModel.requestTaxInvoiceFormPersonalLastNamePlaceholder.text(),
                        inputFilter = RequestTaxInvoiceFragment.nameInputFilter
                    ).bindField()
                }

                // Email sets only the email-address input variation, while every other typed field
                // either uses TYPE_CLASS_NUMBER or no inputType at all.
                FieldData(
                    field = binding.email,
                    type = RequestTaxInvoiceField.EMAIL,
                    textValue = emailText,
                    label = lsViewModel.requestTaxInvoiceFormEmailLabel.text(),
                    placeholder = lsViewModel.requestTaxInvoiceFormEmailPlaceholder.text(),
                    inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                ).bindField()

                // Phone input is numeric and capped at 10 characters, shorter than the 13 allowed
                // for tax IDs.
                FieldData(
                    field = binding.phoneNumber,
                    type = RequestTaxInvoiceField.PHONE_NUMBER,
                    textValue = phoneText,
                    label = lsViewModel.requestTaxInvoiceFormPhoneNumberLabel.text(),
                    placeholder = lsViewModel.requestTaxInvoiceFormPhoneNumberPlaceholder.text(),
                    inputType = InputType.TYPE_CLASS_NUMBER,
                    maxLength = 10,
                ).bindField()

                // Top gravity, so text starts at the top of the box that allows up to 3 lines.
                FieldData(
                    field = binding.addressDetails,
                    type = RequestTaxInvoiceField.ADDRESS_DETAILS,
                    textValue = addressDetailsText,
                    label = lsViewModel.requestTaxInvoiceFormAddressDetailsLabel.text(),
                    placeholder = lsViewModel.requestTaxInvoiceFormAddressDetailsPlaceholder.text(),
                    gravity = Gravity.TOP,
                    minNbLines = 3,
                ).bindField()
            }

            // Builds the same form for the transactionDetailsV2 fragment, named in full because
            // the short name already refers to the first version. It passes each FieldData to the
            // fragment's bindField instead of calling bindField on the FieldData. It reads values
            // named without the Text suffix, and still uses FieldData and nameInputFilter from the
            // imported first-version fragment.
            7 -> (target as com.garteren.android.payment.presentation.scene.transactionDetailsV2.requestTaxInvoice.RequestTaxInvoiceFragment).run {
                // Company requests here bind four fields: tax ID, company name, branch number and
                // branch name.
                if (args.requestType == RequestTaxInvoiceType.COMPANY) {
                    setRequestTypeVisibility(false)

                    bindField(
                        FieldData(
                            field = binding.companyTaxId,
                            type = RequestTaxInvoiceField.COMPANY_TAX_ID,
                            textValue = companyTaxId,
                            label = lsViewModel.requestTaxInvoiceFormCompanyTaxIdLabel.text(),
                            placeholder = lsViewModel.requestTaxInvoiceFormCompanyTaxIdPlaceholder.text(),
                            description = lsViewModel.requestTaxInvoiceFormCompanyTaxIdDescription.text(),
                            inputType = InputType.TYPE_CLASS_NUMBER,
                            maxLength = 13,
                        )
                    )

                    // Company name has no inputType, maxLength or description, the same as in
                    // branch 6.
                    bindField(
                        FieldData(
                            field = binding.companyName,
                            type = RequestTaxInvoiceField.COMPANY_NAME,
                            textValue = companyName,
                            label = lsViewModel.requestTaxInvoiceFormCompanyNameLabel.text(),
                            placeholder = lsViewModel.requestTaxInvoiceFormCompanyNamePlaceholder.text(),
                        )
                    )

                    // Branch number takes numeric input of at most 5 characters. Its label,
                    // placeholder and description come from the text-prefixed keys in lsViewModel.
                    bindField(
                        FieldData(
                            field = binding.companyBranchNumber,
                            type = RequestTaxInvoiceField.COMPANY_BRANCH_NUMBER,
                            textValue = companyBranchNumber,
                            label = lsViewModel.textRequestTaxInvoiceFormCompanyBranchNumberLabel.text(),
                            placeholder = lsViewModel.textRequestTaxInvoiceFormCompanyBranchNumberPlaceholder.text(),
                            description = lsViewModel.textRequestTaxInvoiceFormCompanyBranchNumberDescription.text(),
                            inputType = InputType.TYPE_CLASS_NUMBER,
                            maxLength = 5,
                        )
                    )

                    // Branch name has only a label and a placeholder, both from the text-prefixed
                    // keys.
                    bindField(
                        FieldData(
                            field = binding.companyBranchName,
                            type = RequestTaxInvoiceField.COMPANY_BRANCH_NAME,
                            textValue = companyBranchName,
                            label = lsViewModel.textRequestTaxInvoiceFormCompanyBranchNameLabel.text(),
                            placeholder = lsViewModel.textRequestTaxInvoiceFormCompanyBranchNamePlaceholder.text(),
                        )
                    )

                    // Padding and checkbox setup match branch 6, except that the initial state
                    // goes through setHeadOffice instead of onCompanyHeadOfficeChanged, and clicks
                    // go to CheckboxResetHandler.
                    binding.companyName.root.setPaddingBottom(16.toPx())
                    binding.companyName.checkBox.apply {
                        setViewNamingId(R.id.request_tax_invoice_company_head_office__checkbox)
                        visibility = View.VISIBLE
                        text = lsViewModel.requestTaxInvoiceFormCompanyHeadOffice.text()
                        isChecked = isHeadOffice
                        setHeadOffice(isHeadOffice)

                        // Same 500 ms throttle as branch 6; errors go to Timber through
                        // ThrowableRelay instead of ThrowableHandlerRef.
                        clicks()
                            .throttleLast(500, TimeUnit.MILLISECONDS)
                            .observeOn(schedulersFacade.ui)
                            .subscribeBy(
                                onNext = CheckboxResetHandler(
                                    target,
                                    this,
                                ),
                                onError = ThrowableRelay(Timber.Forest),
                            )
                    }
                } else {
                    // Personal requests bind the same three fields as branch 6, with the same
                    // limits and filter, reading personalTaxId, personalFirstName and
                    // personalLastName.
                    setRequestTypeVisibility(true)

                    bindField(
                        FieldData(
                            field = binding.personalTaxId,
                            type = RequestTaxInvoiceField.PERSONAL_TAX_ID,
                            textValue = personalTaxId,
                            label = lsViewModel.requestTaxInvoiceFormPersonalTaxIdLabel.text(),
                            placeholder = lsViewModel.requestTaxInvoiceFormPersonalTaxIdPlaceholder.text(),
                            description = lsViewModel.requestTaxInvoiceFormPersonalTaxIdDescription.text(),
                            inputType = InputType.TYPE_CLASS_NUMBER,
                            maxLength = 13,
                        )
                    )

                    bindField(
                        FieldData(
                            field = binding.personalFirstName,
                            type = RequestTaxInvoiceField.PERSONAL_FIRST_NAME,
                            textValue = personalFirstName,
                            label = lsViewModel.requestTaxInvoiceFormPersonalFirstNameLabel.text(),
                            placeholder = lsViewModel.requestTaxInvoiceFormPersonalFirstNamePlaceholder.text(),
                            inputFilter = RequestTaxInvoiceFragment.nameInputFilter
                        )
                    )

                    bindField(
                        FieldData(
                            field = binding.personalLastName,
                            type = RequestTaxInvoiceField.PERSONAL_LAST_NAME,
                            textValue = personalLastName,
                            label = lsViewModel.requestTaxInvoiceFormPersonalLastNameLabel.text(),
                            placeholder = lsViewModel.requestTaxInvoiceFormPersonalLastNamePlaceholder.text(),
                            inputFilter = RequestTaxInvoiceFragment.nameInputFilter
                        )
                    )
                }

                // Shared fields follow for both request types, in the same order and with the same
                // input settings as branch 6.
                bindField(
                    FieldData(
                        field = binding.email,
                        type = RequestTaxInvoiceField.EMAIL,
                        textValue = email,
                        label = lsViewModel.requestTaxInvoiceFormEmailLabel.text(),
                        placeholder = lsViewModel.requestTaxInvoiceFormEmailPlaceholder.text(),
                        inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                    )
                )

                // Same numeric type and 10-character cap as the phone field in branch 6.
                bindField(
                    FieldData(
                        field = binding.phoneNumber,
                        type = RequestTaxInvoiceField.PHONE_NUMBER,
                        textValue = phoneNumber,
                        label = lsViewModel.requestTaxInvoiceFormPhoneNumberLabel.text(),
                        placeholder = lsViewModel.requestTaxInvoiceFormPhoneNumberPlaceholder.text(),
                        inputType = InputType.TYPE_CLASS_NUMBER,
                        maxLength = 10,
                    )
                )

                // Reads addressDetail and keeps Gravity.TOP with minNbLines 3, as branch 6 does.
                bindField(
                    FieldData(
                        field = binding.addressDetails,
                        type = RequestTaxInvoiceField.ADDRESS_DETAILS,
                        textValue = addressDetail,
                        label = lsViewModel.requestTaxInvoiceFormAddressDetailsLabel.text(),
                        placeholder = lsViewModel.requestTaxInvoiceFormAddressDetailsPlaceholder.text(),
                        gravity = Gravity.TOP,
                        minNbLines = 3,
                    )
                )
            }

            else -> (target as SmileyChoiceSelectionFragment).handlePopBackStack()
        }
    }
}
