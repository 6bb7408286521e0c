/*
 * Forwards each emitted label, null included, unchanged to the fragment's textCommonConfirm
 * property.
 */
package app.consent.ui

import com.garteren.android.base.presentation.scene.documentDetail.DocumentDetailFragment

class ConfirmTextUpdater(private val fragment: DocumentDetailFragment) : (String?) -> Unit {
    override fun invoke(label: String?) {
        fragment.textCommonConfirm = label
    }
}
