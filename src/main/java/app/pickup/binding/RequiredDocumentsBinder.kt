/*
 * A list item binder that copies a PrepareDocument into a documents card. The card has a required
 * section with a header and passport, licence, visa and work permit rows, then an optional section
 * with a driver licence row. Each row takes its icon and text from paired fields of documentData,
 * which is lateinit and must be assigned before bind runs.
 */
package app.pickup.binding

import android.content.Context
import app.binding.InformDocumentsBinding
import app.ui.adapter.BindableItem
import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareDocument

abstract class RequiredDocumentsBinder : BindableItem<InformDocumentsBinding>() {
    lateinit var documentData: PrepareDocument

    override fun bind(binding: InformDocumentsBinding, context: Context) {
        // Required
        binding.requiredDocumentTitle.setText(documentData.requiredHeader)
        binding.passportIcon.setImageResource(documentData.requiredPassportIcon)
        binding.passportTitle.setText(documentData.requiredPassport)
        // The international driver licence row reads the requiredNationalDriverLicense icon and
        // text fields.
        binding.internationalDriverLicenseIcon.setImageResource(documentData.requiredNationalDriverLicenseIcon)
        binding.internationalDriverLicenseTitle.setText(documentData.requiredNationalDriverLicense)
        binding.visaIcon.setImageResource(documentData.requiredVisaIcon)
        binding.visaTitle.setText(documentData.requiredVisa)
        // Only the visa and work permit rows carry a subtitle, taken from their detail fields.
        binding.visaSubTitle.setText(documentData.requiredVisaDetail)
        binding.workPermitIcon.setImageResource(documentData.requiredWorkPermitIcon)
        binding.workPermitTitle.setText(documentData.requiredWorkPermit)
        binding.workPermitSubTitle.setText(documentData.requiredWorkPermitDetail)
        // Optional
        binding.optionalTextTitle.setText(documentData.optionsHeader)
        binding.optionalDriverLicenseIcon.setImageResource(documentData.optionsUserDriverIcon)
        binding.optionalDriverLicenseTitle.setText(documentData.optionsUserDriver)
    }

}
