/*
 * On each localized strings state, sets the fragment's next button text to that state's
 * textCommonNext value, replacing whatever text it had.
 */
package app.transport.ui

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.transport.presentation.scene.main.TransportFragment

class TransportNextButtonBinder(
    private val fragment: TransportFragment
) : (LocalizedStringState) -> Unit {

    override fun invoke(state: LocalizedStringState) {
        fragment.binding.nextButton.text = state.textCommonNext
    }
}
