/*
 * Forwards each activity result pair to the fragment's activityPaymentResult, passing the result
 * code first and the optional Intent second.
 */
package app.profile.payment

import android.content.Intent
import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment

class ActivityResultHandler(private val fragment: UpdatePaymentFragment) : (Pair<Int, Intent?>) -> Unit {
    override fun invoke(pair: Pair<Int, Intent?>) {
        fragment.activityPaymentResult(pair.first, pair.second)
    }
}
