package app.lorvilin

import android.view.View
import com.garteren.android.subscription.presentation.scene.lorvilin.LorviLinQrPaymentFragment

class HideCodeOverlayAction(val fragment: LorviLinQrPaymentFragment) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        // Gone, not invisible, so the overlay stops taking up layout space as well as being hidden.
        fragment.binding.successToast.setVisibility(View.GONE)
    }
}
