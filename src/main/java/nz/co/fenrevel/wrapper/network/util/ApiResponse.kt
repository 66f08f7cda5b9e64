/*
 * Represents a call outcome as a Success holding a possibly null body or an Error holding a
 * throwable. The payload is read by invoking the response like a function.
 */
package nz.co.fenrevel.wrapper.network.util

sealed class ApiResponse<out T>(private val value: T?) {
    /**
     * Subclasses pass their value up here, so an Error yields its optional value, which is null
     * unless given.
     */
    operator fun invoke(): T? = value

    data class Success<out T>(private val value: T?) : ApiResponse<T>(value)

    data class Error<out T>(val error: Throwable, private val value: T? = null) : ApiResponse<T>(value) {
        // Errors match when their throwables share type, message and top stack frame
        override fun equals(other: Any?): Boolean {
            return other is Error<*> &&
                error::class == other.error::class &&
                error.message == other.error.message &&
                error.stackTrace.firstOrNull() == other.error.stackTrace.firstOrNull()
        }

        override fun hashCode(): Int {
            // Hashes the same three fields that equals compares, so equal Errors share a hash
            // code.
            return arrayOf(error::class, error.message, error.stackTrace.firstOrNull()).contentHashCode()
        }
    }
}
