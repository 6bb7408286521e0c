/*
 * Sets the login portal's root container background from a bitmap drawable that arrives inside an
 * event.
 */
package app.login

import android.graphics.drawable.BitmapDrawable
import app.binding.LoginPortalFragmentBinding
import event.Event
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment

class BackgroundImageHandler(val fragment: LoginPortalFragment) : Function1<Event<out BitmapDrawable>, Unit> {
    override fun invoke(event: Event<out BitmapDrawable>) {
        val result = event.getContentIfNotHandled()
        // When the event yields no content, the current background is left unchanged.
        if (result != null) {
            (fragment.binding as LoginPortalFragmentBinding).rootContainer.background = result
        }
    }
}
