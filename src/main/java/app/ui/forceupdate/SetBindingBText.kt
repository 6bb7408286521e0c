/*
 * Writes the received string into the text of the fragment binding's b member.
 */
package app.ui.forceupdate

import com.garteren.android.base.presentation.scene.customer.forceUpdate.ForceUpdateFragment

class SetBindingBText(private val fragment: ForceUpdateFragment) : Function1<String, Unit> {
    override fun invoke(text: String) {
        fragment.mBinding.b.text = text
    }
}
