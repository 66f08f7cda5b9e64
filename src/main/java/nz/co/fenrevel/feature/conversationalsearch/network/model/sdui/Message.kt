/*
 * Serializable model of one conversation message with its kind, state, author and content blocks;
 * both timestamps are encoded and decoded by IsoInstantSerializer.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model.sdui

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import kotlinx.serialization.Serializable
import nz.co.fenrevel.feature.conversationalsearch.network.serializer.IsoInstantSerializer

/**
 * Absent blocks, finalisedAt and seq decode as an empty list, null and 0; all other fields must be
 * present.
 */
@Instrumented
@Serializable
data class Message(
    val id: String,
    val conversationId: String,
    val kind: MessageKind,
    val state: MessageState,
    val author: Author,
    val blocks: List<Block> = emptyList(),
    @Serializable(with = IsoInstantSerializer::class)
    val createdAt: Instant,
    @Serializable(with = IsoInstantSerializer::class)
    val finalisedAt: Instant? = null,
    val seq: Int = 0,
)
