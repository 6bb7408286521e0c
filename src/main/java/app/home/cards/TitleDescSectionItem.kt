/*
 * Binds a header card with title, description and background drawable, using titleId both as the
 * header view's id and as the value sent on clickNavigateToService.
 */
package app.home.cards

import android.content.Context
import app.binding.CardHeaderBinding
import app.ui.adapter.BindableItem
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import com.jakewharton.rxrelay3.Relay

abstract class TitleDescSectionItem : BindableItem<CardHeaderBinding>() {

    var titleId: Int = 0

    var descId: Int = 0

    lateinit var title: String

    lateinit var desc: String

    var background: Int = 0

    lateinit var clickNavigateToService : Relay<Int>


    override fun bind(binding: CardHeaderBinding, context: Context) {
        binding.headerText.id = titleId
        binding.descText.id = descId

        binding.headerText.text = title
        binding.descText.text = desc

        // The background field is a drawable resource id resolved through the context on each
        // bind.
        binding.backgroundLayout.background = context.getDrawable(background)

        // A tap emits titleId, for example 5 when titleId is 5, so listeners tell cards apart by
        // that id.
        subscriptions += binding.cardView.clicks()
                .map { titleId }
                .subscribe(clickNavigateToService::accept)
    }
}
