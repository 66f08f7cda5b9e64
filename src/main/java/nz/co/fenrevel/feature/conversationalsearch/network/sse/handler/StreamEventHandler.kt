/*
 * Reports a stream gap. For the single "stream/gap" method it logs at info level and returns
 * GapDetected for the conversationId argument, ignoring both method and params.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse.handler

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.json.JsonElement
import nz.co.fenrevel.feature.conversationalsearch.network.events.ConversationalSearchEvent
import nz.co.fenrevel.logging.api.Logger

@Instrumented
internal class StreamEventHandler(private val logger: Logger) : SseEventHandler {

    override fun supportedMethods(): Set<String> = setOf("stream/gap")

    /**
     * The return type is non-null, so even a method other than stream/gap produces GapDetected.
     * Only routing by supportedMethods keeps other methods out.
     */
    override fun handle(method: String, params: JsonElement, conversationId: String): ConversationalSearchEvent {
        logger.log(Log.INFO, TAG, "Stream gap detected for $conversationId, client must fetch via REST")
        return ConversationalSearchEvent.GapDetected(
            conversationId = conversationId
        )
    }

    private companion object {
        private const val TAG = "StreamEventHandler"
    }
}
