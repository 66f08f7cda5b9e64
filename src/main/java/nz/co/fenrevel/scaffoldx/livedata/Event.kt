package nz.co.fenrevel.scaffoldx.livedata

/**
 * A one-off value sent through LiveData: its content is handed out once, however often it is
 * observed again.
 */
class Event<out T>(private val content: T) {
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
