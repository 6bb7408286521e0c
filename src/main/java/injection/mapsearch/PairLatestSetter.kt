/*
 * On each call, ignores the received string and pushes a freshly combined pair, built from the two
 * source LiveData, into the mediator output.
 */
package injection.mapsearch

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.LiveDataCombiner

class PairLatestSetter(
    private val `$output`: MediatorLiveData<Pair<String, String>>,
    private val `$first`: MutableLiveData<String>,
    private val `$second`: MutableLiveData<String>
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        `$output`.setValue(LiveDataCombiner.combinePairLatestData(`$first`, `$second`))
    }
}
