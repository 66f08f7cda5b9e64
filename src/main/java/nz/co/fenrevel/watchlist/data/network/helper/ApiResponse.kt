/*
 * Holds a call's outcome as either Success with an optional value or Error with a Throwable and an
 * optional value; invoking either returns that value. Equality is written by hand: Success
 * compares values, while Error compares the error's class, message and top stack frame instead of
 * instance identity.
 */
package nz.co.fenrevel.watchlist.data.network.helper

sealed class ApiResponse<out T>(
    private val value: T?
) {
    open operator fun invoke(): T? = value

    class Success<T>(
        private val value: T?
    ): ApiResponse<T>(value = value) {
        override fun toString(): String {
            return "Success(value=$value)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }
    }

    class Error<T>(
        val error: Throwable,
        private val value: T? = null,
    ): ApiResponse<T>(value = value) {

        override fun toString(): String {
            return "Error(error=$error, value=$value)"
        }

        override fun equals(other: Any?): Boolean {
            // The value is not compared, so two errors holding different values are still equal.
            if (other !is Error<*>) return false
            return if (error.javaClass != other.error.javaClass
                || error.message != other.error.message
                || error.stackTrace.firstOrNull() != other.error.stackTrace.firstOrNull()
            ) {
                false
            } else {
                true
            }
        }

        override fun hashCode(): Int {
            // Hashes the same three fields that equals compares, so equal errors share a hash.
            return arrayOf(error::class, error.message, error.stackTrace.firstOrNull())
                .contentHashCode()
        }
    }

}
