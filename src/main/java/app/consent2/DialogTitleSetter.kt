/*
 * Stores the received string as the fragment's dialog title, overwriting the previous one.
 */
package app.consent2

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment

class DialogTitleSetter(
    val fragment: ConsentDocumentFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.dialogTitle = it}
}
