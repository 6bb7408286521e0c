package app.util4

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers as RxSchedulers

/**
 * The Rx schedulers the app subscribes and observes on, in one place so that they can be swapped.
 */
open class Schedulers {
    open val ui: Scheduler get() = AndroidSchedulers.mainThread()
    open val io: Scheduler get() = RxSchedulers.io()
    open val computation: Scheduler get() = RxSchedulers.computation()
}
