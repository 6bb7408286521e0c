/*
 * Fills one document-type card from a RequiredDocumentPrepareData: a title, then icon-and-text
 * pairs for the ID card, the user driver licence and the credit card, and a subtitle under the
 * credit card. documentData is lateinit and must be assigned before bind.
 */
package app.rental.document

import app.binding.DocumentTypeItemBinding
import app.ui.adapter.BindableItem

import android.content.Context

import com.garteren.android.rental.presentation.scene.requiredDocument.model.RequiredDocumentPrepareData

abstract class IdCardDocumentItem : BindableItem<DocumentTypeItemBinding>() {

    lateinit var documentData: RequiredDocumentPrepareData

    override fun bind(binding: DocumentTypeItemBinding, context: Context) {
        binding.apply {
            documentData.run {
                titleText.setText(title)
                binding.idCardIcon.setImageResource(idCardIcon)
                cardText.setText(idCard)
                userDriverLicenseIcon.setImageResource(optionsUserDriverIcon)
                userDriverLicenseText.setText(optionsUserDriver)
                userCreditCardIcon.setImageResource(requiredCreditCardIcon)
                userCreditCardText.setText(requiredCreditCard)
                userCreditCardTextSubTitle.setText(requiredCreditCardDescription)
            }
        }
    }
}
