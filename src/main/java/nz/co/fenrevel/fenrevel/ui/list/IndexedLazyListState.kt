package nz.co.fenrevel.fenrevel.ui.list

import androidx.compose.foundation.lazy.LazyListState

/**
 * A lazy list's state together with the list index of each of its named sections.
 */
class IndexedLazyListState(
    val listState: LazyListState,
    val itemIndexMapping: Map<Any, Int>
)
