/*
 * A one-argument function that passes each postal code string it receives to the fragment's
 * onSelectPostalCode.
 */
package addressPicker

import com.garteren.android.base.presentation.scene.addressSelectPicker.PostalCodeSelectPickerFragment
import kotlin.jvm.internal.Lambda

internal class SelectPostalCodeLambda (
    val fragment: PostalCodeSelectPickerFragment
) : (String) -> Unit, Lambda<Unit>(1) {

    override fun invoke(postalCode: String) {
        fragment.onSelectPostalCode(postalCode)
    }

}
