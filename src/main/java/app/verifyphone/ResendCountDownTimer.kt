/*
 * Runs a 60-second countdown that ticks about once a second. Each tick decrements the fragment's
 * retryCount and refreshes its countdown text.
 */
package app.verifyphone

import android.os.CountDownTimer
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneCodeFragment

internal class ResendCountDownTimer(private val fragment: VerifyPhoneCodeFragment) : CountDownTimer(
    60000L, 1000L) {


    override fun onFinish() {
        // onFinish does not refresh the text, so the last text shown is the one from the final
        // tick.
        fragment.countDownTimeMillis = 0

    }

    override fun onTick(millisUntilFinished: Long) {
        fragment.retryCount--
        fragment.countDownTimeMillis = millisUntilFinished
        fragment.setTextCountDownTime()
    }

}
