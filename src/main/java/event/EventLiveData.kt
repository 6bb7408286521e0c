package event

/**
 * A one-shot event stream (see [SingleLiveEvent]) that view models emit into, e.g. a failure to
 * log once.
 */
open class EventLiveData<T> : SingleLiveEvent<T>()
