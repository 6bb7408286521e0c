/*
 * Reacts to a boolean flag. True shows a custom clear icon that empties the input, and false
 * removes the end icon. The apply button's enabled state follows the same flag, and any error
 * state is reset first on every call.
 */
package app.voucher

import com.garteren.android.car_rental.presentation.scene.voucher.VoucherInputFragment
import com.google.android.material.textfield.TextInputLayout
import com.pttplc.EVme.R

class VoucherInputClearIconHandler(
    val fragment: VoucherInputFragment
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        fragment.clearErrorState()
        if (p1) {
            fragment.binding.inputLayout.apply {
                endIconMode = TextInputLayout.END_ICON_CUSTOM
                setEndIconDrawable(R.drawable.ic_clear_voucher)
                // A null tint list removes any tint, so the drawable keeps its own colors.
                setEndIconTintList(null)
                setEndIconOnClickListener {
                    fragment.binding.input.text = null
                    fragment.clearErrorState()
                }
            }
        } else {
            fragment.binding.inputLayout.apply {
                endIconMode = TextInputLayout.END_ICON_NONE
            }
        }
        // Both lines run on both branches. The button is enabled exactly when the flag is true,
        // and the content description is set even when no icon is shown.
        fragment.binding.applyBtn.isEnabled = p1
        fragment.binding.inputLayout.endIconContentDescription = fragment.getString(
            R.string.id_voucher_input_textfield_icon_image_btn
        )
    }
}
