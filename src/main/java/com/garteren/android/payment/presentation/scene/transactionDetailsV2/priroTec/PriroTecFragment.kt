/*
 * Shows a read-only summary of a tax invoice request built from navigation arguments, and submits
 * it once the user confirms. init fills each labelled row from localized strings and the
 * arguments, and hides either the personal or the company rows depending on the request type. It
 * also wires the submit button, the toolbar back action and the view-model events. A throttled tap
 * opens a confirm dialog whose OK builds a RequestTaxInvoiceBody, which is either handed to the
 * cancellation screen through the activity-scoped share view model or sent by the fragment-scoped
 * review view model. That view model's events then show an error dialog, move to the success
 * screen, or show an expired-period dialog that pops back to payment history.
 */
package com.garteren.android.payment.presentation.scene.transactionDetailsV2.priroTec

import androidx.core.view.isGone
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.home.callbacks.ScrollChangeListener
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.payment.data.model.PaymentRequestType
import com.garteren.android.payment.data.model.RequestTaxInvoiceBody
import com.garteren.android.payment.presentation.scene.transactionDetails.model.RequestTaxInvoiceType
import com.garteren.android.payment.presentation.scene.transactionDetails.priroTec.PriroTecViewModel
import com.garteren.android.payment.presentation.scene.transactionDetails.priroTec.ShareTaxInvoiceViewModel
import com.pttplc.EVme.R
import app.binding.PriroTecBinding2
import app.dialog.AlertDialogModel
import app.payment.invoice2.GeneralErrorDialogAction
import app.payment.invoice2.NavigateToSuccessAction
import app.payment.invoice2.PriroTecFragmentArgs
import java.util.concurrent.TimeUnit
import app.datetime.text
import timber.log.Timber
import app.viewid.setViewNamingId
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.plusAssign
import app.theme.Theme

/**
 * Screen for requesting a tax invoice. User is reviewing the details of their request before
 * submitting.
 *
 * A dialog, after having pressed [PriroTecBinding2.requestButton], asks the
 * user for confirmation on the request.
 * If confirmed, the request is either handed back to the cancellation flow or sent through
 * [PriroTecViewModel].
 *
 * If the request period has expired, a dialog is shown and pressing ok goes back to the payment history.
 */
class PriroTecFragment :
    PriroTecFragmentBase(R.layout.fragment_review_tax_invoice_v2) {

    /**
     * Activity-scoped and the source of every label, button and dialog string on this screen.
     */
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    /**
     * Activity-scoped so it outlives this fragment, which lets it carry the request body back to
     * the cancellation flow after this screen is popped.
     */
    private val shareViewModel by activityViewModels<ShareTaxInvoiceViewModel>()

    /**
     * Fragment-scoped; it sends the request and exposes the three events observed in init.
     */
    private val reviewViewModel by viewModels<PriroTecViewModel>()

    val binding: PriroTecBinding2 by viewBinding(PriroTecBinding2::bind)

    /**
     * Every displayed value and every field of the request body comes from these arguments,
     * because the screen has no editable input.
     */
    private val requestArgs by navArgs<PriroTecFragmentArgs>()

    override var shouldChangeStatusBarTintToDark = true

    /**
     * Extends the base class's list with the three view models used here; the base list is copied
     * into a new mutable list rather than changed in place.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(lsViewModel)
            add(shareViewModel)
            add(reviewViewModel)
        }

    /**
     * Lazy, so the listener is built once on first use in init and the same instance is kept; a
     * back press pops only this screen off the navigation back stack.
     */
    private val toolbarListener = lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Built once on first access in onResume, so each resume registers the same listener instance
     * instead of creating a new one.
     */
    private val scrollChangeListener = lazy<NestedScrollView.OnScrollChangeListener> {
        ScrollChangeListener(this, 12)
    }

    /**
     * Each row follows the same pattern: a localized label, a value from requestArgs and a view
     * naming id, with visibility decided by isPersonal.
     */
    override fun init() {

        with(binding.toolbar) {
            messageTitle = lsViewModel.priroTecTitle.text()
            listener = toolbarListener.value
        }

        setEvmeToolbarListener(binding.toolbar)

        // Only PERSONAL counts as personal; any other request type shows the company rows and
        // hides the personal ones.
        val isPersonal = requestArgs.requestType == RequestTaxInvoiceType.PERSONAL

        binding.infoSection.text.apply {
            text = lsViewModel.textPriroTecV2Infos.text()
            setViewNamingId(R.id.request_tax_invoice_review_details__desc_txt)
        }

        binding.typeSection.apply {
            label.apply {
                text = lsViewModel.priroTecTypeLabel.text()
                setViewNamingId(requestArgs.requestType.reviewTypeLabelNamingId)
            }

            // Only COMPANY gets the company text; every other type, PERSONAL included, shows the
            // personal text.
            val reviewTypeDefaultText = if (requestArgs.requestType == RequestTaxInvoiceType.COMPANY) {
                lsViewModel.priroTecTypeCompany.text()
            } else {
                lsViewModel.priroTecTypePersonal.text()
            }

            value.apply {
                text = reviewTypeDefaultText
                setViewNamingId(requestArgs.requestType.reviewTypeValueNamingId)
            }
        }

        binding.personalTaxIdSection.apply {

            // Personal rows are hidden for non-personal requests; when shown, a null argument
            // appears as an empty string rather than hiding the row.
            root.isGone = !isPersonal

            val reviewTaxIdLsText = lsViewModel.priroTecPersonalTaxIdLabel.text()

            label.apply {
                text = reviewTaxIdLsText
                setViewNamingId(
                    R.id.request_tax_invoice_personal_review_details_tax_id__title_txt
                )
            }

            value.apply {
                text = requestArgs.personalTaxId ?: ""
                setViewNamingId(R.id.request_tax_invoice_personal_review_details_tax_id_txt)
            }
        }

        binding.firstNameSection.apply {

            root.isGone = !isPersonal

            val reviewFirstNameLsText = lsViewModel.priroTecPersonalFirstNameLabel.text()

            label.apply {
                text = reviewFirstNameLsText
                setViewNamingId(
                    R.id.request_tax_invoice_personal_review_details_fname__title_txt
                )
            }

            value.apply {
                text = requestArgs.personalFirstName ?: ""
                setViewNamingId(R.id.request_tax_invoice_personal_review_details_fname_txt)
            }
        }

        binding.lastNameSection.apply {

            root.isGone = !isPersonal

            val reviewLastNameLsText = lsViewModel.priroTecPersonalLastNameLabel.text()

            label.apply {
                text = reviewLastNameLsText
                setViewNamingId(
                    R.id.request_tax_invoice_personal_review_details_lname__title_txt
                )
            }

            value.apply {
                text = requestArgs.personalLastName ?: ""
                setViewNamingId(R.id.request_tax_invoice_personal_review_details_lname_txt)
            }
        }

        binding.companyTaxIdSection.apply {

            // Company rows use the opposite visibility to the personal rows, so exactly one of the
            // two groups is visible.
            root.isGone = isPersonal

            val reviewCompanyTaxLsText = lsViewModel.priroTecCompanyTaxIdLabel.text()

            label.apply {
                text = reviewCompanyTaxLsText
                setViewNamingId(
                    R.id.request_tax_invoice_company_review_details_tax_id__title_txt
                )
            }

            value.apply {
                text = requestArgs.companyTaxId ?: ""
                setViewNamingId(R.id.request_tax_invoice_company_review_details_tax_id_txt)
            }
        }

        binding.companyNameSection.apply {

            root.isGone = isPersonal

            val reviewCompanyNameLsText = lsViewModel.priroTecCompanyNameLabel.text()

            label.apply {
                text = reviewCompanyNameLsText
                setViewNamingId(
                    R.id.request_tax_invoice_company_review_details_name__title_txt
                )
            }

            value.apply {
                text = requestArgs.companyName ?: ""
                setViewNamingId(R.id.request_tax_invoice_company_review_details_name_txt)
            }
        }

        binding.branchNumberSection.apply {

            root.isGone = isPersonal

            val reviewBranchNumberLsText = lsViewModel
                .textRequestTaxInvoiceFormCompanyBranchNumberLabel
                .text()

            label.apply {
                text = reviewBranchNumberLsText
                setViewNamingId(
                    R.id.request_tax_invoice_company_review_details_branch_number__title_txt
                )
            }

            value.apply {
                text = requestArgs.companyBranchNumber ?: ""
                setViewNamingId(
                    R.id.request_tax_invoice_company_review_details_branch_number_txt
                )
            }
        }

        binding.branchNameSection.apply {

            root.isGone = isPersonal

            val reviewBranchNameLsText = lsViewModel
                .textRequestTaxInvoiceFormCompanyBranchNameLabel
                .text()

            label.apply {
                text = reviewBranchNameLsText
                setViewNamingId(
                    R.id.request_tax_invoice_company_review_details_branch_name__title_txt
                )
            }

            value.apply {
                // Unlike the other optional values, a null or blank branch name shows "-" instead
                // of an empty string, so for example "   " becomes "-".
                val branchName = requestArgs.companyBranchName
                    .takeIf { !it.isNullOrBlank() }
                text = branchName ?: "-"
                setViewNamingId(
                    R.id.request_tax_invoice_company_review_details_branch_name_txt
                )
            }
        }

        // Email, phone and address rows are shown for both request types, take their values with
        // no null fallback, and get naming ids that depend on the request type.
        binding.emailSection.apply {

            val reviewEmailLsText = lsViewModel.priroTecEmailLabel.text()

            label.apply {
                text = reviewEmailLsText
                setViewNamingId(requestArgs.requestType.reviewEmailLabelNamingId)
            }

            value.apply {
                text = requestArgs.email
                setViewNamingId(requestArgs.requestType.reviewEmailValueNamingId)
            }
        }

        binding.phoneNumberSection.apply {

            val reviewPhoneNumberLsText = lsViewModel.priroTecPhoneNumberLabel.text()

            label.apply {
                text = reviewPhoneNumberLsText
                setViewNamingId(requestArgs.requestType.reviewPhoneNumberLabelNamingId)
            }

            value.apply {
                text = requestArgs.phoneNumber
                setViewNamingId(requestArgs.requestType.reviewPhoneNumberValueNamingId)
            }
        }

        binding.addressDetails.apply {

            val reviewAddressLsText = lsViewModel.priroTecAddressDetailsLabel.text()

            label.apply {
                text = reviewAddressLsText
                setViewNamingId(requestArgs.requestType.reviewAddressLabelNamingId)
            }

            value.apply {
                text = requestArgs.addressDetails
                setViewNamingId(requestArgs.requestType.reviewAddressValueNamingId)
            }

            // Only this section's separator is turned off here; the other sections keep theirs.
            lineSeparator.isGone = true
        }

        binding.requestButton.apply {
            text = lsViewModel.priroTecSubmitButton.text()
            // throttleLast delivers the last tap of each 500 ms window when that window ends, so
            // three quick taps open one dialog, shown up to 500 ms after the tap. It emits on a
            // background scheduler, which is why the result is moved to the ui scheduler before
            // the dialog is shown. Errors are only logged.
            subscriptions += clicks()
                .throttleLast(
                    BUTTON_CLICK_THROTTLE_MILLS, TimeUnit.MILLISECONDS
                )
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = { showConfirmDialogBeforeCallAPi() }
                )
        }

        // init request period validation event
        reviewViewModel.invalidPeriodEvent.observe(
            viewLifecycleOwner,
            { showViewInvalidPeriodDialog() }
        )

        // init general api error event in the request tax invoice
        reviewViewModel.showGeneralErrorEvent.observe(
            viewLifecycleOwner,
            GeneralErrorDialogAction(this@PriroTecFragment)
        )

        // init successfully requested event in the request tax invoice
        reviewViewModel.taxInvoiceRequestedEvent.observe(
            viewLifecycleOwner,
            NavigateToSuccessAction(this@PriroTecFragment)
        )

        binding.overlayRoot.selectedTheme.set(Theme.WHITE_V2)
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume rather than once in init.
        binding.scrollView.setOnScrollChangeListener(scrollChangeListener.value)
    }

    internal fun navigateToHistoryFragment() {
        // With inclusive false, the payment history screen stays and everything above it is
        // removed; if that destination is not on the back stack, nothing is popped.
        findNavController().popBackStack(R.id.paymentHistoryListFragment, false)
    }

    internal fun onRequestTaxInvoice() {
        // Derived the same way as in init, so the body matches the rows the user saw.
        val isPersonal = requestArgs.requestType == RequestTaxInvoiceType.PERSONAL

        // Fields of the other request type are sent as null: names only for PERSONAL, and company
        // name, head office flag, branch name and branch number only otherwise. The tax id is
        // never null. For a personal request it is personalTaxId or "", and it never falls back to
        // the company id because the left side is already non-null. For a company request with
        // companyTaxId null it becomes "". The e-receipt type is set only when isEReceipt is true.
        val body = RequestTaxInvoiceBody(
            requestArgs.transactionDetails.paymentId,
            requestArgs.transactionDetails.merchant.type,
            requestArgs.requestType.name,
            (requestArgs.personalTaxId ?: "").takeIf { isPersonal } ?: requestArgs.companyTaxId ?: "",
            requestArgs.personalFirstName.takeIf { isPersonal },
            requestArgs.personalLastName.takeIf { isPersonal },
            requestArgs.companyName.takeIf { !isPersonal },
            requestArgs.isHeadOffice.takeIf { !isPersonal },
            requestArgs.companyBranchName.takeIf { !isPersonal },
            requestArgs.email,
            requestArgs.phoneNumber,
            requestArgs.addressDetails,
            requestArgs.subDistrict.provinceCode,
            requestArgs.subDistrict.districtCode,
            requestArgs.subDistrict.subDistrictCode,
            requestArgs.subDistrict.postalCode,
            requestArgs.companyBranchNumber.takeIf { !isPersonal },
            PaymentRequestType.E_RECEIPT.type.takeIf { requestArgs.isEReceipt },
        )

        // The activity-scoped shareViewModel survives this fragment leaving the stack, so the body
        // emitted after popping still reaches the cancellation flow; inclusive false keeps the
        // cancellation conditions screen on the stack.
        if (requestArgs.fromCancellation) {
            // the cancellation flow sends the request itself
            findNavController().popBackStack(R.id.rentalBookingCancellationConditionsFragment, false)
            shareViewModel.receiveTaxInvoiceEvent.emit(body)
        } else {
            // The outcome comes back through the invalid-period, general-error and requested
            // events observed in init.
            reviewViewModel.requestTaxInvoice(body, 2)
        }
    }

    internal fun showConfirmDialogBeforeCallAPi() {
        // Nothing is sent until the user presses the confirm button, which calls
        // onRequestTaxInvoice.
        onShowConfirmDialog(
            AlertDialogModel(
                title = lsViewModel.priroTecCheckInfoDialogTitle.text(),
                content = lsViewModel.priroTecCheckInfoDialogMessage.text(),
                titleButtonOk = lsViewModel.textCommonConfirm.text(),
                titleButtonCancel = lsViewModel.commonBack.text(),
                onPressButtonOk = { onRequestTaxInvoice() },
                version = "DESIGN_V3",
            )
        )
    }

    /**
     * Called from invalidPeriodEvent; the single OK button leads back to payment history.
     */
    internal fun showViewInvalidPeriodDialog() {
        val message = lsViewModel.priroTecRequestPeriodExpiredDialogMessage.text()
        val title = lsViewModel.priroTecRequestPeriodExpiredDialogTitle.text()
        val okText = lsViewModel.textOk.text()
        onShowGeneralWarningDialog(
            AlertDialogModel(
                title = title,
                content = message,
                titleButtonOk = okText,
                onPressButtonOk = { navigateToHistoryFragment() },
            )
        )
    }

    private companion object {
        /**
         * The lower time bound of the click to trigger [PriroTecBinding2.requestButton] click
         * callback - prevents multiple clicking
         */
        private const val BUTTON_CLICK_THROTTLE_MILLS = 500L
    }
}
