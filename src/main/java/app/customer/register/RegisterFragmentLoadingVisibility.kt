/*
 * Hides the content layout while loading and shows it otherwise; GONE also removes the layout's
 * space from the screen.
 */
package app.customer.register

import android.view.View
import com.garteren.android.base.presentation.scene.customer.register.RegisterFragment

class RegisterFragmentLoadingVisibility(private val fragment: RegisterFragment) : (Boolean) -> Unit {
  override fun invoke(isLoading: Boolean) {
    fragment.binding.contentLayout.visibility = when (isLoading) {
      true -> View.GONE
      else -> View.VISIBLE
    }
  }
}
