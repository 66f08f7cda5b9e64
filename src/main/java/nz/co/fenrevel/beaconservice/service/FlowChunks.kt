/*
 * Groups a flow into lists by size or by time, sharing one buffer between the collector and a
 * timer coroutine under a Mutex.
 */
package nz.co.fenrevel.beaconservice.service

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Batches the flow's items: a batch is sent once it holds itemCount items, or itemDuration
 * milliseconds after its first item arrived, whichever comes first; what is left is sent when the
 * flow ends.
 */
internal fun <T> Flow<T>.chunked(itemCount: Int, itemDuration: Long): Flow<List<T>> = channelFlow {
    val batch = mutableListOf<T>()
    val lock = Mutex()
    var timer: Job? = null

    // Sends a copy, since the buffer is cleared and reused right after.
    suspend fun send() {
        if (batch.isNotEmpty()) {
            send(batch.toList())
            batch.clear()
        }
    }

    collect { item ->
        lock.withLock {
            batch += item
            // For example, with itemCount 3 and itemDuration 500, items at 0, 100 and 200 ms go
            // out together at 200 ms, while items at 0 and 100 ms followed by silence go out at
            // 500 ms.
            if (batch.size >= itemCount) {
                timer?.cancel()
                timer = null
                send()
            } else if (timer == null) {
                timer = launch {
                    delay(itemDuration)
                    lock.withLock {
                        // Cleared so that the next item starts a fresh timer.
                        timer = null
                        send()
                    }
                }
            }
        }
    }
    lock.withLock {
        timer?.cancel()
        send()
    }
}
