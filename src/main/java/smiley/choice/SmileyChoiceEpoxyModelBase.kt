package smiley.choice

import android.content.Context
import android.view.View
import app.binding.ChoiceItemBinding
import app.choice.model.ChoiceModel
import app.ui.adapter.BindableItem
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

/**
 * One row of the smiley choice list (brand, model or province): the choice name, a check mark
 * when it is the selected one, and the separator line. A tap emits the row's choice to
 * clickListener.
 */
abstract class SmileyChoiceEpoxyModelBase : BindableItem<ChoiceItemBinding>() {
    var selectedChoice = false

    @JvmField
    var choiceModel: ChoiceModel? = null

    @JvmField
    var clickListener: Relay<ChoiceModel>? = null

    @JvmField
    var underLineVisible = false

    override fun bind(viewBinding: ChoiceItemBinding, context: Context) {
        val choice = choiceModel ?: return
        viewBinding.choiceText.text = choice.name
        viewBinding.checkedIcon.visibility = if (selectedChoice) View.VISIBLE else View.GONE
        viewBinding.separator.visibility = if (underLineVisible) View.VISIBLE else View.GONE
        clickListener?.let { relay ->
            viewBinding.container.clicks().map { choice }
                .subscribeBy(onError = Timber::e, onNext = relay::accept)
        }
    }
}
