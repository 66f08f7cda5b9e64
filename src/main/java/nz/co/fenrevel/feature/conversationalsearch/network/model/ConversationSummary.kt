/*
 * Holds one conversation's summary as decoded by kotlinx.serialization, with the timestamps left
 * as raw strings.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from the payload. Decoding fails if id, createdAt, updatedAt,
 * isShared or participants is missing.
 */
@Serializable
@Instrumented
data class ConversationSummary(
    val id: String,
    val title: String? = null,
    val createdAt: String,
    val updatedAt: String,
    val lastMessageAt: String? = null,
    val isShared: Boolean,
    val participants: List<Participant>,
    val assistantStatus: AssistantStatus? = null,
    val messageCount: Int = 0,
    val referrer: Referrer? = null,
)
