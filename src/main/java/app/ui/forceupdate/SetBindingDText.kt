/*
 * Writes the received string into the text of the fragment binding's d member.
 */
package app.ui.forceupdate

import com.garteren.android.base.presentation.scene.customer.forceUpdate.ForceUpdateFragment

class SetBindingDText(private val fragment: ForceUpdateFragment) : Function1<String, Unit> {
    override fun invoke(text: String) {
        fragment.mBinding.d.text = text
    }
}
