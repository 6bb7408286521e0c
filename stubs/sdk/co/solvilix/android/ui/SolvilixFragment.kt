// Stand-in for the card payment SDK's SolvilixFragment (vendored SDK, not served by any registry):
// the base of the SDK's pages. A plain stand-in: when the back stack changes, the page on top puts
// its title on the activity.
package co.solvilix.android.ui

import androidx.fragment.app.Fragment

open class SolvilixFragment : Fragment() {
    open var title: String? = null

    companion object {
        @JvmStatic
        fun b(fragment: SolvilixFragment) {
            if (fragment.isVisible) fragment.activity?.title = fragment.title
        }
    }
}
