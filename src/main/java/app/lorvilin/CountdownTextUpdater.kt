/*
 * Shows each countdown value in the fragment's timeout text as elapsed time; the value is taken as
 * seconds, so 125 shows as 2:05.
 */
package app.lorvilin

import android.text.format.DateUtils
import com.garteren.android.subscription.presentation.scene.lorvilin.LorviLinQrPaymentFragment

class CountdownTextUpdater(val fragment: LorviLinQrPaymentFragment) : (Long) -> Unit {

    override fun invoke(countDownTime: Long) {
        fragment.binding.timeoutValueText.setText(DateUtils.formatElapsedTime(countDownTime))
    }
}
