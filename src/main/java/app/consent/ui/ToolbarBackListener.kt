/*
 * Makes the toolbar back button first step back through the document WebView's history, resetting
 * scroll to the top, and pops the navigation back stack only when there is no WebView or no
 * history.
 */
package app.consent.ui

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.presentation.scene.documentDetail.DocumentDetailFragment

class ToolbarBackListener(private val fragment: DocumentDetailFragment) : EvmeToolbar.OnBackPressedListener {
    override fun onBackPressed() {
        fragment.webview?.let {
            if (it.canGoBack()) {
                it.goBack()
                fragment.resetScrollPositionToTop()
            } else {
                fragment.findNavController().popBackStack()
            }
        } ?: run {
            fragment.findNavController().popBackStack()
        }
    }
}
