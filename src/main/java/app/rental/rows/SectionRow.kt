/*
 * Shows a section title and value. Taps on the content card go to sectionRelay, but throttleLast
 * lets only the last tap in each 300 ms window through, at the end of that window. For example,
 * two taps 100 ms apart give one emission.
 */
package app.rental.rows

import android.content.Context
import app.binding.NavigationSectionBinding
import app.ui.adapter.BindableItem
import timber.log.Timber
import java.util.concurrent.TimeUnit
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.plusAssign
import com.jakewharton.rxbinding4.view.clicks

abstract class SectionRow : BindableItem<NavigationSectionBinding>() {
    lateinit var title: String
    lateinit var value: String
    lateinit var sectionRelay : Relay<Unit>

    override fun bind(binding: NavigationSectionBinding, context: Context) {
        with(binding) {
            sectionTitle.text = title
            sectionLabel.text = value
            // The click subscription goes into subscriptions, disposed when the row is unbound.
            subscriptions += contentCard.clicks()
                .throttleLast(300, TimeUnit.MILLISECONDS)
                .subscribeBy(onError = Timber::e, onNext = sectionRelay::accept)

        }
    }
}
