package app.util4

/** The app's Rx schedulers under the name some screens use for them. */
typealias SchedulerProvider = Schedulers
