/*
 * Receives an object reference, which may be null, together with a description, and passes both to
 * the host's implementation.
 */
package nz.co.fenrevel.feature.account.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface AccountLeakListener {
    fun watchRef(
        ref: Any?,
        description: String
    )
}
