package nz.co.fenrevel.chassis

public sealed class Async<out T>(
    private val complete: Boolean,
    private val shouldLoad: Boolean,
    private val value: T?
) {

    public open operator fun invoke(): T? = value

    /**
     * The only state besides Error that asks for a load.
     */
    public object Uninitialized : Async<Nothing>(complete = false, shouldLoad = true, value = null)

    /**
     * May carry the previous value so it stays visible while loading.
     */
    public data class Loading<T>(
        private val value: T? = null
    ) : Async<T>(complete = false, shouldLoad = false, value = value)

    public data class Success<T>(
        private val value: T
    ) : Async<T>(complete = true, shouldLoad = false, value = value) {

        /**
         * Narrows the return type to non-null T.
         */
        override operator fun invoke(): T = value
    }

    /**
     * Complete yet still asks for a load, so a retry is possible, and it can keep the last good
     * value.
     */
    public data class Error<T>(val error: Throwable, private val value: T? = null) :
        Async<T>(complete = true, shouldLoad = true, value = value) {

        /** equals comparison that only cares about the error class, message and top of the stack.
         *  This means errors are 'equal' if they happened on the same line of code, even when
         *  their values differ.
         */
        override fun equals(other: Any?): Boolean {
            // The carried value is ignored, so two errors from the same line compare equal even
            // with different values.
            if (other !is Error<*>) return false

            return error.javaClass == other.error.javaClass
                && error.message == other.error.message
                && error.stackTrace.firstOrNull() == other.error.stackTrace.firstOrNull()
        }

        /**
         * Built from the same three fields as equals so equal errors hash alike.
         */
        override fun hashCode(): Int {
            return arrayOf(
                error::class,
                error.message,
                error.stackTrace.firstOrNull()
            ).contentHashCode()
        }
    }
}
