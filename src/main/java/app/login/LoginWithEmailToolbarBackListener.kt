/*
 * Sends the custom toolbar's back callback to the same handleOnBackPress that the back-press
 * action calls.
 */
package app.login

import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailFragment

class LoginWithEmailToolbarBackListener(val fragment: LoginWithEmailFragment) : EvmeToolbar.OnBackPressedListener {
    override fun onBackPressed() {
        fragment.handleOnBackPress()
    }
}
