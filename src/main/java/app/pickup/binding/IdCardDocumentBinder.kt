/*
 * A list item binder that fills an ID card row and a driver licence row from documentData. Each
 * row gets an icon and a text. documentData is lateinit and must be set before bind runs.
 */
package app.pickup.binding

import android.content.Context
import app.binding.ListItemBookingInformCardDocumentThaiBinding
import app.ui.adapter.BindableItem
import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareDocument

abstract class IdCardDocumentBinder : BindableItem<ListItemBookingInformCardDocumentThaiBinding>() {
    lateinit var documentData: PrepareDocument

    override fun bind(binding: ListItemBookingInformCardDocumentThaiBinding, context: Context) {
        binding.idCardIcon.setImageResource(documentData.idCardIcon)
        binding.idCardTitle.setText(documentData.idCard)
        // The driver licence row reads the optional-user-driver fields, the same pair that
        // RequiredDocumentsBinder shows in its optional section.
        binding.driverLicenseIcon.setImageResource(documentData.optionsUserDriverIcon)
        binding.driverLicenseTitle.setText(documentData.optionsUserDriver)
    }

}
