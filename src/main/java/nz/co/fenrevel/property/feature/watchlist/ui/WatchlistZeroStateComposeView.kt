/*
 * Hosts the watchlist zero-state composable inside a view hierarchy. The state and the button
 * callback are held in Compose state, so setting either one from view code recomposes the content.
 */
package nz.co.fenrevel.property.feature.watchlist.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import nz.co.fenrevel.property.feature.watchlist.WatchlistZeroState
import nz.co.fenrevel.property.feature.watchlist.ui.data.ZeroState
import nz.norbenex.compose.theme.TangramTheme

/**
 * The watchlist's empty or failed state, for the view layouts: shows nothing until a state is set.
 */
class WatchlistZeroStateComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    private var shownState by mutableStateOf<ZeroState?>(null)
    /**
     * Starts as a no-op, so a tap before setOnButtonTap is called does nothing.
     */
    private var buttonTap by mutableStateOf({})

    fun setZeroState(state: ZeroState) {
        shownState = state
    }

    fun setOnButtonTap(listener: () -> Unit) {
        buttonTap = listener
    }

    @Composable
    override fun Content() {
        // Until setZeroState is called, the view composes nothing.
        val state = shownState ?: return
        TangramTheme { WatchlistZeroState(state, buttonTap) }
    }
}
