/*
 * Two-state agent typing flag, start or stop, carried by typing events.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.events

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class AgentTypingStatus {
    START,
    STOP,
}
