package app.verifyEmail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.LiveDataCombiner

/**
 * Publishes the latest resend-email and not-verified-yet texts as one pair whenever the
 * not-verified-yet text changes.
 */
class PairLatestNotVerifiedYetTextObserver(
    private val pairLiveData: MediatorLiveData<Pair<String, String>>,
    private val resendEmailTextLiveData: MutableLiveData<String>,
    private val notVerifiedYetTextLiveData: MutableLiveData<String>
) : (String?) -> Unit {

    override fun invoke(notVerifiedYetText: String?) {
        // Reads both sources at call time, so the value passed in is not used.
        pairLiveData.value = LiveDataCombiner.combinePairLatestData(resendEmailTextLiveData, notVerifiedYetTextLiveData)
    }
}
