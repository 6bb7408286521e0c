/*
 * Shows a read-only review of a tax invoice request built from navigation arguments, and sends
 * that request once the user confirms it in a dialog. init fills the toolbar, the rows, the view
 * model observers and the theme in that order. Each row pairs a localized label with an argument
 * value, and rows that do not match the request type are hidden. The submit button opens a
 * confirmation dialog whose OK button calls onRequestTaxInvoice. That method either hands the body
 * back through an activity-scoped shared view model (cancellation flow) or asks PriroTecViewModel
 * to send it, and a success or expired-period event then closes the screen.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.priroTec

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.PriroTecBinding
import com.garteren.android.payment.data.model.RequestTaxInvoiceBody
import com.garteren.android.payment.presentation.scene.transactionDetails.model.RequestTaxInvoiceType
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.dialog.AlertDialogModel
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.datetime.text
import app.prirotec.PriroTecFragmentArgs
import app.theme.Theme
import timber.log.Timber
import app.viewid.setViewNamingId
import java.util.concurrent.TimeUnit

class PriroTecFragment :
    PriroTecBaseFragment(R.layout.fragment_review_tax_invoice) {

    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    /**
     * Activity-scoped, so it outlives this fragment after it is popped; onRequestTaxInvoice passes
     * the request body through it in the cancellation flow.
     */
    private val shareTaxInvoiceViewModel by activityViewModels<ShareTaxInvoiceViewModel>()
    /**
     * Fragment-scoped, so it is cleared with this screen; it sends the request and reports success
     * or an expired request period.
     */
    private val priroTecViewModel by viewModels<PriroTecViewModel>()

    /**
     * Lets the base class darken the status bar tint, which onScrollViewChanged then adjusts by
     * scroll position.
     */
    override var shouldChangeStatusBarTintToDark: Boolean = true

    val binding by viewBinding(PriroTecBinding::bind)

    private val args by navArgs<PriroTecFragmentArgs>()

    /**
     * Lazy, so the same listener instance is reused each time the toolbar is set up; back pops
     * this screen off the navigation stack.
     */
    private val toolbarListener: Lazy<EvmeToolbar.OnBackPressedListener> = lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Lazy, so onResume attaches the same instance on every resume and does not create a new one
     * each time.
     */
    private val scrollChangeListener: Lazy<NestedScrollView.OnScrollChangeListener> = lazy {
        NestedScrollView.OnScrollChangeListener(this::onScrollViewChanged)
    }

    /**
     * Appends this screen's three view models to the base class list without changing the list
     * that super returned.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList()
            .toMutableList()
            .also { it.add(lsViewModel) }
            .also { it.add(shareTaxInvoiceViewModel) }
            .also { it.add(priroTecViewModel) }

    override fun init() {
        setupToolbar()
        setupViews()
        setupPriroTecViewModelLiveData()
        setupTheme()
    }

    override fun onResume() {
        super.onResume()
        // Attached in onResume and not in init, so the listener is set again each time the screen
        // comes back to the foreground.
        binding.scrollView.setOnScrollChangeListener(scrollChangeListener.value)
    }

    private fun setupViews() {
        // Reads the delegated binding once into a local value, so the blocks below do not call the
        // delegate on each access.
        val binding = binding
        with(binding.info.text) {
            text = lsViewModel.priroTecInfos.text()
            setViewNamingId(R.id.request_tax_invoice_review_details__desc_txt)
        }
        with(binding.taxInvoiceType) {
            label.text = lsViewModel.priroTecTypeLabel.text()
            label.setViewNamingId(args.requestType.reviewTypeLabelNamingId)

            // Only COMPANY shows the company label; every other type falls back to the personal
            // label.
            value.text =
                if (args.requestType == RequestTaxInvoiceType.COMPANY)
                    lsViewModel.priroTecTypeCompany.text()
                else
                    lsViewModel.priroTecTypePersonal.text()
            value.setViewNamingId(args.requestType.reviewTypeValueNamingId)
        }
        with(binding.personalTaxId) {
            // Personal rows show only for PERSONAL, and the company rows below show for every type
            // other than PERSONAL, so exactly one group is visible. A missing argument shows as an
            // empty string.
            root.isGone = args.requestType != RequestTaxInvoiceType.PERSONAL
            label.text = lsViewModel.priroTecPersonalTaxIdLabel.text()
            label.setViewNamingId(R.id.request_tax_invoice_personal_review_details_tax_id__title_txt)
            value.text = args.personalTaxId ?: ""
            value.setViewNamingId(R.id.request_tax_invoice_personal_review_details_tax_id_txt)
        }
        with(binding.personalFirstName) {
            root.isGone = args.requestType != RequestTaxInvoiceType.PERSONAL
            label.text = lsViewModel.priroTecPersonalFirstNameLabel.text()
            label.setViewNamingId(R.id.request_tax_invoice_personal_review_details_fname__title_txt)
            value.text = args.personalFirstName ?: ""
            value.setViewNamingId(R.id.request_tax_invoice_personal_review_details_fname_txt)
        }
        with(binding.personalLastName) {
            root.isGone = args.requestType != RequestTaxInvoiceType.PERSONAL
            label.text = lsViewModel.priroTecPersonalLastNameLabel.text()
            label.setViewNamingId(R.id.request_tax_invoice_personal_review_details_lname__title_txt)
            value.text = args.personalLastName ?: ""
            value.setViewNamingId(R.id.request_tax_invoice_personal_review_details_lname_txt)
        }

        with(binding.companyTaxId) {
            root.isGone = args.requestType == RequestTaxInvoiceType.PERSONAL
            label.text = lsViewModel.priroTecCompanyTaxIdLabel.text()
            label.setViewNamingId(R.id.request_tax_invoice_company_review_details_tax_id__title_txt)
            value.text = args.companyTaxId ?: ""
            value.setViewNamingId(R.id.request_tax_invoice_company_review_details_tax_id_txt)
        }
        with(binding.companyName) {
            root.isGone = args.requestType == RequestTaxInvoiceType.PERSONAL
            label.text = lsViewModel.priroTecCompanyNameLabel.text()
            label.setViewNamingId(R.id.request_tax_invoice_company_review_details_name__title_txt)
            value.text = args.companyName ?: ""
            value.setViewNamingId(R.id.request_tax_invoice_company_review_details_name_txt)
        }
        with(binding.companyBranch) {
            root.isGone = args.requestType == RequestTaxInvoiceType.PERSONAL
            label.text = lsViewModel.priroTecCompanyBranchLabel.text()
            label.setViewNamingId(R.id.request_tax_invoice_company_review_details_branch__title_txt)
            value.text = args.companyBranch ?: ""
            value.setViewNamingId(R.id.request_tax_invoice_company_review_details_branch_txt)
        }

        with(binding.email) {
            label.text = lsViewModel.priroTecEmailLabel.text()
            label.setViewNamingId(args.requestType.reviewEmailLabelNamingId)
            // Email, phone and address are shown for both types, but their naming ids come from
            // the request type so each type keeps its own view ids.
            value.text = args.email
            value.setViewNamingId(args.requestType.reviewEmailValueNamingId)
        }
        with(binding.phoneNumber) {
            label.text = lsViewModel.priroTecPhoneNumberLabel.text()
            label.setViewNamingId(args.requestType.reviewPhoneNumberLabelNamingId)
            value.text = args.phoneNumber
            value.setViewNamingId(args.requestType.reviewPhoneNumberValueNamingId)
        }
        with(binding.addressDetails) {
            label.text = lsViewModel.priroTecAddressDetailsLabel.text()
            label.setViewNamingId(args.requestType.reviewAddressLabelNamingId)
            value.text = args.addressDetails
            value.setViewNamingId(args.requestType.reviewAddressValueNamingId)
            lineSeparator.isVisible = false
        }
        with(binding.submitRequestButton) {
            text = lsViewModel.priroTecSubmitButton.text()
            // throttleLast emits only the latest click in each 500 ms window, so a burst of taps
            // opens one dialog, up to 500 ms late. Results move to the UI scheduler before the
            // dialog is shown, and errors are only logged. The subscription goes into the shared
            // subscriptions container.
            subscriptions += clicks()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(onError = Timber.Forest::e, onNext = { showConfirmDialog() })
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            // Uses the normal title unless the screen was opened from a cancellation, in which
            // case the cancellation request title replaces it.
            setMessageTitle(
                lsViewModel.priroTecTitle.text().takeIf { !args.fromCancellation }
                    ?: lsViewModel.selectTaxInvoiceTypeCancellationRequestTitle.text()
            )
            setListener(toolbarListener.value)
        }
        // Registers the toolbar with the base class as well as setting this screen's own back
        // listener on it.
        setEvmeToolbarListener(binding.toolbar)
    }

    private fun setupPriroTecViewModelLiveData() {
        with(priroTecViewModel) {
            // Both events close the screen: a successful request pops straight away, and an
            // expired period pops only after the user dismisses the warning dialog.
            taxInvoiceRequestedEvent.observe(viewLifecycleOwner) { findNavController().popBackStack() }
            invalidPeriodEvent.observe(viewLifecycleOwner) { showInvalidPeriodDialog() }
        }
    }

    private fun setupTheme() {
        binding.containerLayout.selectedTheme.set(Theme.WHITE_V2)
    }

    private fun onScrollViewChanged(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Only the vertical offset matters; the base class picks the status bar tint from scrollY.
        changeStatusBarTintWithScrollY(scrollY)
    }

    /**
     * The request is sent only from the OK button; the back button just closes the dialog and the
     * user stays on the review screen.
     */
    internal fun showConfirmDialog() {
        val title = lsViewModel.priroTecCheckInfoDialogTitle.text()
        val message = lsViewModel.priroTecCheckInfoDialogMessage.text()
        val positiveButtonText = lsViewModel.textCommonConfirm.text()
        val negativeButtonText = lsViewModel.commonBack.text()
        onShowConfirmDialog(
            AlertDialogModel(
                title = title,
                content = message,
                titleButtonOk = positiveButtonText,
                titleButtonCancel = negativeButtonText,
                namingIdButtonOk = R.id.request_tax_invoice_confirm_request_dialog_confirm_btn,
                namingIdButtonCancel = R.id.request_tax_invoice_confirm_request_dialog_cancel_btn,
                onPressButtonOk = { onRequestTaxInvoice() },
                namingIdIconImg = R.id.request_tax_invoice_confirm_request_dialog_logo_img,
                namingIdTitle = R.id.request_tax_invoice_confirm_request_dialog__title_txt,
                namingIdContent = R.id.request_tax_invoice_confirm_request_dialog_desc_txt
            )
        )
    }

    /**
     * Opened by invalidPeriodEvent; OK leaves the review screen, since the request can no longer
     * be made.
     */
    internal fun showInvalidPeriodDialog() {
        val title = lsViewModel.priroTecRequestPeriodExpiredDialogTitle.text()
        val message = lsViewModel.priroTecRequestPeriodExpiredDialogMessage.text()
        val positiveButtonText = lsViewModel.textOk.text()

        onShowGeneralWarningDialog(
            AlertDialogModel(
                title = title,
                content = message,
                titleButtonOk = positiveButtonText,
                namingIdButtonOk = R.id.request_tax_invoice_review_details_expired__pop_up_error_ok_btn,
                onPressButtonOk = { findNavController().popBackStack() },
                namingIdIconImg = R.id.request_tax_invoice_review_details_expired__pop_up_error_icon_img,
                namingIdTitle = R.id.request_tax_invoice_review_details_expired__pop_up_error_title_txt,
                namingIdContent = R.id.request_tax_invoice_review_details_expired__pop_up_error_desc_txt
            )
        )
    }

    /**
     * Builds the body from the navigation arguments, keeping only the fields of the chosen type.
     * For a personal request, company name, head-office flag and branch are null; for any other
     * type, first and last name are null.
     */
    internal fun onRequestTaxInvoice() {
        val isPersonal = args.requestType == RequestTaxInvoiceType.PERSONAL
        val body = RequestTaxInvoiceBody(
            args.transactionDetails.paymentId,
            args.transactionDetails.merchant.type,
            args.requestType.name,
            // Personal requests send the personal tax id, company requests the company one
            (args.personalTaxId ?: "").takeIf { isPersonal } ?: args.companyTaxId ?: "",
            args.personalFirstName.takeIf { isPersonal },
            args.personalLastName.takeIf { isPersonal },
            args.companyName.takeIf { !isPersonal },
            args.isHeadOffice.takeIf { !isPersonal },
            args.companyBranch.takeIf { !isPersonal },
            args.email,
            args.phoneNumber,
            args.addressDetails,
            args.subDistrict.provinceCode,
            args.subDistrict.districtCode,
            args.subDistrict.subDistrictCode,
            args.subDistrict.postalCode
        )
        // In the cancellation flow nothing is sent from here. The stack pops back to the
        // cancellation conditions screen, which stays on the stack, and the body is emitted
        // through the activity-scoped view model, which survives this fragment being removed.
        // Otherwise the view model sends the request, and its events close the screen or show the
        // expired-period dialog.
        if (args.fromCancellation) {
            findNavController().popBackStack(R.id.rentalBookingCancellationConditionsFragment, false)
            shareTaxInvoiceViewModel.receiveTaxInvoiceEvent.emit(body)
        } else {
            priroTecViewModel.requestTaxInvoice(body, 1)
        }
    }
}
