/*
 * Fills the required-documents block from the same RequiredDocumentPrepareData type that
 * IdCardDocumentItem uses, but with a different layout. A required header comes first, followed by
 * passport, international driver licence, visa and credit card rows, and then an optional header
 * with a user driver licence row. documentData must be set before bind because it is lateinit.
 */
package app.rental.document

import app.binding.RequiredDocumentsBinding
import app.ui.adapter.BindableItem

import android.content.Context

import com.garteren.android.rental.presentation.scene.requiredDocument.model.RequiredDocumentPrepareData

abstract class RequiredDocumentsPrepareItem : BindableItem<RequiredDocumentsBinding>() {

    lateinit var documentData: RequiredDocumentPrepareData

    override fun bind(binding: RequiredDocumentsBinding, context: Context) {
        binding.apply {
            documentData.run {
                requiredDocumentTextTitle.setText(requiredHeader)
                binding.requiredPassportIcon.setImageResource(requiredPassportIcon)
                requiredPassportTextTitle.setText(requiredPassport)
                // The international-licence views take their icon and text from the
                // requiredNationalDriverLicense fields.
                requiredInternationalDriverLicenseIcon.setImageResource(requiredNationalDriverLicenseIcon)
                requiredInternationalDriverLicenseTextTitle.setText(requiredNationalDriverLicense)
                binding.requiredVisaIcon.setImageResource(requiredVisaIcon)
                requiredVisaTextTitle.setText(requiredVisa)
                // Only the visa and credit card rows get a subtitle line, while the passport and
                // licence rows show a title alone.
                requiredVisaTextSubTitle.setText(requiredVisaDetail)
                binding.requiredCreditCardIcon.setImageResource(requiredCreditCardIcon)
                requiredCreditCardTextTitle.setText(requiredCreditCard)
                requiredCreditCardTextSubTitle.setText(requiredCreditCardDescription)
                // The optional section reuses the optionsUserDriver icon and text that
                // IdCardDocumentItem also shows.
                optionalTextTitle.setText(optionsHeader)
                optionalUserDriverLicenseIcon.setImageResource(optionsUserDriverIcon)
                optionalUserDriverLicenseTextTitle.setText(optionsUserDriver)
            }
        }
    }
}
