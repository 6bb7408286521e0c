/*
 * When invoked, rebuilds the output pair from the current values of both source LiveData and
 * leaves the received value unused; LiveData setValue must run on the main thread.
 */
package injection.mapsearch

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.LiveDataCombiner

class PairLatestSetterCopy(
    private val `$output`: MediatorLiveData<Pair<String, String>>,
    private val `$first`: MutableLiveData<String>,
    private val `$second`: MutableLiveData<String>
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        `$output`.setValue(LiveDataCombiner.combinePairLatestData(`$first`, `$second`))
    }
}
