// Stand-in for the card payment SDK's PaymentCreatorActivity (vendored SDK, not served by any
// registry): the screen that picks a payment method and creates its source. A plain stand-in: no
// source is created here; once its last page is popped it closes, cancelled (nothing paid).
package co.solvilix.android.ui

import androidx.appcompat.app.AppCompatActivity

class PaymentCreatorActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun h(activity: PaymentCreatorActivity) {
            if (activity.supportFragmentManager.backStackEntryCount == 0) {
                activity.setResult(RESULT_CANCELED)
                activity.finish()
            }
        }
    }
}
