/*
 * Binds a prompt card with a title, a subtitle and a button, and forwards each button click into a
 * relay supplied by whoever builds the item. The four lateinit fields must all be set before bind
 * runs, or reading them throws. Click errors are logged through Timber, and clicks reach the relay
 * through two small function classes.
 */
package app.chargingstation.epoxy

import android.content.Context
import app.binding.ChargingStationPromptBinding
import app.ui.adapter.BindableItem
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks

abstract class ActionButtonItem() : BindableItem<ChargingStationPromptBinding>() {
    lateinit var textTitle: String
    lateinit var textSubtitle: String
    lateinit var textButton: String
    lateinit var clickGoToChargingStationRelay: Relay<Unit>

    override fun bind(viewBinding: ChargingStationPromptBinding, context: Context) {
        with(viewBinding) {
              titleText.text = textTitle
              contentText.text = textSubtitle
              goToChargingStationButton.text = textButton
              // The click subscription is added to the inherited subscriptions container rather
              // than kept here, so its lifetime is governed there.
              subscriptions += goToChargingStationButton.clicks().subscribeBy(
                  onError = FavoriteClickErrorHandler(Timber.Forest),
                  onNext = RelayAcceptReference(
                      clickGoToChargingStationRelay
                  )
              )
        }
    }

    private class FavoriteClickErrorHandler(
        private val handler: Timber.Forest
    ) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            handler.e(error)
        }
    }

    private class RelayAcceptReference(
        private val relay: Relay<Unit>
    ) : (Unit) -> Unit {
        override fun invoke(unit: Unit) {
            // The Unit of each click is passed straight on, so relay subscribers see one event per
            // tap.
            relay.accept(unit)
        }
    }
}
