/*
 * Sends the toolbar's back press to the fragment's handleCancel, so back acts like the fragment's
 * own cancel path.
 */
package app.smiley

import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class BackButtonListener(
    private val fragment: SmileyRegisterFragment
) : EvmeToolbar.OnBackPressedListener {
    override fun onBackPressed() {
        fragment.handleCancel()
    }
}
