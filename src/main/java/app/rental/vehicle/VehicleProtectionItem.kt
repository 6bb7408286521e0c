/*
 * Draws one selectable protection option: background and check state follow the model's selection
 * flag, an optional badge, title and description come from its content, and a per-day price line
 * is built from the price and a localized label. Taps on the row or its button emit the protection
 * id, and the arrow emits the whole model. All lateinit fields must be set before bind.
 */
package app.rental.vehicle

import android.content.Context
import androidx.core.view.isVisible
import app.binding.ProtectionItemBinding
import app.datetime.currencyFormat
import app.datetime.loadUrl
import app.datetime.onClickThrottle
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign
import app.ui.adapter.BindableItem
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionModel
import com.pttplc.EVme.R

abstract class VehicleProtectionItem : BindableItem<ProtectionItemBinding>() {

    /**
     * Provides selection state, id, price and optional display content for this row.
     */
    lateinit var protection: VehicleProtectionModel
    lateinit var lsStringState: LocalizedVehicleStringState
    lateinit var onProtectionSelected: Relay<String>
    lateinit var onProtectionArrowClicked: Relay<VehicleProtectionModel>
    @JvmField
    var dividerVisible: Boolean = true

    override fun bind(view: ProtectionItemBinding, context: Context) {
        with(view) {
            root.setBackgroundResource(if (protection.isSelected) R.drawable.bg_protection_selected else R.drawable.bg_protection_default)

            // The badge is shown only for a non-null URL; the else branch hides the view
            // explicitly.
            val url: String? = protection.vehicleProtectionContent?.badgeIcon
            if (url != null) {
                imgBadgeIcon.loadUrl(context, url)
                imgBadgeIcon.isVisible = true
            } else {
                imgBadgeIcon.isVisible = false
            }

            val currentProtectionChecked = protection.isSelected
            btnProtection.isChecked = currentProtectionChecked

            // The button and the whole row emit the same id. isSelected is not changed here; it is
            // only read at bind time.
            subscriptions += btnProtection.onClickThrottle { onProtectionSelected.accept(protection.id) }

            subscriptions += root.onClickThrottle { onProtectionSelected.accept(protection.id) }

            // Unlike the selection taps, the arrow passes the full model, not just its id.
            subscriptions += btnArrow.onClickThrottle { onProtectionArrowClicked.accept(protection) }

            // When the content is null, the title and description are not assigned, so the views
            // keep whatever text they already had.
            protection.vehicleProtectionContent?.let {
                val title = it.title
                tvProtectionTitle.text = title
            }

            protection.vehicleProtectionContent?.let {
                val description = it.shortDescription
                tvProtectionDescription.text = description
            }

            // The formatted price, a space and the per-day label are joined; with a per-day label
            // of "per day", the text reads "<formatted price> per day".
            val perDayConditions = protection.price.currencyFormat(true) + " " + lsStringState.textCommonPerDay
            tvProtectionPerPeriod.text = perDayConditions

            val maxPriceCondition = protection.vehicleProtectionContent?.maxPriceCondition
            // isNullOrBlank hides the line when the content is null, when the condition is null,
            // or when it is empty or only whitespace, such as "  ".
            if (maxPriceCondition.isNullOrBlank()) {
                tvProtectionPerPeriodDescription.isVisible = false
            } else {
                tvProtectionPerPeriodDescription.text = protection.vehicleProtectionContent?.maxPriceCondition
                tvProtectionPerPeriodDescription.isVisible = true
            }

            // Visibility comes from dividerVisible, which defaults to true.
            dividerFooter.isVisible = dividerVisible
        }
    }
}
