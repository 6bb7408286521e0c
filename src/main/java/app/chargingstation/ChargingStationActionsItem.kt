package app.chargingstation

import android.content.Context
import androidx.core.view.isVisible
import app.binding.ChargingStationActionsBinding
import logging.ErrorLogging
import com.jakewharton.rxrelay3.Relay
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.ui.adapter.BindableItem
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel

/**
 * Action buttons for a station; each click emits the current model to its relay.
 */
abstract class ChargingStationActionsItem : BindableItem<ChargingStationActionsBinding>() {

    lateinit var model: ChargingStationNavigationModel
    /**
     * Nullable because saving is optional; with no relay, save clicks are not subscribed.
     */
    var clickSaveRelay: Relay<ChargingStationNavigationModel>? = null
    /**
     * The remove, call and navigate relays must be set before bind, or lateinit access throws.
     */
    lateinit var clickRemoveRelay: Relay<ChargingStationNavigationModel>
    lateinit var clickCallRelay: Relay<ChargingStationNavigationModel>
    lateinit var clickNavigateRelay: Relay<ChargingStationNavigationModel>
    /**
     * In dp, default 36; applied as bottom padding to all four action layouts.
     */
    var bottomPadding: Float = 36f

    override fun bind(binding: ChargingStationActionsBinding, context: Context) {
        binding.apply {
            saveButton.isVisible = model.isShowSave
            removeButton.isVisible = model.isShowRemove
            callButton.isVisible = model.isShowCall
            navigateButton.isVisible = model.isShowNav

            saveText.text = model.textSave
            removeText.text = model.textRemove
            callText.text = model.textCall
            navigateText.text = model.textNav

            // bottomPadding is in dp; each layout gets it converted to pixels
            saveLayout.apply {
                // For example, 36 dp at density 2.0 gives 72 px; toInt truncates fractions.
                val verticalPadding = bottomPadding * resources.displayMetrics.density
                setPadding(paddingLeft, paddingTop, paddingRight, verticalPadding.toInt())
            }

            removeLayout.apply {
                val verticalPadding = bottomPadding * resources.displayMetrics.density
                setPadding(paddingLeft, paddingTop, paddingRight, verticalPadding.toInt())
            }

            callLayout.apply {
                val verticalPadding = bottomPadding * resources.displayMetrics.density
                setPadding(paddingLeft, paddingTop, paddingRight, verticalPadding.toInt())
            }

            navigateLayout.apply {
                val verticalPadding = bottomPadding * resources.displayMetrics.density
                setPadding(paddingLeft, paddingTop, paddingRight, verticalPadding.toInt())
            }

            // Save clicks are only wired when a relay exists, so no subscription is left dangling.
            clickSaveRelay?.let { relay ->
                subscriptions += saveButton
                    .clicks()
                    .map {
                        // The model is read at click time, so it reflects any later reassignment.
                        model
                    }
                    .subscribeBy(
                        onError = ErrorLogging::e,
                        onNext = relay::accept
                    )
            }

            // Every subscription is added to subscriptions so it can be released with the item.
            subscriptions += removeButton
                .clicks()
                .map {
                    model
                }
                .subscribeBy(
                    onError = ErrorLogging::e,
                    onNext = clickRemoveRelay::accept
                )

            subscriptions += callButton
                .clicks()
                .map {
                    model
                }
                .subscribeBy(
                    onError = ErrorLogging::e,
                    onNext = clickCallRelay::accept
                )

            subscriptions += navigateButton
                .clicks()
                .map {
                    model
                }
                .subscribeBy(
                    onError = ErrorLogging::e,
                    onNext = clickNavigateRelay::accept
                )
        }
    }
}
