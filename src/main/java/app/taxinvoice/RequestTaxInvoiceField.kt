/*
 * Lists the fields of the tax invoice request form and maps each one to the view ids of its label,
 * input, error text and optional note. The three lookup methods follow one pattern. Fields named
 * PERSONAL_ or COMPANY_ map to a single id, while email, phone number and address details choose a
 * personal or company id from the request type. Those lookups list every constant without an else,
 * so adding a constant fails to compile until each of them handles it.
 */
package app.taxinvoice

import com.garteren.android.payment.presentation.scene.transactionDetails.model.RequestTaxInvoiceType
import com.pttplc.EVme.R

enum class RequestTaxInvoiceField {
    /**
     * The PERSONAL_ and COMPANY_ constants map to one id each, whatever type is passed to the
     * lookups.
     */
    PERSONAL_TAX_ID,
    PERSONAL_FIRST_NAME,
    PERSONAL_LAST_NAME,
    COMPANY_TAX_ID,
    COMPANY_NAME,
    COMPANY_BRANCH_NAME,
    /**
     * EMAIL, PHONE_NUMBER and ADDRESS_DETAILS map to a personal or company id depending on the
     * type.
     */
    EMAIL,
    PHONE_NUMBER,
    ADDRESS_DETAILS,
    /**
     * Declared last, so it has the highest ordinal and comes last in values().
     */
    COMPANY_BRANCH_NUMBER,
    ;

    /**
     * Only the two tax-id fields and the branch number have a note id; every other constant yields
     * null, which callers must handle. The value is worked out once per constant on first access.
     */
    val fieldDescriptionNamingId: Int? by lazy {
        when (this) {
            PERSONAL_TAX_ID -> R.id.request_tax_invoice_personal_tax_id__noted_txt
            COMPANY_TAX_ID -> R.id.request_tax_invoice_company_tax_id__noted_txt
            COMPANY_BRANCH_NUMBER -> R.id.request_tax_invoice_company_branch_number__noted_txt
            else -> null
        }
    }

    /**
     * Returns the id of the error text for this field. Any type other than PERSONAL takes the
     * company id, so EMAIL with a non-personal type gives the company email error id.
     */
    fun getFieldInputErrorNamingId(
        type: RequestTaxInvoiceType,
    ): Int {
        val isPersonalType = type == RequestTaxInvoiceType.PERSONAL
        return when (this) {
            PERSONAL_TAX_ID -> R.id.request_tax_invoice_personal_tax_id__input_error_txt
            PERSONAL_FIRST_NAME -> R.id.request_tax_invoice_personal_fname__input_error_txt
            PERSONAL_LAST_NAME -> R.id.request_tax_invoice_personal_lname__input_error_txt
            COMPANY_TAX_ID -> R.id.request_tax_invoice_company_tax_id__input_error_txt
            COMPANY_NAME -> R.id.request_tax_invoice_company_name__input_error_txt
            COMPANY_BRANCH_NAME -> R.id.request_tax_invoice_company_branch_name__input_error_txt
            // Here let only passes the boolean along, so the branch is a plain if on
            // isPersonalType.
            EMAIL -> isPersonalType.let {
                if (it) R.id.request_tax_invoice_personal_email__input_error_text
                else R.id.request_tax_invoice_company_email__input_error_txt
            }
            PHONE_NUMBER -> isPersonalType.let {
                if (it) R.id.request_tax_invoice_personal_phone_number__input_error_text
                else R.id.request_tax_invoice_company_phone_input_number__error_txt
            }
            ADDRESS_DETAILS -> isPersonalType.let {
                if (it) R.id.request_tax_invoice_personal_address_details__input_error_text
                else R.id.request_tax_invoice_company_address_details__input_error_txt
            }
            COMPANY_BRANCH_NUMBER -> R.id.request_tax_invoice_company_branch_number__input_error_txt
        }
    }

    /**
     * Uses the same mapping and type rule as getFieldInputErrorNamingId, but returns the title
     * view ids.
     */
    fun getFieldLabelNamingId(
        type: RequestTaxInvoiceType,
    ): Int {
        val isPersonalType = type == RequestTaxInvoiceType.PERSONAL
        return when (this) {
            PERSONAL_TAX_ID -> R.id.request_tax_invoice_personal_tax_id__title_txt
            PERSONAL_FIRST_NAME -> R.id.request_tax_invoice_personal_fname__title_txt
            PERSONAL_LAST_NAME -> R.id.request_tax_invoice_personal_lname__title_txt
            COMPANY_TAX_ID -> R.id.request_tax_invoice_company_tax_id__title_txt
            COMPANY_NAME -> R.id.request_tax_invoice_company_name__title_txt
            COMPANY_BRANCH_NAME -> R.id.request_tax_invoice_company_branch_name__title_txt
            EMAIL -> isPersonalType.let {
                if (it) R.id.request_tax_invoice_personal_email__title_txt
                else R.id.request_tax_invoice_company_email__title_txt
            }
            PHONE_NUMBER -> isPersonalType.let {
                if (it) R.id.request_tax_invoice_personal_phone_number__title_txt
                else R.id.request_tax_invoice_company_phone_number__title_txt
            }
            ADDRESS_DETAILS -> isPersonalType.let {
                if (it) R.id.request_tax_invoice_personal_address_details__title_txt
                else R.id.request_tax_invoice_company_address_details__title_txt
            }
            COMPANY_BRANCH_NUMBER -> R.id.request_tax_invoice_company_branch_number__title_txt
        }
    }

    /**
     * Returns the id of the input view holding the entered value. Together with the label and
     * error lookups, one constant plus a type finds all three views for a field.
     */
    fun getFieldValueNamingId(
        type: RequestTaxInvoiceType,
    ): Int {
        // The flag is computed for every constant, but only the three shared fields read it.
        val isPersonalType = type == RequestTaxInvoiceType.PERSONAL
        return when (this) {
            PERSONAL_TAX_ID -> R.id.request_tax_invoice_personal_tax_id__input
            PERSONAL_FIRST_NAME -> R.id.request_tax_invoice_personal_fname__input
            PERSONAL_LAST_NAME -> R.id.request_tax_invoice_personal_lname__input
            COMPANY_TAX_ID -> R.id.request_tax_invoice_company_tax_id__input
            COMPANY_NAME -> R.id.request_tax_invoice_company_name__input
            COMPANY_BRANCH_NAME -> R.id.request_tax_invoice_company_branch_name__input
            EMAIL -> isPersonalType.let {
                if (it) R.id.request_tax_invoice_personal_email__input
                else R.id.request_tax_invoice_company_email__input
            }
            PHONE_NUMBER -> isPersonalType.let {
                if (it) R.id.request_tax_invoice_personal_phone_number__input
                else R.id.request_tax_invoice_company_phone_number__input
            }
            ADDRESS_DETAILS -> isPersonalType.let {
                if (it) R.id.request_tax_invoice_personal_address_details__input
                else R.id.request_tax_invoice_company_address_details__input
            }
            COMPANY_BRANCH_NUMBER -> R.id.request_tax_invoice_company_branch_number__input
        }
    }
}
