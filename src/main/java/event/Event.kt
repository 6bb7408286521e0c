package event

/**
 * A value sent once through LiveData: the first reader takes it with [getContentIfNotHandled], later
 * readers (e.g. after a configuration change) get null; [peekContent] reads it without taking it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
