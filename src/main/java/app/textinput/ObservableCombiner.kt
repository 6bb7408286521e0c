/*
 * Merges several Boolean observables into one that, once every source has emitted, re-emits
 * whether all of their latest values are true.
 */
package app.textinput

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class ObservableCombiner(vararg booleanSources: Observable<Boolean>) {

    object AllTrueFunction : Function<Array<Any?>, Boolean> {
        override fun apply(booleans: Array<Any?>): Boolean {
            // For example, latest values true and false give false.
            return booleans.all { it as Boolean }
        }
    }

    private val sources = booleanSources

    fun asObservable(): Observable<Boolean> {
        return Observable.combineLatest(sources.toMutableList(), AllTrueFunction)
    }
}
