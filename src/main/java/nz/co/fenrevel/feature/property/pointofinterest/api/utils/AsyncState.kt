package nz.co.fenrevel.feature.property.pointofinterest.api.utils

/**
 * Represents the lifecycle state of an asynchronous operation (e.g., a network call).
 *
 * This sealed class encapsulates the different states of data loading to handle
 * UI state transitions reactively.
 *
 * @param T The type of the data returned on success.
 */
sealed class AsyncState<out T> {
    /**
     * Represents the initial state before any request has been made.
     * No data has been loaded yet.
     */
    data object Uninitialized : AsyncState<Nothing>()

    /**
     * The operation is currently executing.
     * No data is available yet, but the request is in progress.
     */
    data object Loading : AsyncState<Nothing>()

    /**
     * The operation completed successfully and returned data.
     *
     * @property data The resulting data of type [T].
     */
    data class Success<T>(val data: T) : AsyncState<T>()

    /**
     * The operation failed due to an exception or network error.
     *
     * @property error The throwable captured when the failure occurred.
     */
    data class Error(val error: Throwable) : AsyncState<Nothing>()
}
