/*
 * Wraps ImageCountIndicator in a classic Android View. This lets XML layouts or View code set
 * position and total through plain properties that feed Compose state.
 */
package nz.co.fenrevel.property.feature.search.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.AbstractComposeView

class ImageCountIndicatorComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Until a setter runs, the view shows "1 / 0".
     */
    private val currentPositionState: MutableIntState = mutableIntStateOf(1)
    private val totalItemsState: MutableIntState = mutableIntStateOf(0)

    /**
     * Writing either property updates snapshot state, which recomposes Content with no further
     * call. Values are stored unvalidated.
     */
    var currentPosition: Int
        get() = currentPositionState.intValue
        set(value) {currentPositionState.intValue = value}

    var totalItems: Int
        get() = totalItemsState.intValue
        set(value) {totalItemsState.intValue = value}

    @Composable
    override fun Content() {
        // Reading through the getters inside Content subscribes this composition to both states.
        ImageCountIndicator(
            currentPosition = currentPosition,
            totalItems = totalItems
        )
    }
}
