/*
 * Wraps a failure from decoding or handling a stream message, naming the thrown class, the
 * conversation and the method, which is null when decoding failed.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class RpcMessageHandlingException(
    exception: Exception,
    conversationId: String,
    method: String? = null,
) : Exception(
        "Failed to handle message, (${exception.javaClass} thrown), " +
            "in conversation $conversationId, method=$method",
    )
