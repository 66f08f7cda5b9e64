/*
 * Queues snackbar messages built from a string resource, a response or an error, and replays them
 * one at a time through messages. Senders push into a small channel, and the collector of messages
 * shows each message until five seconds pass or a removal signal arrives, then clears it.
 */
package nz.co.fenrevel.feature.account.internalutils

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import nz.co.fenrevel.common.alertables.Action
import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.common.alertables.Alertables
import retrofit2.Response

@Instrumented
class TGSnackBarManager(
    private val alertables: Alertables,
) {

    companion object

    /**
     * When three messages are waiting, a new send drops the oldest one instead of suspending, so
     * callers are not held up by a slow display.
     */
    private val messageQueue =
        Channel<SnackMessage>(
            capacity = 3,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    private val removeMessageChannel = Channel<Unit>()

    // Emits each queued message in turn, with null meaning no message is shown
    val messages: Flow<SnackMessage?> = flow {
        // Each new collector starts with nothing shown.
        emit(null)
        messageQueue.receiveAsFlow().collect { message ->
            emit(message)
            val delayFlow = flow {
                delay(5000L)
                emit(message)
            }
            // The message stays until the delay ends or a removal is requested
            merge(delayFlow, removeMessageChannel.receiveAsFlow()).firstOrNull()
            // Clears the display before the next queued message is received.
            emit(null)
        }
    }

    suspend fun addMessage(message: Int) {
        messageQueue.send(
            SnackMessage(alertable = Alertable(stringRes = message, action = Action.None)),
        )
    }

    suspend fun addMessage(response: Response<*>) {
        messageQueue.send(
            SnackMessage(alertable = alertables.fromResponse(response)),
        )
    }

    /**
     * Only this method sets SnackType.ERROR; both arguments may be null and are passed to
     * fromError unchanged.
     */
    suspend fun addErrorMessage(throwable: Throwable? = null, response: Response<*>? = null) =
        messageQueue.send(
            SnackMessage(
                SnackType.ERROR,
                alertables.fromError(throwable, response),
            ),
        )
}
