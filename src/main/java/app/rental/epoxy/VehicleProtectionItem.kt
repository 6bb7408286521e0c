/*
 * Shows one vehicle protection option: its title, short description, per-day price and
 * maximum-price condition, plus a note from localized strings. Taps on either of its two buttons
 * send the shown protection content to a relay. lsVehicleString and onClickProtectionItem are
 * lateinit and must be assigned before bind.
 */
package app.rental.epoxy

import app.ui.adapter.BindableItem
import android.content.Context
import app.binding.ItemRentalExtendsBookingProtectionBinding
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionContent
import app.datetime.currencyFormat
import app.datetime.onClickThrottle
import com.jakewharton.rxrelay3.Relay

abstract class VehicleProtectionItem : BindableItem<ItemRentalExtendsBookingProtectionBinding>() {
    lateinit var lsVehicleString: LocalizedVehicleStringState

    /**
     * Formatted with currencyFormat and followed by the localized per-day label.
     */
    var price: Double = 0.0

    lateinit var onClickProtectionItem: Relay<VehicleProtectionContent>

    /**
     * Starts as a default-constructed content, so binding before assignment shows whatever that
     * default holds.
     */
    var protectionModel: VehicleProtectionContent = VehicleProtectionContent()

    override fun bind(view: ItemRentalExtendsBookingProtectionBinding, context: Context) {
        view.titleText.setText(protectionModel.title)
        view.protectionDescriptionText.setText(protectionModel.shortDescription)
        view.perPeriodText.setText("${currencyFormat(price)} ${lsVehicleString.textCommonPerDay}")
        view.perPeriodDescriptionText.setText(protectionModel.maxPriceCondition)

        view.snackBar.setNote(lsVehicleString.textRentalTalnoTorDetailProtectionInfo)

        // Both the protection button and the back button send the same protectionModel, so a
        // listener on the relay cannot tell which one was tapped.
        view.protectionButton.onClickThrottle {
            onClickProtectionItem.accept(protectionModel)
        }

        view.backButton.onClickThrottle {
            onClickProtectionItem.accept(protectionModel)
        }
    }
}
