/*
 * Callback that stores the given string as the fragment's secondary button text on each call.
 */
package app.consent2

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment

class SecondaryButtonTextSetter(
    val fragment: ConsentDocumentFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.secondaryButtonText = it}
}
