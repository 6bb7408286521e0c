package app.data.repository

import android.text.InputType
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
import logging.ErrorLogging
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
     * switchIndex must match the concrete type of target; a mismatch throws ClassCastException at
     * the cast. Any index outside 0 to 7 falls to the last branch, so an unknown value is treated
     * as a SmileyChoiceSelectionFragment.
     */
    override fun run() {
        when (switchIndex) {
            // Used as the completion action of fetchAndStoreEndpoint, so the endpoint is stored
            // only after the remote config call completes, never when it errors.
            0 -> (target as RemoteEndpointFetcher).run {
                endpointSettings.setEvmeEndpoint(
                    configSource.getEvmeBaseEndpoint()
                )
            }

            // Stores the picked province, district and sub-district in the shared view model
            // before popping, so the form screen reads the new address once it is back on top.
            1 -> (target as PostalCodeSelectPickerFragment).run {
                this.shareRequestTaxInvoiceViewModel.value.selectAddressData(
                    args.province, args.district, args.subDistrict,
                )
                // The cancellation flag is cleared before navigating so that a later pick from
                // this picker is not routed as a cancellation again.
                if (this.shareTaxInvoiceViewModel.value.isFromCancellationLiveData().value == true) {
                    this.shareTaxInvoiceViewModel.value.setFromCancellation(false)
                    // Passing false pops back to the form destination but keeps it on the stack,
                    // so the form itself stays open.
                    findNavController().popBackStack(R.id.requestTaxInvoiceFragment2, false)
                } else if (this.featureToggleManager.isAvailable(FeatureToggle.E_TAX_INVOICE_FEATURE)) {
                    // With the e-tax invoice toggle on, the form lives at
                    // requestTaxInvoiceFragment2; otherwise the older requestTaxInvoiceFragment
                    // destination is the target.
                    findNavController().popBackStack(R.id.requestTaxInvoiceFragment2, false)
                } else {
                    findNavController().popBackStack(R.id.requestTaxInvoiceFragment, false)
                }
            }

            2 -> (target as InboxNotificationFragment).run {
                // Loading is skipped when the fragment is hidden, detached or past
                // onSaveInstanceState, so no result is delivered to a view that cannot show it.
                if (
                    this.isVisible &&
                    this.isAdded &&
                    this.isStateSaved.not()
                ) {
                    // firstOrNull gives null on an empty list, so the first load passes no
                    // lastEpoch; later loads page from the epoch of the first held notification.
                    val oldestInboxNotification = this.viewModel.notifications.firstOrNull()
                    this.viewModel.loadInboxNotifications(
                        lastEpoch = oldestInboxNotification?.epochTime,
                    )
                }
            }

            3 -> (target as MapAddressViewModel).hideLoading()
            4 -> (target as SettingFragment).run {
                // Syncs the switch to the current language setting rather than keeping any toggled
                // state the view may hold.
                this.binding.thaiLanguageSwitch.setIsChecked(this.identityUtil.isThaiLanguage())
            }

            5 -> (target as EvChargingStationWebViewViewModel).hideLoading()
            6 -> (target as RequestTaxInvoiceFragment).run {
                // Company and personal requests add different identity fields; whatever the type,
                // email, phone and address are always added after them, and renderFields runs once
                // all fields are added.
                if (this.viewModel.requestType == RequestTaxInvoiceType.COMPANY) {
                    setPersonalMode(false)

                    // Tax id accepts digits only, up to 13 characters; the personal tax id below
                    // uses the same limit.
                    addField(
                        FieldData(
                            binding = binding.companyTaxIdInput,
                            field = RequestTaxInvoiceField.COMPANY_TAX_ID,
                            value = companyTaxId,
                            label = lsViewModel.requestTaxInvoiceFormCompanyTaxIdLabel.text(),
                            placeholder = lsViewModel.requestTaxInvoiceFormCompanyTaxIdPlaceholder.text(),
                            description = lsViewModel.requestTaxInvoiceFormCompanyTaxIdDescription.text(),
                            type = InputType.TYPE_CLASS_NUMBER,
                            maxLength = 13,
                        )
                    )

                    addField(
                        FieldData(
                            binding = binding.companyNameInput,
                            field = RequestTaxInvoiceField.COMPANY_NAME,
                            value = companyName,
                            label = lsViewModel.requestTaxInvoiceFormCompanyNameLabel.text(),
                            placeholder = lsViewModel.requestTaxInvoiceFormCompanyNamePlaceholder.text(),
                        )
                    )

                    addField(
                        FieldData(
                            binding = binding.companyBranchNameInput,
                            field = RequestTaxInvoiceField.COMPANY_BRANCH_NAME,
                            value = companyBranchName,
                            label = lsViewModel.requestTaxInvoiceFormCompanyBranchLabel.text(),
                            placeholder = lsViewModel.requestTaxInvoiceFormCompanyBranchPlaceholder.text(),
                        )
                    )

                    // Extra bottom padding of 16 converted to pixels leaves room for the
                    // head-office checkbox that is shown under the company name field.
                    binding.companyNameInput.root.setPaddingBottom(16.toPx())
                    binding.companyNameInput.checkBox.apply {
                        setViewNamingId(R.id.request_tax_invoice_company_head_office__checkbox)
                        visibility = View.VISIBLE
                        text = lsViewModel.requestTaxInvoiceFormCompanyHeadOffice.text()
                        // The stored value is applied to the checkbox and passed straight to
                        // onHeadOfficeChecked, so dependent fields match it before any click.
                        isChecked = headOfficeChecked
                        onHeadOfficeChecked(headOfficeChecked)

                        // throttleLast keeps only the last click in each 500 ms window, so rapid
                        // taps produce at most one event per window; handling switches to the UI
                        // scheduler before the handler touches views.
                        clicks()
                            .throttleLast(500, TimeUnit.MILLISECONDS)
                            .observeOn(schedulersFacade.ui)
                            .subscribeBy(
                                onNext = TaxInvoiceCheckboxHandler(
                                    this@run,
                                    this,
                                ),
                                onError = ThrowableHandlerRef(ErrorLogging.instance)
                            )
                    }
                } else {
                    setPersonalMode(true)

                    addField(
                        FieldData(
                            binding = binding.personalTaxIdInput,
                            field = RequestTaxInvoiceField.PERSONAL_TAX_ID,
                            value = personalTaxId,
                            label = lsViewModel.requestTaxInvoiceFormPersonalTaxIdLabel.text(),
                            placeholder = lsViewModel.requestTaxInvoiceFormPersonalTaxIdPlaceholder.text(),
                            description = lsViewModel.requestTaxInvoiceFormPersonalTaxIdDescription.text(),
                            type = InputType.TYPE_CLASS_NUMBER,
                            maxLength = 13,
                        )
                    )

                    addField(
                        FieldData(
                            binding = binding.personalFirstNameInput,
                            field = RequestTaxInvoiceField.PERSONAL_FIRST_NAME,
                            value = personalFirstName,
                            label = lsViewModel.requestTaxInvoiceFormPersonalFirstNameLabel.text(),
                            placeholder = lsViewModel.requestTaxInvoiceFormPersonalFirstNamePlaceholder.text(),
                            filters = RequestTaxInvoiceFragment.nameInputFilter
                        )
                    )

                    addField(
                        FieldData(
                            binding = binding.personalLastNameInput,
                            field = RequestTaxInvoiceField.PERSONAL_LAST_NAME,
                            value = personalLastName,
                            label = lsViewModel.requestTaxInvoiceFormPersonalLastNameLabel.text(),
                            placeholder = lsViewModel.requestTaxInvoiceFormPersonalLastNamePlaceholder.text(),
                            filters = RequestTaxInvoiceFragment.nameInputFilter
                        )
                    )
                }

                addField(
                    FieldData(
                        binding = binding.emailInput,
                        field = RequestTaxInvoiceField.EMAIL,
                        value = email,
                        label = lsViewModel.requestTaxInvoiceFormEmailLabel.text(),
                        placeholder = lsViewModel.requestTaxInvoiceFormEmailPlaceholder.text(),
                        type = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                    )
                )

                addField(
                    FieldData(
                        binding = binding.phoneNumberInput,
                        field = RequestTaxInvoiceField.PHONE_NUMBER,
                        value = phoneNumber,
                        label = lsViewModel.requestTaxInvoiceFormPhoneNumberLabel.text(),
                        placeholder = lsViewModel.requestTaxInvoiceFormPhoneNumberPlaceholder.text(),
                        type = InputType.TYPE_CLASS_NUMBER,
                        maxLength = 10,
                    )
                )

                // Gravity 48 is the Android Gravity.TOP value, so text starts at the top of the
                // box that allows up to 3 lines.
                addField(
                    FieldData(
                        binding = binding.addressDetailsInput,
                        field = RequestTaxInvoiceField.ADDRESS_DETAILS,
                        value = addressDetails,
                        label = lsViewModel.requestTaxInvoiceFormAddressDetailsLabel.text(),
                        placeholder = lsViewModel.requestTaxInvoiceFormAddressDetailsPlaceholder.text(),
                        gravity = 48,
                        maxLines = 3,
                    )
                )

                renderFields()
            }

            // Same form build as branch 6 for the transactionDetailsV2 fragment, which also adds a
            // branch number field limited to 5 digits and uses different click handlers.
            7 -> (target as com.garteren.android.payment.presentation.scene.transactionDetailsV2.requestTaxInvoice.RequestTaxInvoiceFragment).run {
                if (this.viewModel.requestType == RequestTaxInvoiceType.COMPANY) {
                    setPersonalMode(false)

                    addField(
                        FieldData(
                            binding = binding.companyTaxIdInput,
                            field = RequestTaxInvoiceField.COMPANY_TAX_ID,
                            value = companyTaxId,
                            label = lsViewModel.requestTaxInvoiceFormCompanyTaxIdLabel.text(),
                            placeholder = lsViewModel.requestTaxInvoiceFormCompanyTaxIdPlaceholder.text(),
                            description = lsViewModel.requestTaxInvoiceFormCompanyTaxIdDescription.text(),
                            type = InputType.TYPE_CLASS_NUMBER,
                            maxLength = 13,
                        )
                    )

                    addField(
                        FieldData(
                            binding = binding.companyNameInput,
                            field = RequestTaxInvoiceField.COMPANY_NAME,
                            value = companyName,
                            label = lsViewModel.requestTaxInvoiceFormCompanyNameLabel.text(),
                            placeholder = lsViewModel.requestTaxInvoiceFormCompanyNamePlaceholder.text(),
                        )
                    )

                    addField(
                        FieldData(
                            binding = binding.companyBranchNumberInput,
                            field = RequestTaxInvoiceField.COMPANY_BRANCH_NUMBER,
                            value = companyBranchNumber,
                            label = lsViewModel.textRequestTaxInvoiceFormCompanyBranchNumberLabel.text(),
                            placeholder = lsViewModel.textRequestTaxInvoiceFormCompanyBranchNumberPlaceholder.text(),
                            description = lsViewModel.textRequestTaxInvoiceFormCompanyBranchNumberDescription.text(),
                            type = InputType.TYPE_CLASS_NUMBER,
                            maxLength = 5,
                        )
                    )

                    addField(
                        FieldData(
                            binding = binding.companyBranchNameInput,
                            field = RequestTaxInvoiceField.COMPANY_BRANCH_NAME,
                            value = companyBranchName,
                            label = lsViewModel.textRequestTaxInvoiceFormCompanyBranchNameLabel.text(),
                            placeholder = lsViewModel.textRequestTaxInvoiceFormCompanyBranchNamePlaceholder.text(),
                        )
                    )

                    binding.companyNameInput.root.setPaddingBottom(16.toPx())
                    binding.companyNameInput.checkBox.apply {
                        setViewNamingId(R.id.request_tax_invoice_company_head_office__checkbox)
                        visibility = View.VISIBLE
                        text = lsViewModel.requestTaxInvoiceFormCompanyHeadOffice.text()
                        isChecked = headOfficeChecked
                        onHeadOfficeChecked(headOfficeChecked)

                        // Same 500 ms throttle as branch 6; errors go to ErrorLogging through
                        // ThrowableRelay instead of ThrowableHandlerRef.
                        clicks()
                            .throttleLast(500, TimeUnit.MILLISECONDS)
                            .observeOn(schedulersFacade.ui)
                            .subscribeBy(
                                onNext = CheckboxResetHandler(
                                    this@run,
                                    this,
                                ),
                                onError = ThrowableRelay(ErrorLogging.instance),
                            )
                    }
                } else {
                    setPersonalMode(true)

                    addField(
                        FieldData(
                            binding = binding.personalTaxIdInput,
                            field = RequestTaxInvoiceField.PERSONAL_TAX_ID,
                            value = personalTaxId,
                            label = lsViewModel.requestTaxInvoiceFormPersonalTaxIdLabel.text(),
                            placeholder = lsViewModel.requestTaxInvoiceFormPersonalTaxIdPlaceholder.text(),
                            description = lsViewModel.requestTaxInvoiceFormPersonalTaxIdDescription.text(),
                            type = InputType.TYPE_CLASS_NUMBER,
                            maxLength = 13,
                        )
                    )

                    addField(
                        FieldData(
                            binding = binding.personalFirstNameInput,
                            field = RequestTaxInvoiceField.PERSONAL_FIRST_NAME,
                            value = personalFirstName,
                            label = lsViewModel.requestTaxInvoiceFormPersonalFirstNameLabel.text(),
                            placeholder = lsViewModel.requestTaxInvoiceFormPersonalFirstNamePlaceholder.text(),
                            filters = RequestTaxInvoiceFragment.nameInputFilter
                        )
                    )

                    addField(
                        FieldData(
                            binding = binding.personalLastNameInput,
                            field = RequestTaxInvoiceField.PERSONAL_LAST_NAME,
                            value = personalLastName,
                            label = lsViewModel.requestTaxInvoiceFormPersonalLastNameLabel.text(),
                            placeholder = lsViewModel.requestTaxInvoiceFormPersonalLastNamePlaceholder.text(),
                            filters = RequestTaxInvoiceFragment.nameInputFilter
                        )
                    )
                }

                addField(
                    FieldData(
                        binding = binding.emailInput,
                        field = RequestTaxInvoiceField.EMAIL,
                        value = email,
                        label = lsViewModel.requestTaxInvoiceFormEmailLabel.text(),
                        placeholder = lsViewModel.requestTaxInvoiceFormEmailPlaceholder.text(),
                        type = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                    )
                )

                addField(
                    FieldData(
                        binding = binding.phoneNumberInput,
                        field = RequestTaxInvoiceField.PHONE_NUMBER,
                        value = phoneNumber,
                        label = lsViewModel.requestTaxInvoiceFormPhoneNumberLabel.text(),
                        placeholder = lsViewModel.requestTaxInvoiceFormPhoneNumberPlaceholder.text(),
                        type = InputType.TYPE_CLASS_NUMBER,
                        maxLength = 10,
                    )
                )

                addField(
                    FieldData(
                        binding = binding.addressDetailsInput,
                        field = RequestTaxInvoiceField.ADDRESS_DETAILS,
                        value = addressDetails,
                        label = lsViewModel.requestTaxInvoiceFormAddressDetailsLabel.text(),
                        placeholder = lsViewModel.requestTaxInvoiceFormAddressDetailsPlaceholder.text(),
                        gravity = 48,
                        maxLines = 3,
                    )
                )

                renderFields()
            }

            else -> (target as SmileyChoiceSelectionFragment).handlePopBackStack()
        }
    }
}
