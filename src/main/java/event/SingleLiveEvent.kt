package event

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that hands each new value to its observers once: a value already delivered is not
 * delivered again to an observer that starts observing later (after a configuration change, say).
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /** Set while the latest value has reached no observer yet. */
    private val pending = AtomicBoolean(false)

    /** How many values were set; each observer counts the ones it has been handed. */
    private var count = 0

    /**
     * Each observer gets once every value set while it observes; a value set before it started
     * only if no observer has had it yet.
     */
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val since = count
        var seen = -1
        super.observe(owner) { t ->
            if (seen != count && (count > since || pending.get())) {
                seen = count
                pending.set(false)
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        count++
        pending.set(true)
        super.setValue(t)
    }

    /** For events without data. */
    @MainThread
    fun call() {
        value = null
    }

    /** Sends one event (the form view models call). */
    @MainThread
    fun emit(value: T) {
        setValue(value)
    }
}
