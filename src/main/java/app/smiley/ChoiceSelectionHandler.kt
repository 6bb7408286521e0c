/*
 * Handles a picked choice: it stores the choice on the fragment and its navigation state,
 * refreshes the controller, then runs a delayed action.
 */
package app.smiley

import app.choice.model.ChoiceModel
import app.data.repository.TaxInvoiceActionRunnable
import com.garteren.android.subscription.presentation.scene.smiley.SmileyChoiceSelectionFragment
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

class ChoiceSelectionHandler(private val fragment: SmileyChoiceSelectionFragment) : Function1<ChoiceModel, Unit> {
  override fun invoke(item: ChoiceModel) {
    fragment.selectedItem = item
    // Falls back to the name when code is null.
    fragment.argsNav.choiceState.selectedChoice = item.code ?: item.name
    fragment.updateController()
    // Runs after a 100 ms timer on the ui scheduler.
    Completable.timer(100, TimeUnit.MILLISECONDS, fragment.schedulersFacade.ui)
        .subscribe(TaxInvoiceActionRunnable(fragment, 8))
  }
}
