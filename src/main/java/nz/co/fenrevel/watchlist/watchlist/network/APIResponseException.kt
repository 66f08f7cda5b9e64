/*
 * An exception that carries a message and an optional description, which defaults to null.
 */
package nz.co.fenrevel.watchlist.watchlist.network

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class APIResponseException(
    message: String,
    val description: String? = null,
) : Exception(message)
