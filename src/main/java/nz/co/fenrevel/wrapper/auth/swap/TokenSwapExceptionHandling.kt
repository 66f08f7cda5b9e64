/*
 * Decides whether a token migration failure forces logout: false when disabled or for timeout,
 * unknown-host and connect errors, and true for any other throwable.
 */
package nz.co.fenrevel.wrapper.auth.swap

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

fun Throwable.shouldForceLogoutOnTokenMigrationFailure(enabled: Boolean): Boolean {
    if (!enabled) {
        return false
    }

    return when (this) {
        is TimeoutException,
        is SocketTimeoutException,
        is UnknownHostException,
        is ConnectException -> false
        else -> true
    }
}
