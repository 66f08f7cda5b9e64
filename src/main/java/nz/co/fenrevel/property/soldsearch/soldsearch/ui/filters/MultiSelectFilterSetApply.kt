/*
 * Each call takes a snapshot of the scope's constraint container as a RawConstraintSet. The first
 * snapshot is written to the start and end states, and later ones go to the channel for a consumer
 * to pick up.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Lambda

class MultiSelectFilterSetApply(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // The first set seeds both states; later sets are sent through the channel.
        if (start.value != null && end.value != null) {
            // trySend doesn't suspend. If the channel can't take the set right now, the call
            // returns a failure and the set is not delivered.
            channel.trySend(set)
        } else {
            start.value = set
            // This line reads start.value after it has been written, so both states hold the same
            // set instance.
            end.value = start.value
        }
    }
}
