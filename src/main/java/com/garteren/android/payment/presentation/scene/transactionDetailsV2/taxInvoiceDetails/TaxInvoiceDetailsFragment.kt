/*
 * Shows the tax invoice details for one payment. On the first init it asks a fragment-scoped
 * TaxInvoiceDetailsViewModel to load details for the payment id taken from the navigation args. It
 * observes the view model's event through a TaxInvoiceDetailsUpdater built from this fragment. If
 * the public taxInvoiceDetails field already holds details when init runs, populateDetails renders
 * them straight away. populateDetails fills an info banner that has a clickable customer-care
 * link, then fills title/value rows, showing either the personal or the company rows depending on
 * the invoice type.
 */
package com.garteren.android.payment.presentation.scene.transactionDetailsV2.taxInvoiceDetails

import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.FragmentTaxInvoiceDetailsV2Binding
import app.home.callbacks.ScrollChangeListener
import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.payment.data.model.PaymentTaxInvoiceDetails
import com.garteren.android.payment.data.model.TaxInvoiceType
import com.garteren.android.payment.presentation.scene.transactionDetails.taxInvoiceDetails.TaxInvoiceDetailsViewModel
import com.pttplc.EVme.R
import app.payment.invoice.TaxInvoiceDetailsFragmentArgs
import app.payment.invoice.TaxInvoiceDetailsUpdater
import app.datetime.text
import app.viewid.setViewNamingId
import app.theme.Theme
import app.util4.SpanHelper

class TaxInvoiceDetailsFragment : BaseFragment(R.layout.fragment_tax_invoice_details_v2) {

    /**
     * Nothing in this class assigns this field; init only reads it, rendering it when it is
     * non-null.
     */
    var taxInvoiceDetails: PaymentTaxInvoiceDetails? = null

    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    /**
     * ownerProducer = { this } scopes this view model to the fragment, unlike lsViewModel, which
     * is shared at activity scope.
     */
    private val taxInvoiceDetailsViewModel: TaxInvoiceDetailsViewModel by viewModels(
        ownerProducer = { this }
    )
    val binding: FragmentTaxInvoiceDetailsV2Binding by viewBinding(FragmentTaxInvoiceDetailsV2Binding::bind)

    private val args: TaxInvoiceDetailsFragmentArgs by navArgs()

    /**
     * Appends both view models to whatever list the base class already returns.
     */
    override fun getViewModelList() = super.getViewModelList() + lsViewModel + taxInvoiceDetailsViewModel

    override var shouldChangeStatusBarTintToDark = true

    /**
     * Lazy, so one listener instance is created and reused each time init runs; pressing back pops
     * the navigation back stack.
     */
    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }
    /**
     * Created once on first access and then reused by every onResume.
     */
    private val scrollChangeListener by lazy { ScrollChangeListener(this, 13) }

    // Details are requested only on the first init
    private var shouldFetchDetails = true

    override fun init() {
        // The flag is cleared right after the request, so later init calls on the same fragment
        // instance do not fetch again.
        if (shouldFetchDetails) {
            taxInvoiceDetailsViewModel.getTaxInvoiceDetails(args.transactionDetails.paymentId)
            shouldFetchDetails = false
        }

        // Inside run, this is the toolbar itself, so setEvmeToolbarListener receives the toolbar
        // view.
        binding.toolbar.run {
            setMessageTitle(lsViewModel.priroTecTitle.text())
            setListener(toolbarListener)
            setEvmeToolbarListener(this)
        }

        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed rather than
        // when the fragment is.
        observe(taxInvoiceDetailsViewModel.taxInvoiceDetailsEvent, viewLifecycleOwner, TaxInvoiceDetailsUpdater(this))

        // Renders details already held without waiting for a new event from the view model.
        taxInvoiceDetails?.let { populateDetails(it) }
        binding.framePattern.selectedTheme.set(Theme.WHITE_V2)
    }

    override fun onResume() {
        super.onResume()
        // Reattached on every resume, always with the same lazily created listener.
        binding.scrollView.setOnScrollChangeListener(scrollChangeListener)
    }

    private fun navigateToCustomerCare() {
        navigateModal(TaxInvoiceDetailsDirections.actionTaxInvoiceDetailsFragmentToNavCustomerCare())
    }

    /**
     * isPersonal is true only for TaxInvoiceType.PERSONAL; any other type takes the company branch
     * for visibility and naming ids.
     */
    fun populateDetails(details: PaymentTaxInvoiceDetails) = with(binding) {
        val isPersonal = details.type == TaxInvoiceType.PERSONAL

        val bannerInfoContent = lsViewModel.textInvoiceDetailBannerInfoContent.text()
        val bannerLinkText = lsViewModel.textInvoiceDetailBannerInfoContentLinkToContact.text()
        // The link text is appended to the banner content, and SpanHelper receives both the full
        // string and that substring. For example, "Need help? " plus "Contact us" gives "Need
        // help? Contact us", with the span on "Contact us", which opens the customer-care modal.
        val text = bannerInfoContent + bannerLinkText
        infoPanel.run {
            icon.setViewNamingId(R.id.tax_invoice_detail__desc_img)
            with(this.text) {
                setViewNamingId(R.id.tax_invoice_detail__desc_txt)
                // Without LinkMovementMethod the clickable span would not react to taps.
                movementMethod = LinkMovementMethod.getInstance()
                this.text = SpanHelper.getStringWithClickableSpan(
                    context,
                    text,
                    bannerLinkText,
                    true,
                    { navigateToCustomerCare() }
                )
            }
        }

        // The title's naming id depends on the type, and the value picks one of two localized
        // labels.
        taxType.run {
            title.text = lsViewModel.taxInvoiceDetailsInvoiceType.text()
            title.setViewNamingId(
                if (isPersonal) R.id.tax_invoice_details_personal_type__title_txt else R.id.tax_invoice_details_company_type__title_txt
            )
            value.text = if (isPersonal) {
                lsViewModel.taxInvoiceDetailsPersonalType.text()
            } else {
                lsViewModel.taxInvoiceDetailsCompanyType.text()
            }
        }

        // Visibility is set on every call, so populating again with the other type swaps which
        // rows are shown. The tax id is shown as given, with no orEmpty fallback.
        personalTaxId.run {
            root.isVisible = isPersonal
            title.text = lsViewModel.taxInvoiceDetailsTaxId.text()
            title.setViewNamingId(R.id.tax_invoice_details_personal_tax_id__title_txt)
            value.text = details.taxId
            value.setViewNamingId(R.id.tax_invoice_details_personal_tax_id_txt)
        }
        personalFirstName.run {
            root.isVisible = isPersonal
            title.text = lsViewModel.taxInvoiceDetailsFirstName.text()
            title.setViewNamingId(R.id.tax_invoice_details_personal_fname__title_txt)
            // A null first name shows an empty value, not the text "null".
            value.text = details.firstName.orEmpty()
            value.setViewNamingId(R.id.tax_invoice_details_personal_fname_txt)
        }
        personalLastName.run {
            root.isVisible = isPersonal
            title.text = lsViewModel.taxInvoiceDetailsLastName.text()
            title.setViewNamingId(R.id.tax_invoice_details_personal_lname__title_txt)
            value.text = details.lastName.orEmpty()
            value.setViewNamingId(R.id.tax_invoice_details_personal_lname_txt)
        }
        // Company rows use !isPersonal, so exactly one of the personal or company row groups is
        // visible.
        companyTaxId.run {
            root.isVisible = !isPersonal
            title.text = lsViewModel.taxInvoiceDetailsCompanyTaxId.text()
            title.setViewNamingId(R.id.tax_invoice_details_company_tax_id__title_txt)
            value.text = details.taxId
            value.setViewNamingId(R.id.tax_invoice_details_company_tax_id_txt)
        }
        companyName.run {
            root.isVisible = !isPersonal
            title.text = lsViewModel.taxInvoiceDetailsCompanyName.text()
            title.setViewNamingId(R.id.tax_invoice_details_company_name__title_txt)
            value.text = details.companyName.orEmpty()
            value.setViewNamingId(R.id.tax_invoice_details_company_name_txt)
        }
        companyBranchNumber.run {
            root.isVisible = !isPersonal
            title.text = lsViewModel.taxInvoiceDetailsCompanyBranchNumber.text()
            title.setViewNamingId(R.id.tax_invoice_details_company_branch_number__title_txt)
            // Null, empty or whitespace-only branch numbers show "-". For example, "  " becomes
            // "-" while "00001" stays as is.
            value.text = details.branchNumber.takeIf { !it.isNullOrBlank() } ?: "-"
            value.setViewNamingId(R.id.tax_invoice_details_company_branch_number_txt)
        }
        companyBranchName.run {
            root.isVisible = !isPersonal
            title.text = lsViewModel.taxInvoiceDetailsCompanyBranchName.text()
            title.setViewNamingId(R.id.tax_invoice_details_company_branch_name__title_txt)
            // Applies the same blank-to-"-" rule as the branch number.
            value.text = details.branchName.takeIf { !it.isNullOrBlank() } ?: "-"
            value.setViewNamingId(R.id.tax_invoice_details_company_branch_name_txt)
        }

        // The email, phone and address rows are never hidden; only their naming ids change with
        // the type.
        email.run {
            title.text = lsViewModel.taxInvoiceDetailsEmail.text()
            title.setViewNamingId(
                if (isPersonal) R.id.tax_invoice_details_personal_email__title_txt else R.id.tax_invoice_details_company_email__title_txt
            )
            value.text = details.email
            value.setViewNamingId(
                if (isPersonal) R.id.tax_invoice_details_personal_email_txt else R.id.tax_invoice_details_company_email_txt
            )
        }

        phoneNumber.run {
            title.text = lsViewModel.taxInvoiceDetailsPhoneNumber.text()
            title.setViewNamingId(
                if (isPersonal) R.id.tax_invoice_details_personal_phone_number__title_txt else R.id.tax_invoice_details_company_phone_number__title_txt
            )
            value.text = details.phoneNumber
            value.setViewNamingId(
                if (isPersonal) R.id.tax_invoice_details_personal_phone_number_txt else R.id.tax_invoice_details_company_phone_number_txt
            )
        }

        addressDetails.run {
            title.text = lsViewModel.taxInvoiceDetailsAddressDetails.text()
            title.setViewNamingId(
                if (isPersonal) R.id.tax_invoice_details_personal_address_details__title_txt else R.id.tax_invoice_details_company_address_details__title_txt
            )
            value.text = details.address
            value.setViewNamingId(
                if (isPersonal) R.id.tax_invoice_details_personal_address_details_txt else R.id.tax_invoice_details_company_address_details_txt
            )
            // The address row's divider is hidden on every populate.
            divider.isVisible = false
        }
    }
}
