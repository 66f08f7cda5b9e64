/*
 * Wraps the outcome of a network call as either a success carrying an optional body or an error
 * carrying a throwable; calling the instance returns whatever value it holds.
 */
package nz.co.fenrevel.property.listingdetails.network.client

sealed class ApiResponse<T>(private val value: T?) {

    operator fun invoke(): T? = value

    class Success<T>(private val value: T?) : ApiResponse<T>(value) {

        /**
         * Two successes are equal only when their bodies are equal, so two successes with null
         * bodies match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Success(value=$value)"
        }
    }

    data class Error<T>(val error: Throwable, private val value: T? = null) : ApiResponse<T>(value) {

        // Errors are equal when they share type, message and the top stack frame
        override fun equals(other: Any?): Boolean {
            // The attached value is not compared, so errors holding different values still match.
            if (other !is Error<*>) return false
            val iter = error.stackTrace.iterator()
            val other = other.error
            return (error::class == other::class &&
                error.message == other.message &&
                error.stackTrace.firstOrNull() == other.stackTrace.firstOrNull())
        }

        /**
         * Hashes the same three parts that equality uses, so equal errors get equal hash codes.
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
