package validation

import io.reactivex.rxjava3.core.Observable

/**
 * Combines the validity streams of several inputs: true only while every input is valid. Each
 * change emits, so a caller can recompute what depends on the texts themselves.
 */
class ValidatedObservable(private vararg val sources: Observable<Boolean>) {
    fun asObservable(): Observable<Boolean> =
        Observable.combineLatest(sources.toList()) { values -> values.all { it == true } }
}
