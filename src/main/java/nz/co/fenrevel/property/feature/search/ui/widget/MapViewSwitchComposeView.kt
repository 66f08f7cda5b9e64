/*
 * Hosts the themed MapViewSwitch inside an Android View and forwards taps to a callback set from
 * View code.
 */
package nz.co.fenrevel.property.feature.search.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import nz.co.fenrevel.property.feature.search.ui.theme.PropertyTheme

class MapViewSwitchComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Stays null until assigned. It is a plain property and not snapshot state, so assigning it
     * does not by itself recompose.
     */
    var switchSearchView: (() -> Unit)? = null

    @Composable
    override fun Content() {
        // The local copy allows a smart cast, which the mutable property would not.
        val switchSearchView = switchSearchView

        // While no callback is set, nothing is drawn.
        if (switchSearchView != null) {
            PropertyTheme {
                MapViewSwitch(
                    onTap = switchSearchView
                )
            }
        }
    }
}
