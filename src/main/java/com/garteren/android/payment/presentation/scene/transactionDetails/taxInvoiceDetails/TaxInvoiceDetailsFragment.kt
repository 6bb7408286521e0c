/*
 * Shows the tax invoice details of one payment in a scrollable form. On the first init the
 * fragment asks its fragment-scoped view model for the details by the payment id from its
 * navigation args. It observes the result event through a TaxInvoiceDetailsSetter built on this
 * fragment. bindDetails fills the rows, showing either the personal or the company rows from the
 * invoice type. When the view is recreated, the request is skipped and any cached
 * taxInvoiceDetails is bound again, so the screen is refilled without a second fetch.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.taxInvoiceDetails

import android.text.method.LinkMovementMethod
import androidx.core.view.isGone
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
import app.binding.TaxInvoiceDetailsBinding
import com.garteren.android.payment.data.model.PaymentTaxInvoiceDetails
import com.garteren.android.payment.data.model.TaxInvoiceType
import com.pttplc.EVme.R
import app.datetime.text
import app.viewid.setViewNamingId
import app.util4.SpanHelper
import app.di.taxinvoice2.TaxInvoiceDetailsFragmentArgs
import app.di.taxinvoice2.TaxInvoiceDetailsSetter
import app.theme.Theme

class TaxInvoiceDetailsFragment :
    TaxInvoiceDetailsFragmentBase(R.layout.fragment_tax_invoice_details) {
    /**
     * Activity-scoped, so it is shared with other screens; every label and title here is read from
     * it through text(...).
     */
    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    private val taxInvoiceDetailsViewModel by viewModels<TaxInvoiceDetailsViewModel>()
    val binding by viewBinding(TaxInvoiceDetailsBinding::bind)
    private val args: TaxInvoiceDetailsFragmentArgs by navArgs()

    /**
     * Stays null until assigned; init binds it only when it is non-null, which refills a recreated
     * view.
     */
    var taxInvoiceDetails: PaymentTaxInvoiceDetails? = null

    // The details are requested only on the first init
    var shouldLoadDetails = true

    override var shouldChangeStatusBarTintToDark: Boolean = true

    /**
     * toMutableList gives a copy, so the base class's list is extended without changing the list
     * it returned.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(lsViewModel)
            add(taxInvoiceDetailsViewModel)
        }
    }

    /**
     * Lazy, so the same listener instance is reused each time init runs on a new view.
     */
    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * The fragment instance can outlive its view, so init can run more than once; the flag keeps
     * the network request to the first pass.
     */
    override fun init() {
        if (shouldLoadDetails) {
            taxInvoiceDetailsViewModel.getTaxInvoiceDetails(args.transactionDetails.paymentId)
            shouldLoadDetails = false
        }
        binding.toolbar.setMessageTitle(text(lsViewModel.taxInvoiceDetailsTitle))
        binding.toolbar.setListener(toolbarListener)
        setEvmeToolbarListener(binding.toolbar)

        // Bound to viewLifecycleOwner, so the observation ends with each view and is registered
        // again on the next init.
        observe(taxInvoiceDetailsViewModel.taxInvoiceDetailsEvent, viewLifecycleOwner, TaxInvoiceDetailsSetter(this))

        taxInvoiceDetails?.let {
            bindDetails(it)
        }
        binding.pattern.selectedTheme.set(Theme.WHITE_V2)
    }

    /**
     * The scroll listener is attached again on every resume; lazy means it is the same object each
     * time.
     */
    override fun onResume() {
        super.onResume()
        binding.scrollView.setOnScrollChangeListener(scrollListener)
    }

    private val scrollListener by lazy {
        ScrollChangeListener(this, SCROLL_LIMIT)
    }

    /**
     * Only reached from the clickable contact-center span built in bindDetails.
     */
    private fun navigateToCustomerCare() {
        navigateModal(TaxInvoiceDetailsDirections.actionTaxInvoiceDetailsFragmentToNavCustomerCare())
    }

    /**
     * Any type other than PERSONAL is treated as company. The personal and company rows are all
     * filled, but only one set stays visible. Email, phone and address are always shown; only
     * their view ids change with the type.
     */
    fun bindDetails(taxInvoiceDetails: PaymentTaxInvoiceDetails) = with(binding) {
        val isPersonal = taxInvoiceDetails.type == TaxInvoiceType.PERSONAL

        val taxInvoiceDesc = text(lsViewModel.taxInvoiceDetailsTaxInvoiceDesc)
        val contactCenter = text(lsViewModel.taxInvoiceDetailsContactCenter)

        info.icon.setViewNamingId(R.id.tax_invoice_detail__desc_img)

        info.text.setViewNamingId(R.id.tax_invoice_detail__desc_txt)

        // A ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
        info.text.movementMethod = LinkMovementMethod.getInstance()
        // The shown text is the description followed by the contact-center text, and only the
        // contact-center part is passed as the clickable piece. For example, "Need help? " +
        // "Contact us" leaves only "Contact us" tappable.
        info.text.text = SpanHelper.getStringWithClickableSpan(
            info.text.context,
            taxInvoiceDesc + contactCenter,
            contactCenter,
            true,
            {
                navigateToCustomerCare()
            })
        type.label.text = text(lsViewModel.taxInvoiceDetailsInvoiceType)
        type.label.setViewNamingId(
            if (isPersonal) R.id.tax_invoice_details_personal_type__title_txt else R.id.tax_invoice_details_company_type__title_txt
        )

        // The type value is a localized label picked by isPersonal, not the raw enum.
        type.value.text = text(if (isPersonal) lsViewModel.taxInvoiceDetailsPersonalType else lsViewModel.taxInvoiceDetailsCompanyType)

        // isGone = true hides a row without keeping its space; personal rows hide for company
        // invoices and the reverse.
        personalTaxId.root.isGone = !isPersonal
        personalTaxId.label.text = text(lsViewModel.taxInvoiceDetailsTaxId)
        personalTaxId.label.setViewNamingId(R.id.tax_invoice_details_personal_tax_id__title_txt)
        // The same taxId fills both the personal and company tax id rows; only the visible one is
        // seen.
        personalTaxId.value.text = taxInvoiceDetails.taxId
        personalTaxId.value.setViewNamingId(R.id.tax_invoice_details_personal_tax_id_txt)

        personalFirstName.root.isGone = !isPersonal
        personalFirstName.label.text = text(lsViewModel.taxInvoiceDetailsFirstName)
        personalFirstName.label.setViewNamingId(R.id.tax_invoice_details_personal_fname__title_txt)

        // Nullable name fields are shown as an empty string.
        personalFirstName.value.text = taxInvoiceDetails.firstName ?: ""
        personalFirstName.value.setViewNamingId(R.id.tax_invoice_details_personal_fname_txt)

        personalLastName.root.isGone = !isPersonal
        personalLastName.label.text = text(lsViewModel.taxInvoiceDetailsLastName)
        personalLastName.label.setViewNamingId(R.id.tax_invoice_details_personal_lname__title_txt)

        personalLastName.value.text = taxInvoiceDetails.lastName ?: ""
        personalLastName.value.setViewNamingId(R.id.tax_invoice_details_personal_lname_txt)

        // Company rows use isPersonal without negation, the mirror of the personal rows above.
        companyTaxId.root.isGone = isPersonal
        companyTaxId.label.text = text(lsViewModel.taxInvoiceDetailsCompanyTaxId)
        companyTaxId.label.setViewNamingId(R.id.tax_invoice_details_company_tax_id__title_txt)

        companyTaxId.value.text = taxInvoiceDetails.taxId
        companyTaxId.value.setViewNamingId(R.id.tax_invoice_details_company_tax_id_txt)

        companyName.root.isGone = isPersonal
        companyName.label.text = text(lsViewModel.taxInvoiceDetailsCompanyName)
        companyName.label.setViewNamingId(R.id.tax_invoice_details_company_name__title_txt)

        companyName.value.text = taxInvoiceDetails.companyName ?: ""
        companyName.value.setViewNamingId(R.id.tax_invoice_details_company_name_txt)

        companyBranch.root.isGone = isPersonal
        companyBranch.label.text = text(lsViewModel.taxInvoiceDetailsCompanyBranch)
        companyBranch.label.setViewNamingId(R.id.tax_invoice_details_company_branch__title_txt)

        companyBranch.value.text = taxInvoiceDetails.branchName ?: ""
        companyBranch.value.setViewNamingId(R.id.tax_invoice_details_company_branch_txt)

        // The label text is shared; only the view naming id switches between personal and company.
        email.label.text = text(lsViewModel.taxInvoiceDetailsEmail)
        if (isPersonal) email.label.setViewNamingId(
            R.id.tax_invoice_details_personal_email__title_txt) else email.label.setViewNamingId(
            R.id.tax_invoice_details_company_email__title_txt)

        email.value.text = taxInvoiceDetails.email
        if (isPersonal) email.value.setViewNamingId(
            R.id.tax_invoice_details_personal_email_txt) else email.value.setViewNamingId(
            R.id.tax_invoice_details_company_email_txt)

        phoneNumber.label.text = text(lsViewModel.taxInvoiceDetailsPhoneNumber)
        if (isPersonal) phoneNumber.label.setViewNamingId(
            R.id.tax_invoice_details_personal_phone_number__title_txt) else phoneNumber.label.setViewNamingId(
            R.id.tax_invoice_details_company_phone_number__title_txt)

        phoneNumber.value.text = taxInvoiceDetails.phoneNumber
        if (isPersonal) phoneNumber.value.setViewNamingId(
            R.id.tax_invoice_details_personal_phone_number_txt) else phoneNumber.value.setViewNamingId(
            R.id.tax_invoice_details_company_phone_number_txt)

        addressDetails.label.text = text(lsViewModel.taxInvoiceDetailsAddressDetails)
        if (isPersonal) addressDetails.label.setViewNamingId(
            R.id.tax_invoice_details_personal_address_details__title_txt) else addressDetails.label.setViewNamingId(
            R.id.tax_invoice_details_company_address_details__title_txt)

        addressDetails.value.text = taxInvoiceDetails.address
        if (isPersonal) addressDetails.value.setViewNamingId(
            R.id.tax_invoice_details_personal_address_details_txt) else addressDetails.value.setViewNamingId(
            R.id.tax_invoice_details_company_address_details_txt)
        // Address is the last row, so its separator is hidden.
        addressDetails.lineSeparator.isGone = true
    }

    companion object {
        /**
         * Passed to ScrollChangeListener when scrollListener is first created.
         */
        const val SCROLL_LIMIT = 10
    }
}
