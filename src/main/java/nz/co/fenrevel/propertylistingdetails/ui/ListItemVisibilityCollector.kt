package nz.co.fenrevel.propertylistingdetails.ui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector, which sets the MutableState, [isVisible], depending on if a [LazyListItemInfo]
 * has been emitted or not.
 * If no [LazyListItemInfo] is emitted (null) set [isVisible] to true, if a
 * [LazyListItemInfo] is emitted set [isVisible] to false.
 */
internal class ListItemVisibilityCollector(
    private val isVisible: MutableState<Boolean>
) : FlowCollector<LazyListItemInfo?> {

    /**
     * The flag is inverted: a non-null item means the tracked item is laid out, so isVisible
     * becomes false. A null emission sets it true.
     */
    override suspend fun emit(value: LazyListItemInfo?) {
        isVisible.value = value == null
    }
}
