// Stand-in for the card payment SDK's AtomeFormFragment (vendored SDK, not served by any
// registry): the form for paying later with Atome. A plain stand-in: each of its five fields is
// checked as it loses focus (SolvilixEditText's checks), the error shown on the field.
package co.solvilix.android.ui

import android.view.View
import androidx.fragment.app.Fragment

class AtomeFormFragment : Fragment() {
    private fun onFieldFocus(view: View, hasFocus: Boolean) {
        if (view !is SolvilixEditText) return
        view.error = if (hasFocus) null else try {
            view.validate(); null
        } catch (e: InputValidationException) {
            e.message
        }
    }

    companion object {
        @JvmStatic fun c(fragment: AtomeFormFragment, view: View, hasFocus: Boolean) = fragment.onFieldFocus(view, hasFocus)
        @JvmStatic fun d(fragment: AtomeFormFragment, view: View, hasFocus: Boolean) = fragment.onFieldFocus(view, hasFocus)
        @JvmStatic fun e(fragment: AtomeFormFragment, view: View, hasFocus: Boolean) = fragment.onFieldFocus(view, hasFocus)
        @JvmStatic fun g(fragment: AtomeFormFragment, view: View, hasFocus: Boolean) = fragment.onFieldFocus(view, hasFocus)
        @JvmStatic fun h(fragment: AtomeFormFragment, view: View, hasFocus: Boolean) = fragment.onFieldFocus(view, hasFocus)
    }
}
