/*
 * Abstract Observable that, on each subscription, first registers the subclass listener and then
 * emits a current value.
 */
package rx.observable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * An [Observable] that starts with an initial value.
 */
abstract class InitialValueObservable<T : Any> : Observable<T>() {

  override fun subscribeActual(observer: Observer<in T>) {
    subscribeListener(observer)
    // Runs only after subscribeListener, so the listener is in place before the initial value
    // arrives.
    observer.onNext(getInitialValue())
  }

  abstract fun subscribeListener(observer: Observer<in T>)

  abstract fun getInitialValue(): T
}
