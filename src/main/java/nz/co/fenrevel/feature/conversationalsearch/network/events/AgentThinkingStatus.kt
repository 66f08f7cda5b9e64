/*
 * Two-state agent thinking flag, start or stop, carried by thinking events.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.events

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class AgentThinkingStatus {
    START,
    STOP,
}
