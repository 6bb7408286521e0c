/*
 * Stores the latest hint image model on the register fragment and replaces any earlier one, null
 * included, for the hint navigation actions to read.
 */
package app.smiley

import com.garteren.android.subscription.data.model.SmileyHintImageModel
import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class HintImageModelSetter(
   val fragment: SmileyRegisterFragment,
) : (SmileyHintImageModel?) -> Unit {
    override fun invoke(receiver: SmileyHintImageModel?) {
        fragment.smileyHintImage = receiver
    }
}
