package app.util4

import event.SingleLiveEvent

/** A LiveData whose values reach the observers once each (see [SingleLiveEvent]). */
open class SingleEventLiveData<T> : SingleLiveEvent<T>()
