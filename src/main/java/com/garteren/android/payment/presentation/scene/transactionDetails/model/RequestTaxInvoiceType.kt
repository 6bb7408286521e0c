/*
 * Maps each of the two tax invoice request kinds to the R.id values of the matching views on the
 * entry form and the review screen. Each property is a lazy value that holds a when over the
 * constant, so a caller holding a RequestTaxInvoiceType gets the id for the personal or company
 * layout without branching itself. The id is worked out on the first read for each constant and
 * cached after that.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.model

import com.pttplc.EVme.R

enum class RequestTaxInvoiceType {

    PERSONAL,
    COMPANY;

    /**
     * The when has no else branch, so adding a constant stops this and every other property from
     * compiling until each one gets its own id.
     */
    val formAddressProvinceDistrictLabelNamingId by lazy {
        when (this) {
            PERSONAL -> R.id.request_tax_invoice_personal_address__title_txt
            COMPANY -> R.id.request_tax_invoice_company_address__title_txt
        }
    }

    val formAddressProvinceDistrictArrowNamingId by lazy {
        when (this) {
            PERSONAL -> R.id.request_tax_invoice_personal_address__arrow_btn
            COMPANY -> R.id.request_tax_invoice_company_address__arrow_btn
        }
    }

    val formAddressProvinceDistrictErrorNamingId by lazy {
        when (this) {
            PERSONAL -> R.id.request_tax_invoice_personal_address__input_error_text
            COMPANY -> R.id.request_tax_invoice_company_address__input_error_txt
        }
    }

    /**
     * For COMPANY this yields R.id.request_tax_invoice_company__next_btn; the PERSONAL id is never
     * returned for it.
     */
    val formNextButtonNamingId by lazy {
        when (this) {
            PERSONAL -> R.id.request_tax_invoice_personal__next_btn
            COMPANY -> R.id.request_tax_invoice_company__next_btn
        }
    }

    /**
     * The review ids come in label and value pairs for type, email, phone number and address. To
     * fill a row, a caller takes both ids from the same constant.
     */
    val reviewTypeLabelNamingId by lazy {
        when (this) {
            PERSONAL -> R.id.request_tax_invoice_personal_review_details_type__title_txt
            COMPANY -> R.id.request_tax_invoice_company_review_details_type__title_txt
        }
    }

    val reviewTypeValueNamingId by lazy {
        when (this) {
            PERSONAL -> R.id.request_tax_invoice_personal_review_details_type_txt
            COMPANY -> R.id.request_tax_invoice_company_review_details_type_txt
        }
    }

    val reviewEmailLabelNamingId by lazy {
        when (this) {
            PERSONAL -> R.id.request_tax_invoice_personal_review_details_email__title_txt
            COMPANY -> R.id.request_tax_invoice_company_review_details_email__title_txt
        }
    }

    val reviewEmailValueNamingId by lazy {
        when (this) {
            PERSONAL -> R.id.request_tax_invoice_personal_review_details_email_txt
            COMPANY -> R.id.request_tax_invoice_company_review_details_email_txt
        }
    }

    val reviewPhoneNumberLabelNamingId by lazy {
        when (this) {
            PERSONAL -> R.id.request_tax_invoice_personal_review_details_phone_number__title_txt
            COMPANY -> R.id.request_tax_invoice_company_review_details_phone_number__title_txt
        }
    }

    val reviewPhoneNumberValueNamingId by lazy {
        when (this) {
            PERSONAL -> R.id.request_tax_invoice_personal_review_details_phone_number_txt
            COMPANY -> R.id.request_tax_invoice_company_review_details_phone_number_txt
        }
    }

    val reviewAddressLabelNamingId by lazy {
        when (this) {
            PERSONAL -> R.id.request_tax_invoice_personal_review_details_address_details__title_txt
            COMPANY -> R.id.request_tax_invoice_company_review_details_address_details__title_txt
        }
    }

    /**
     * This is the last pair. Its value id is separate from the form's address label id above.
     */
    val reviewAddressValueNamingId by lazy {
        when (this) {
            PERSONAL -> R.id.request_tax_invoice_personal_review_details_address_details_txt
            COMPANY -> R.id.request_tax_invoice_company_review_details_address_details_txt
        }
    }
}
