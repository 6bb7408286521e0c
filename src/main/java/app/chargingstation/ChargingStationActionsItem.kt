/*
 * Binds a row of four station actions (save, remove, call, navigate) from a navigation model. The
 * model decides which buttons and labels show, and every button container gets the same bottom
 * padding. Each button's clicks are forwarded, carrying the model, to that button's relay. The
 * model and the remove, call and navigate relays must be set before bind, while the save relay may
 * be left null.
 */
package app.chargingstation

import android.content.Context
import androidx.core.view.isVisible
import app.binding.ChargingActionsBinding
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.ui.adapter.BindableItem
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel

abstract class ChargingStationActionsItem : BindableItem<ChargingActionsBinding>() {

    lateinit var model: ChargingStationNavigationModel
    /**
     * When null, save clicks are not subscribed, so the save button does nothing even if it is
     * visible.
     */
    var clickSaveRelay: Relay<ChargingStationNavigationModel>? = null
    lateinit var clickRemoveRelay: Relay<ChargingStationNavigationModel>
    lateinit var clickCallRelay: Relay<ChargingStationNavigationModel>
    lateinit var clickNavigateRelay: Relay<ChargingStationNavigationModel>
    /**
     * The default is 36 dp; at density 2.0 this becomes 72 px, and at 2.625 it is 94.5, truncated
     * to 94.
     */
    var bottomPadding: Float = 36f

    override fun bind(binding: ChargingActionsBinding, context: Context) {
        binding.apply {
            // Visibility and label come from the model's flags and texts; a hidden button still
            // gets its click subscription below.
            saveButton.isVisible = model.isShowSave
            removeButton.isVisible = model.isShowRemove
            callButton.isVisible = model.isShowCall
            navigateButton.isVisible = model.isShowNav

            saveLabel.text = model.textSave
            removeLabel.text = model.textRemove
            callLabel.text = model.textCall
            navigateLabel.text = model.textNav

            // bottomPadding is in dp; each layout gets it converted to pixels
            saveContainer.apply {
                val verticalPadding = bottomPadding * resources.displayMetrics.density
                setPadding(paddingLeft, paddingTop, paddingRight, verticalPadding.toInt())
            }

            removeContainer.apply {
                val verticalPadding = bottomPadding * resources.displayMetrics.density
                setPadding(paddingLeft, paddingTop, paddingRight, verticalPadding.toInt())
            }

            callContainer.apply {
                val verticalPadding = bottomPadding * resources.displayMetrics.density
                setPadding(paddingLeft, paddingTop, paddingRight, verticalPadding.toInt())
            }

            navigateContainer.apply {
                val verticalPadding = bottomPadding * resources.displayMetrics.density
                setPadding(paddingLeft, paddingTop, paddingRight, verticalPadding.toInt())
            }

            clickSaveRelay?.let { relay ->
                subscriptions += saveButton
                    .clicks()
                    .map {
                        // The model is read when the click arrives, so a model replaced after bind
                        // is what the relay receives.
                        model
                    }
                    .subscribeBy(
                        onError = Timber::e,
                        onNext = relay::accept
                    )
            }

            // Subscriptions are added to the inherited subscriptions collection on each bind; an
            // error in a click stream is only logged.
            subscriptions += removeButton
                .clicks()
                .map {
                    model
                }
                .subscribeBy(
                    onError = Timber::e,
                    onNext = clickRemoveRelay::accept
                )

            subscriptions += callButton
                .clicks()
                .map {
                    model
                }
                .subscribeBy(
                    onError = Timber::e,
                    onNext = clickCallRelay::accept
                )

            subscriptions += navigateButton
                .clicks()
                .map {
                    model
                }
                .subscribeBy(
                    onError = Timber::e,
                    onNext = clickNavigateRelay::accept
                )
        }
    }
}
