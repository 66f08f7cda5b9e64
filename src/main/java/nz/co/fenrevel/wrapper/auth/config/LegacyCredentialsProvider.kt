/*
 * Checks whether the legacy token key and secret are available, with a one-way invalidation
 * switch.
 */
package nz.co.fenrevel.wrapper.auth.config

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class LegacyCredentialsProvider(val getTokenKey: () -> String?, val getTokenSecret: () -> String?) {
    private var forceInvalidate: Boolean = false

    fun invalidate() {
        forceInvalidate = true
    }

    /**
     * Both lambdas run on every call, and invalidation is never cleared.
     */
    fun areValid(): Boolean = !forceInvalidate && getTokenKey() != null && getTokenSecret() != null
}
