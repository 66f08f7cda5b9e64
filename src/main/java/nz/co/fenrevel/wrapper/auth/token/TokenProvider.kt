/*
 * Contract for a suspending lookup of a possibly null access token.
 */
package nz.co.fenrevel.wrapper.auth.token

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface TokenProvider {
    suspend fun getAccessToken(tag: String = ""): String?
}
