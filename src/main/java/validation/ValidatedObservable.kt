package validation

import io.reactivex.rxjava3.core.Observable

/**
 * Combines the validity streams of several inputs: true only while every input is valid.
 */
class ValidatedObservable(private vararg val sources: Observable<Boolean>) {
    fun asObservable(): Observable<Boolean> =
        Observable.combineLatest(sources.toList()) { values -> values.all { it == true } }
            .distinctUntilChanged()
}
