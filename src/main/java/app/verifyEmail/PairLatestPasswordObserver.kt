package app.verifyEmail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.LiveDataCombiner

/**
 * Publishes the latest email and password as one pair whenever the password changes.
 */
class PairLatestPasswordObserver(
    private val pairLiveData: MediatorLiveData<Pair<String, String>>,
    private val emailLiveData: MutableLiveData<String>,
    private val passwordLiveData: MutableLiveData<String>
) : (String?) -> Unit {

    override fun invoke(password: String?) {
        // Reads both sources at call time, so the value passed in is not used.
        pairLiveData.value = LiveDataCombiner.combinePairLatestData(emailLiveData, passwordLiveData)
    }
}
