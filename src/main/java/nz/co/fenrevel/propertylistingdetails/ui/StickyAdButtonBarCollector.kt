/*
 * Collects a flow of optional lazy-list item info into a Compose boolean state that the caller
 * owns and reads.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.MutableState
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.FlowCollector

@Instrumented
internal class StickyAdButtonBarCollector(
    private val isStickyAdButtonBarVisibleDelegate: MutableState<Boolean>
) : FlowCollector<LazyListItemInfo?> {
    // The sticky bar is visible whenever no item info is emitted
    override suspend fun emit(value: LazyListItemInfo?) {
        // Each emission overwrites the state, so only the most recent value matters.
        isStickyAdButtonBarVisibleDelegate.value = value == null
    }
}
