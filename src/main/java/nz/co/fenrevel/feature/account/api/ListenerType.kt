/*
 * Lists two listener kinds, LOGGING and TRACKING, which carry no extra data.
 */
package nz.co.fenrevel.feature.account.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ListenerType {
    LOGGING, TRACKING
}
