package nz.co.fenrevel.chassis.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Emits only while [lifecycleOwner] is at least started, collecting afresh each time it starts again.
 */
internal fun <T> Flow<T>.flowWhenStarted(lifecycleOwner: LifecycleOwner): Flow<T> =
    flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
