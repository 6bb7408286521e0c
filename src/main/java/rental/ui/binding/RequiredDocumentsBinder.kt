/*
 * Fills the required-documents card entirely from localizedText, which must be set before bind
 * runs because it is lateinit. The text covers required documents for Thai customers, then for
 * foreign customers, then optional documents.
 */
package rental.ui.binding

import app.ui.adapter.BindableItem
import android.content.Context
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import app.binding.RentalPreparePickupBinding

abstract class RequiredDocumentsBinder : BindableItem<RentalPreparePickupBinding>() {

    lateinit var localizedText: RentalBookingLocalizedText

    override fun bind(binding: RentalPreparePickupBinding, context: Context) {
        binding.requiredDocTitle.text = localizedText.requiredDocuments
        binding.requiredDocSubTitle.text = localizedText.requiredDocumentsDescription
        binding.thaiCustomerTitle.text = localizedText.thaiCustomer
        binding.idCardTitle.text = localizedText.idCard
        // The Thai driver licence title uses the general drivingLicense text, while the foreigner
        // row uses internationalDrivingLicense.
        binding.thaiDriverLicenseTitle.text = localizedText.drivingLicense
        binding.foreignerCustomerTitle.text = localizedText.foreignerCustomer
        binding.passportTitle.text = localizedText.passport
        binding.interDriverLicenseTitle.text = localizedText.internationalDrivingLicense
        binding.visaTitle.text = localizedText.visa
        binding.visaDesc.text = localizedText.visaDescription
        binding.optionalDocTitle.text = localizedText.optionalDocuments
        binding.localDriverLicenseTitle.text = localizedText.localDrivingLicense
        // The same creditCard and creditCardDesc strings fill both the Thai and the foreigner
        // credit card rows.
        binding.thaiCreditCardTitle.text = localizedText.creditCard
        binding.thaiCreditCardDesc.text = localizedText.creditCardDesc
        binding.foreignerCreditCardTitle.text = localizedText.creditCard
        binding.foreignerCreditCardDesc.text = localizedText.creditCardDesc

    }
}
